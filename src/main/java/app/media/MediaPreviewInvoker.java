/*
 * Adapts a captured frame transform into a one-argument function that builds a draw modifier from
 * the scope it receives.
 */
package app.media;

import kotlin.jvm.functions.Function1;

public final class MediaPreviewInvoker implements Function1 {

    private final FrameTransform.FrameTransformBase frameTransformBase;

    public MediaPreviewInvoker(FrameTransform.FrameTransformBase frameTransformBase) {
        this.frameTransformBase = frameTransformBase;
    }

    @Override
    public final Object invoke(Object scope) {

        // The scope must be a V.e_2, or the cast throws ClassCastException.
        return MediaDrawing.createDrawModifier(this.frameTransformBase, (V.e_2) scope);
    }
}
