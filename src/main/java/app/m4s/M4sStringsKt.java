package app.m4s;

import G.B0_2;
import G.C0_2;
import G.F0_2;
import G.P0_2;
import G.l_2;
import G.o_2;
import G.v_2;

import O.c_2;

import Q2.D_2;
import Q2.k_2;

import app.core.AppLanguage;

import e3.p_2;

import f3.s_2;

public abstract class M4sStringsKt {
    /**
     * Code reading LocalM4sStrings outside any M4sStringsProvider gets the Chinese strings.
     */
    public static final B0_2 LocalM4sStrings = v_2.e(() -> defaultStrings());

    public static D_2 restartProviderLambda(AppLanguage locale, p_2 content, int changed, l_2 composer, int force) {
        return restartProvider(locale, content, changed, composer, force);
    }

    public static final LocalizedStrings defaultStrings() {
        return AppStrings.getChinese();
    }

    /**
     * Provides the strings for locale to content through LocalM4sStrings. Bits 0x6 of changed
     * track locale, and bits 0x30 track content.
     */
    public static final void M4sStringsProvider(AppLanguage locale, p_2 content, l_2 composer, int changed) {
        s_2.f(locale, "locale");
        s_2.f(content, "content");
        l_2 startedComposer = composer.r(745683636);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startedComposer.R(locale) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.k(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && startedComposer.u()) {
            startedComposer.B();
        } else {
            if (o_2.G()) {
                o_2.S(745683636, dirty, -1, "com.example.m4s2mp4.M4sStringsProvider (M4sStrings.kt:204)");
            }
            LocalizedStrings strings;
            // Only ZH and EN are mapped. Any other AppLanguage value throws k_2, so a new language
            // needs a case here.
            switch (locale) {
                case ZH:
                    strings = AppStrings.getChinese();
                    break;
                case EN:
                    strings = AppStrings.getEnglish();
                    break;
                default:
                    throw new k_2();
            }
            v_2.a(LocalM4sStrings.c(strings), c_2.b(startedComposer, -1925591564, true, new p_2() {
                public final void invoke(l_2 innerComposer, int innerChanged) {
                    // The inner content is skipped only when (innerChanged & 3) == 2 and u() is
                    // true.
                    if ((innerChanged & 3) == 2 && innerComposer.u()) {
                        innerComposer.B();
                    } else {
                        if (o_2.G()) {
                            o_2.S(-1925591564, innerChanged, -1,
                                    "com.example.m4s2mp4.M4sStringsProvider.<anonymous> (M4sStrings.kt:210)");
                        }
                        // content always receives 0 as its changed mask.
                        content.n(innerComposer, 0);
                        if (o_2.G()) {
                            o_2.R();
                        }
                    }
                }

                @Override
                public Object n(Object first, Object second) {
                    invoke((l_2) first, ((Number) second).intValue());
                    return D_2.a;
                }
            }), startedComposer, C0_2.d | 48);
            if (o_2.G()) {
                o_2.R();
            }
        }
        P0_2 scope = startedComposer.z();
        if (scope != null) {
            // The restart lambda reuses the original changed value. restartProvider sets bit 1 on
            // it before re-entry.
            scope.a((nextComposer, force) -> restartProviderLambda(locale, content, changed, (l_2) nextComposer, (Integer) force));
        }
    }

    public static final D_2 restartProvider(AppLanguage locale, p_2 content, int changed, l_2 composer, int force) {
        M4sStringsProvider(locale, content, composer, F0_2.a(changed | 1));
        return D_2.a;
    }

    public static final B0_2 getLocalM4sStrings() {
        return LocalM4sStrings;
    }
}
