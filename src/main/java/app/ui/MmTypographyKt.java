package app.ui;

import G.B0_2;

import H3.e_2;

import f3.s_2;

import y0.C_2;
import y0.p_2;

public abstract class MmTypographyKt {
    /**
     * Created once at class initialisation, with defaultFontFamily as its factory.
     */
    public static final B0_2 fontFamilyProvider = G.v_2.e(() -> defaultFontFamily());

    public static final y0.o_2 defaultFontFamily() {
        return y0.o_2.b.a();
    }

    public static final B0_2 getFontFamilyProvider() {
        return fontFamilyProvider;
    }

    /**
     * Returns the default family when tokens are disabled. Otherwise it loads three files from
     * "font/", so a regular file "a.ttf" resolves to "font/a.ttf". Every path closes exactly one O
     * per e call.
     */
    public static final y0.o_2 rememberMmContentFontFamily(TypographyTokens tokens, G.l_2 composer, int changed) {
        s_2.f(tokens, "tokens");
        composer.e(114762839);
        if (G.o_2.G()) {
            G.o_2.S(114762839, changed, -1, "com.drarinex.fire.ui.rememberMmContentFontFamily (MmTypography.kt:38)");
        }
        if (!tokens.isEnabled()) {
            y0.N_2 defaultFamily = y0.o_2.b.a();
            if (G.o_2.G()) {
                G.o_2.R();
            }
            // The early return closes only the outer group, because the inner e(1471935301) has
            // not been opened yet.
            composer.O();
            return defaultFamily;
        }
        e_2 regularResource = H3.f_2.a("font/" + tokens.getRegularFile());
        C_2.a_2 weights = C_2.b;
        y0.n_2 regularFont = H3.g_2.a(regularResource, weights.d(), 0, composer, 48, 4);
        y0.n_2 mediumFont = H3.g_2.a(H3.f_2.a("font/" + tokens.getMediumFile()), weights.c(), 0, composer, 48, 4);
        y0.n_2 boldFont = H3.g_2.a(H3.f_2.a("font/" + tokens.getBoldFile()), weights.a(), 0, composer, 48, 4);
        composer.e(1471935301);
        // The non-short-circuit | makes all three R calls always run, even when the first already
        // reports a change.
        boolean fontsChanged = composer.R(regularFont) | composer.R(mediumFont) | composer.R(boldFont);
        Object rememberedValue = composer.f();
        // Rebuild the family only when one of the loaded fonts changed
        if (fontsChanged || rememberedValue == G.l_2.a.a()) {
            rememberedValue = p_2.a(regularFont, mediumFont, boldFont);
            composer.I(rememberedValue);
        }
        y0.o_2 fontFamily = (y0.o_2) rememberedValue;
        composer.O();
        if (G.o_2.G()) {
            G.o_2.R();
        }
        composer.O();
        return fontFamily;
    }
}
