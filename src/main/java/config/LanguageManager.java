package config;

import android.content.Context;
import android.text.TextUtils;

import com.drarinex.common.storage.SharedPrefsHelper;

import java.util.Locale;

/**
 * The language the user picked for the legacy screens (zh, en or tr). Until one is picked, the
 * system's language applies.
 */
public class LanguageManager {

    public static final Locale LOCALE_ZH = Locale.SIMPLIFIED_CHINESE;
    public static final Locale LOCALE_EN = Locale.ENGLISH;
    public static final Locale LOCALE_TR = new Locale("tr");

    private static final String KEY_LANGUAGE = "APP_LANGUAGE_TAG";

    private static final LanguageManager INSTANCE = new LanguageManager();

    public static LanguageManager getInstance() {
        return INSTANCE;
    }

    public Locale getLocale(Context context) {
        String tag = SharedPrefsHelper.getInstance().getString(KEY_LANGUAGE, "");
        if (TextUtils.isEmpty(tag)) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return Locale.forLanguageTag(tag);
    }

    /**
     * Stores the locale; returns true when it differs from the one in force, so the caller
     * restarts the screens.
     */
    public boolean setLocale(Context context, Locale locale) {
        if (locale.equals(getLocale(context))) {
            return false;
        }
        SharedPrefsHelper.getInstance().putString(KEY_LANGUAGE, locale.toLanguageTag());
        return true;
    }
}
