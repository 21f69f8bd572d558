package app.ui;

import androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorKt;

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
     * Skips when the two low flag bits read 2 and u() agrees. Otherwise draws a surface with the
     * MmDimens corner radius and MmColor white behind the caller's content, wrapped in
     * DialogInnerContent.
     */
    public final void renderContent(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2026233927, changed, -1, "com.example.fire.ui.MmDialog.<anonymous>.<anonymous> (MmFeedback.android.kt:28)");
        }
        SurfaceKt.a(this.$modifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.c(MmDimens.INSTANCE.getCornerRadius(composer, 6)), ColorKt.Color(MmColor.INSTANCE.getWhite(composer, 6)), 0L, 0.0f, (float) (0), null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1268143330, true, new DialogInnerContent(this.$content)), composer, 12779520, 88);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
