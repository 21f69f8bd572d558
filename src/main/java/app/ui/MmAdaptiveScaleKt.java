package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import G.Composer;

public abstract class MmAdaptiveScaleKt {
    public static final MmAdaptiveScale rememberMmAdaptiveScale(Composer composer, int changed) {
        composer.e(915486385);
        if (G.ComposerKt.G()) {
            G.ComposerKt.S(915486385, changed, -1, "com.drarinex.fire.ui.rememberMmAdaptiveScale (MmAdaptiveScale.android.kt:6)");
        }
        Configuration configuration = (Configuration) composer.J(AndroidCompositionLocals_androidKt.f());
        // Tokens are rebuilt from the Configuration's screenWidthDp on every call, so a width
        // change such as rotation yields new tokens.
        MmAdaptiveScale scale = MmTheme.createScaleTokens(configuration.screenWidthDp);
        if (G.ComposerKt.G()) {
            G.ComposerKt.R();
        }
        composer.O();
        return scale;
    }
}
