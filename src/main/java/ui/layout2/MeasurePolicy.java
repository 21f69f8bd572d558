/*
 * Measurement contract that also acts as a modifier element. Implementations supply measure. The
 * four intrinsic size queries default to MeasuringIntrinsics.INSTANCE, which receives this policy,
 * so intrinsics come from the policy's own measure logic unless overridden.
 */
package ui.layout2;

import androidx.compose.ui.Modifier;

public interface MeasurePolicy extends Modifier.Element {
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints);

    /**
     * Width queries take the available height as input, and height queries take the available
     * width.
     */
    default int minIntrinsicWidth(Density density, IntrinsicMeasurable measurable, int height) {
        return MeasuringIntrinsics.INSTANCE.minWidth(this, density, measurable, height);
    }

    default int maxIntrinsicHeight(Density density, IntrinsicMeasurable measurable, int width) {
        return MeasuringIntrinsics.INSTANCE.maxHeight(this, density, measurable, width);
    }

    default int minIntrinsicHeight(Density density, IntrinsicMeasurable measurable, int width) {
        return MeasuringIntrinsics.INSTANCE.minHeight(this, density, measurable, width);
    }

    default int maxIntrinsicWidth(Density density, IntrinsicMeasurable measurable, int height) {
        return MeasuringIntrinsics.INSTANCE.maxWidth(this, density, measurable, height);
    }
}
