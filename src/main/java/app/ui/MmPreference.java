/*
 * Wraps a language choice in two snapshot states: the LanguageSetting and the AppLanguage it
 * resolves to. create reads the setting through LanguageSetting.fromKey, resolves it against a
 * default and keeps the key. update stores a new setting, saves its name to PreferenceStore under
 * that key and resolves again. applyValue moves the language and the locale together without
 * touching the setting.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.core.AppLanguage;
import app.core.LanguageTagProvider;
import app.core.RemoteConfigValues;
import app.core.PreferenceStore;
import app.core.UiStrings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the chosen LanguageSetting and the AppLanguage it resolves to, and keeps
 * LanguageTagProvider's locale in step with that language.
 */
public final class MmPreference {

    public static final int DEFAULT_FLAG;

    public static final PreferenceFactory Companion;

    /**
     * Fallback handed to LanguageSetting.resolve by create and by every update.
     */
    public final AppLanguage defaultValue;

    public final MutableState valueState;

    public final MutableState settingState;

    /** The key the setting is stored under (LanguageSetting.fromKey reads it); set by create. */
    public String settingsKey;

    public MmPreference(AppLanguage initialValue, LanguageSetting initialSetting, AppLanguage defaultValue) {
        this.defaultValue = defaultValue;
        // With structuralEqualityPolicy, writing a value equal to the current one does not notify
        // readers.
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.settingState = SnapshotStateKt.mutableStateOf(initialSetting, SnapshotStateKt.structuralEqualityPolicy());
        // The locale is set during construction, so LanguageTagProvider matches before any update.
        LanguageTagProvider.INSTANCE.setLocale(initialValue);
    }

    public /* synthetic */ MmPreference(AppLanguage appLanguage, LanguageSetting decodeStrategy, AppLanguage appLanguage2, DefaultConstructorMarker defaultConstructorMarker) {
        this(appLanguage, decodeStrategy, appLanguage2);
    }

    public final AppLanguage getValue() {
        return (AppLanguage) this.valueState.getValue();
    }

    public final LanguageSetting getSetting() {
        return (LanguageSetting) this.settingState.getValue();
    }

    /**
     * Only ZH and EN are mapped; any other value throws NoWhenBranchMatchedException.
     */
    public final RemoteConfigValues toScaleSpec() {
        AppLanguage value = getValue();
        if (value == AppLanguage.ZH) {
            return UiStrings.chinese();
        }
        if (value == AppLanguage.EN) {
            return UiStrings.english();
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public final void update(LanguageSetting value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.settingState.setValue(value);
        // A null key, as on an instance built without create, skips saving, but the states and the
        // locale still change.
        if (this.settingsKey != null) {
            PreferenceStore.instance.putString(this.settingsKey, value.name());
        }
        applyValue(value.resolve(this.defaultValue));
    }

    /**
     * Changes neither settingState nor the store, so a direct call can leave getValue out of step
     * with getSetting until the next update.
     */
    public final void applyValue(AppLanguage value) {
        this.valueState.setValue(value);
        LanguageTagProvider.INSTANCE.setLocale(value);
    }

    /** Factory for [MmPreference] instances, providing reusable [create] function. */
        public static final class PreferenceFactory {

            public /* synthetic */ PreferenceFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public PreferenceFactory() {
            }

            public final MmPreference create(String settingsKey, AppLanguage defaultValue) {
                Intrinsics.checkNotNullParameter(settingsKey, "settingsKey");
                Intrinsics.checkNotNullParameter(defaultValue, "default");
                LanguageSetting fromKey = LanguageSetting.Companion.fromKey(settingsKey);
                MmPreference preference = new MmPreference(fromKey.resolve(defaultValue), fromKey, defaultValue, null);
                // The key is assigned after construction, so the constructor's locale call runs
                // before the instance has a key to save under.
                preference.settingsKey = settingsKey;
                return preference;
            }
        }

    static {
        PreferenceFactory preferenceFactory = new PreferenceFactory(null);
        Companion = preferenceFactory;
        DEFAULT_FLAG = 0;
    }
}
