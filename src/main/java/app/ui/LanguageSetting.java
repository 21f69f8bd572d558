package app.ui;

import app.core.AppLanguage;
import app.core.PreferenceStore;

/**
 * The language the user picked: follow the system, or Chinese or English always. Stored by name
 * under the language preference's key.
 */
public enum LanguageSetting {
    FollowSystem,
    Chinese,
    English;

    public static final Factory Companion = new Factory();

    /** The language this setting gives; following the system takes the device's language. */
    public final AppLanguage resolve(AppLanguage defaultValue) {
        switch (this) {
            case Chinese:
                return AppLanguage.ZH;
            case English:
                return AppLanguage.EN;
            default:
                return AppLanguage.Companion.current();
        }
    }

    public static final class Factory {
        /** The setting stored under key; none or an unknown name follows the system. */
        public final LanguageSetting fromKey(String key) {
            String name = PreferenceStore.instance.getString(key, FollowSystem.name());
            for (LanguageSetting setting : values()) {
                if (setting.name().equals(name)) {
                    return setting;
                }
            }
            return FollowSystem;
        }
    }
}
