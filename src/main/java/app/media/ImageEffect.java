/*
 * Abstract base for image effects, each supplying a float colour matrix and an integer index
 * mapping; one shared Companion Factory instance is built when the class loads.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageEffect {

    public static final Factory Companion = new Factory(null);

    public abstract float[] colorMatrix();

    public abstract int mapIndex(int index);

    public static final class Factory {

        /**
         * The marker argument is ignored; this only chains to the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public Factory() {
            super();
        }

        /** Always fails with a NullPointerException. */
        public final ImageEffect create(FrameTransform.FrameTransformBase op) {
            Intrinsics.checkNotNullParameter(op, "op");
            throw null;
        }
    }
}
