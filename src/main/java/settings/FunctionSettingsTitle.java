/*
 * Draws the name-format description string as neutral body text, at most 184 wide with ellipsis
 * overflow. It has no fields, so one static instance is shared. ComposableSingletons wraps it
 * under key -1521878646, the same key it traces with, and the function settings page passes that
 * wrapper as the name-format item's fifth argument.
 */
package settings;

import app.ui.JavaComposeBridge;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.ui.MmComponentsKt;
import app.ui.MmColor;
import app.ui.TextRole;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.m4s.M4sStrings;

public final class FunctionSettingsTitle implements Function2 {
    /**
     * Stateless singleton; every composition reuses this one object.
     */
    public static final FunctionSettingsTitle instance = new FunctionSettingsTitle();

    public final void content(Composer composer2, int changed) {
        // Skips only when the low two bits of changed are 2 and the composer can skip; otherwise
        // it emits the text, tracing while tracing is active.
        if ((changed & 3) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1521878646,
                        changed,
                        -1,
                        "com.drarinex.fire.m4s2mp4.ui.settings.ComposableSingletons$FunctionSettingsPageKt.lambda-1.<anonymous> (FunctionSettingsPage.kt:52)"
                );
            }
            String text$iv$iv = M4sStrings.INSTANCE.getM4sNameFormatDesc(composer2, 6);
            Modifier modifier = JavaComposeBridge.widthIn(Modifier.Companion, 0.0F, (float) (184));
            int textColor = MmColor.INSTANCE.getNeutral60(composer2, 0);
            MmComponentsKt.mmText(text$iv$iv, modifier, TextRole.Body, 1, textColor, 2 /* TextOverflow.Ellipsis */, composer2, 200112, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
