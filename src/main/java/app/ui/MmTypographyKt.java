/*
 * Supplies fonts to the app's Compose UI: a static composition local whose fallback is the
 * platform default family, and a function that builds the content family from typography tokens.
 * When the tokens are disabled the platform default is returned. Otherwise three files under font/
 * are loaded at normal, medium and bold weights and combined into one remembered FontFamily,
 * rebuilt only when one of the loaded fonts changes.
 */
package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.compose.resources.FontResource;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamilyKt;

public abstract class MmTypographyKt {
    /**
     * A static local: changing its provided value recomposes everything below the provider, and
     * readers outside any provider get defaultFontFamily().
     */
    public static final ProvidableCompositionLocal fontFamilyProvider = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> defaultFontFamily());

    public static final androidx.compose.ui.text.font.FontFamily defaultFontFamily() {
        return androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
    }

    public static final ProvidableCompositionLocal getFontFamilyProvider() {
        return fontFamilyProvider;
    }

    /**
     * Runs inside composition and opens a replaceable group that both return paths close before
     * returning.
     */
    public static final androidx.compose.ui.text.font.FontFamily rememberMmContentFontFamily(TypographyTokens tokens, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(tokens, "tokens");
        composer.startReplaceableGroup(114762839);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(114762839, changed, -1, "com.drarinex.fire.ui.rememberMmContentFontFamily (MmTypography.kt:38)");
        }
        // The early return ends the trace and the replaceable group first, so the composer's
        // groups stay balanced.
        if (!tokens.isEnabled()) {
            androidx.compose.ui.text.font.SystemFontFamily defaultFamily = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return defaultFamily;
        }
        FontResource regularResource = JavaComposeBridge.fontResource("font/" + tokens.getRegularFile());
        FontWeight.Companion weights = FontWeight.Companion;
        androidx.compose.ui.text.font.Font regularFont = JavaComposeBridge.font(regularResource, weights.getNormal(), composer, 48);
        androidx.compose.ui.text.font.Font mediumFont = JavaComposeBridge.font(JavaComposeBridge.fontResource("font/" + tokens.getMediumFile()), weights.getMedium(), composer, 48);
        androidx.compose.ui.text.font.Font boldFont = JavaComposeBridge.font(JavaComposeBridge.fontResource("font/" + tokens.getBoldFile()), weights.getBold(), composer, 48);
        composer.startReplaceableGroup(1471935301);
        // Uses | rather than || so changed runs for all three fonts, each storing its value for
        // the next comparison.
        boolean fontsChanged = composer.changed(regularFont) | composer.changed(mediumFont) | composer.changed(boldFont);
        Object rememberedValue = composer.rememberedValue();
        // Rebuild the family only when one of the loaded fonts changed
        if (fontsChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = FontFamilyKt.FontFamily(regularFont, mediumFont, boldFont);
            composer.updateRememberedValue(rememberedValue);
        }
        androidx.compose.ui.text.font.FontFamily fontFamily = (androidx.compose.ui.text.font.FontFamily) rememberedValue;
        composer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // Closes the outer group opened at the start; the inner one was closed right after the
        // remembered value was read.
        composer.endReplaceableGroup();
        return fontFamily;
    }
}
