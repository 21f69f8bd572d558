/*
 * Runs the caller's dialog content as the inner slot of the surface built by DialogBodyContent,
 * wrapped so the composer can call it as a two-argument function.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/** Invokes the caller's dialog content inside the surface. */
public final class DialogInnerContent implements Function2 {

    public final Function2 $content;

    public DialogInnerContent(Function2 content) {
        this.$content = content;
    }

    /**
     * Unless it is skipped under the same low-bit rule as the surface, it calls the content with
     * change flags of 0, so the content compares its own inputs instead of inheriting this group's
     * flags.
     */
    public final void renderInner(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1268143330, changed, -1, "com.example.fire.ui.MmDialog.<anonymous>.<anonymous>.<anonymous> (MmFeedback.android.kt:34)");
        }
        this.$content.invoke(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        renderInner((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
