package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * The five font scales offered (small, default, large, extra large, huge; see
 * FontScaleComponentsKt.fontScaleLabels); a stored or passed scale is kept within their range.
 */
public final class FontScale {
    public static final FontScale INSTANCE = new FontScale();
    public static final List<Float> scales = Arrays.asList(0.9F, 1.0F, 1.1F, 1.2F, 1.3F);

    public final List<Float> getScales() {
        return scales;
    }

    /** value clamped to the smallest and largest scale. */
    public final float coerce(float value) {
        return Math.max(scales.get(0), Math.min(scales.get(scales.size() - 1), value));
    }

    /** The offered scale closest to value; the smaller one on a tie. */
    public final float nearestScale(float value) {
        float nearest = scales.get(0);
        for (float scale : scales) {
            if (Math.abs(scale - value) < Math.abs(nearest - value)) {
                nearest = scale;
            }
        }
        return nearest;
    }
}
