package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import Y1.AppLanguage;
import Y1.DecodeStrategy;
import Y1.LanguageTagProvider;
import Y1.RemoteConfigValues;
import Y1.UiStrings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the chosen DecodeStrategy and the AppLanguage it resolves to, and keeps
 * LanguageTagProvider's locale in step with that language.
 */
public final class MmPreference {

    public static final int DEFAULT_FLAG;

    public static final PreferenceFactory Companion;

    public final AppLanguage defaultValue;

    public final MutableState valueState;

    public final MutableState settingState;

    public MmPreference(AppLanguage initialValue, DecodeStrategy initialSetting, AppLanguage defaultValue) {
        this.defaultValue = defaultValue;
        this.valueState = SnapshotStateKt.mutableStateOf$default(initialValue, null, 2, null);
        this.settingState = SnapshotStateKt.mutableStateOf$default(initialSetting, null, 2, null);
        // The locale is set here as well, so it matches the initial value before any update.
        LanguageTagProvider.INSTANCE.setLocale(initialValue);
    }

    public /* synthetic */ MmPreference(AppLanguage appLanguage, DecodeStrategy decodeStrategy, AppLanguage appLanguage2, DefaultConstructorMarker defaultConstructorMarker) {
        this(appLanguage, decodeStrategy, appLanguage2);
    }

    public final AppLanguage getValue() {
        return (AppLanguage) this.valueState.getValue();
    }

    public final DecodeStrategy getSetting() {
        return (DecodeStrategy) this.settingState.getValue();
    }

    /**
     * Only ZH and EN map to a string set; any other AppLanguage throws.
     */
    public final RemoteConfigValues toScaleSpec() {
        AppLanguage value = getValue();
        if (value == AppLanguage.ZH) {
            return UiStrings.getChineseStrings();
        }
        if (value == AppLanguage.EN) {
            return UiStrings.getEnglishStrings();
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * The setting is stored first, then the language is resolved from it against defaultValue.
     */
    public final void update(DecodeStrategy value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.settingState.setValue(value);
        applyValue(value.resolve(this.defaultValue));
    }

    /**
     * Setting the language directly leaves settingState untouched, so the two may disagree
     * afterwards.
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

            /**
             * The initial value is resolved from the key's strategy the same way update resolves
             * it.
             */
            public final MmPreference create(String settingsKey, AppLanguage defaultValue) {
                Intrinsics.checkNotNullParameter(settingsKey, "settingsKey");
                Intrinsics.checkNotNullParameter(defaultValue, "default");
                DecodeStrategy fromKey = DecodeStrategy.Companion.fromKey(settingsKey);
                return new MmPreference(fromKey.resolve(defaultValue), fromKey, defaultValue, null);
            }
        }

    static {
        PreferenceFactory preferenceFactory = new PreferenceFactory(null);
        Companion = preferenceFactory;
        DEFAULT_FLAG = 0;
    }
}
