/*
 * Picks between a Chinese and an English string based on the language in LocalLanguage;
 * localizedUserString only forwards to userString.
 */
package app.ui;

import app.core.AppLanguage;

public abstract class UserStringsKt {
    public static final String localizedUserString(String zh, String en, androidx.compose.runtime.Composer $composer, int i) {
        return userString(zh, en, $composer, i);
    }

    public static final String userString(String zh, String en, androidx.compose.runtime.Composer $composer, int i) {
        $composer.startReplaceableGroup(-1828388959);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1828388959, i, -1, "com.example.app.ui.userString (MmUserStrings.kt:199)");
        }
        AppLanguage language = (AppLanguage) $composer.consume(LocaleProviderKt.getLocalLanguage());
        String it;
        // Only ZH and EN are handled; any other constant throws NoWhenBranchMatchedException, and
        // a null language throws NullPointerException from the switch. With EN provided,
        // userString("a", "b") returns "b".
        switch (language) {
            case ZH:
                it = zh;
                break;
            case EN:
                it = en;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return it;
    }
}
