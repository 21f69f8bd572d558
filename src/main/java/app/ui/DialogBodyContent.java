/*
 * Draws the dialog's surface from a caller-supplied modifier, corners rounded to the theme's large
 * corner radius, and a white background, with the caller's content placed inside through
 * DialogInnerContent. The composer calls it as a two-argument function that takes the composer and
 * the change flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Surface of the dialog that hosts the caller's content. */
public final class DialogBodyContent implements Function2 {

    public final Modifier $modifier;

    public final Function2 $content;

    public DialogBodyContent(Modifier modifier, Function2 content) {
        this.$modifier = modifier;
        this.$content = content;
    }

    /**
     * When the low two flag bits equal 2 and the composer allows skipping, the whole group is
     * skipped. Otherwise the corner radius is read from the current theme on each run, so a theme
     * change reaches the shape.
     */
    public final void renderContent(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2026233927, changed, -1, "com.example.fire.ui.MmDialog.<anonymous>.<anonymous> (MmFeedback.android.kt:28)");
        }
        JavaComposeBridge.surface(this.$modifier, JavaComposeBridge.roundedCorner(((RadiusTokens) composer.consume(MmTheme.getLocalCorners())).getLg()), MmColor.INSTANCE.getWhite(composer, 6), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1268143330, true, new DialogInnerContent(this.$content)), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
