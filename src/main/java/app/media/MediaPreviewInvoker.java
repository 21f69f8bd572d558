package app.media;

import kotlin.jvm.functions.Function1;

public final class MediaPreviewInvoker implements Function1 {

    public MediaPreviewInvoker(FrameTransform.FrameTransformBase frameTransformBase) {
    }

    /**
     * scope must be a V.e_2, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope) {

        return MediaDrawing.createDrawModifier(null, (V.e_2) scope);
    }
}
