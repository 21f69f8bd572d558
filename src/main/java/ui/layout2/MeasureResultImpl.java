/*
 * Measure result that keeps a fixed width, height and alignment line map. The map is stored by
 * reference. Its placeChildren has an empty body.
 */
package ui.layout2;

import java.util.Map;

public final class MeasureResultImpl implements MeasureResult {
    /**
     * Holds the caller's map itself, so later changes to that map show through.
     */
    public final Map alignmentLines;
    public final int height;
    public final int width;

    public MeasureResultImpl(int width, int height, Map alignmentLines) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public void placeChildren() {
    }
}
