package app.ui;

import app.core.AppLanguage;

public abstract class UserStringsKt {
    public static final String localizedUserString(String zh, String en, G.l_2 $composer, int i) {
        return userString(zh, en, $composer, i);
    }

    /**
     * Picks zh or en by the current AppLanguage. Any other value throws rather than falling back,
     * so a new language needs its own case here.
     */
    public static final String userString(String zh, String en, G.l_2 $composer, int i) {
        $composer.e(-1828388959);
        if (G.o_2.G()) {
            G.o_2.S(-1828388959, i, -1, "com.example.app.ui.userString (MmUserStrings.kt:199)");
        }
        AppLanguage language = (AppLanguage) $composer.J(LanguageLocals.getLocalLanguage());
        String it;
        switch (language) {
            case ZH:
                it = zh;
                break;
            case EN:
                it = en;
                break;
            default:
                throw new Q2.k_2();
        }
        if (G.o_2.G()) {
            G.o_2.R();
        }
        $composer.O();
        return it;
    }
}
