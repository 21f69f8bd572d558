/*
 * Builds and caches a VectorPainter for an ImageVector inside Compose. rememberVectorPainter reads
 * the current density. When the vector's generation id or the density changes, or nothing is
 * cached yet, it copies the ImageVector node tree into a fresh VectorGroup with addChildren and
 * wraps it with createVectorPainter. createVectorPainter converts the default size to pixels,
 * derives the viewport size, turns the tint color into a filter and applies all of it through
 * configurePainter.
 */
package app.vector;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class VectorPainterKt {
    /**
     * Mutates the given painter in place and returns the same instance, so it can be used inline.
     */
    public static final VectorPainter configurePainter(VectorPainter vectorPainter, long size, long viewportSize, String name, ColorFilter tint, boolean autoMirror) {
        vectorPainter.setSize(size);
        vectorPainter.setAutoMirror(autoMirror);
        vectorPainter.setTint(tint);
        vectorPainter.setViewportSize(viewportSize);
        vectorPainter.setName(name);
        return vectorPainter;
    }

    public static final ColorFilter colorToBrush(long color, int blendMode) {
        // An unspecified color means no tint and gives a null filter; any other color becomes a
        // tint filter with the given blend mode.
        if (color != Color.Companion.getUnspecified()) {
            return ColorFilter.Companion.tint(color, blendMode);
        }
        return null;
    }

    /**
     * Recursively copies each child of the immutable group into the mutable one, inserting at the
     * child's own index so order is kept; nested groups are filled before they are inserted.
     * Returns the group it was given.
     */
    public static final VectorGroup addChildren(VectorGroup vectorGroup, ImageVectorGroup imageVectorGroup) {
        int count = imageVectorGroup.getSize();
        for (int i = 0; i < count; i++) {
            VectorNode node = imageVectorGroup.get(i);
            if (node instanceof PathNode) {
                VectorPath vectorPath = new VectorPath();
                PathNode pathNode = (PathNode) node;
                vectorPath.setPathData(pathNode.getPathData());
                vectorPath.setPathFillType(pathNode.getPathFillType());
                vectorPath.setName(pathNode.getName());
                vectorPath.setFill(pathNode.getFill());
                vectorPath.setFillAlpha(pathNode.getFillAlpha());
                vectorPath.setStroke(pathNode.getStroke());
                vectorPath.setStrokeAlpha(pathNode.getStrokeAlpha());
                vectorPath.setStrokeLineWidth(pathNode.getStrokeLineWidth());
                vectorPath.setStrokeLineCap(pathNode.getStrokeLineCap());
                vectorPath.setStrokeLineJoin(pathNode.getStrokeLineJoin());
                vectorPath.setStrokeLineMiter(pathNode.getStrokeLineMiter());
                vectorPath.setTrimPathStart(pathNode.getTrimPathStart());
                vectorPath.setTrimPathEnd(pathNode.getTrimPathEnd());
                vectorPath.setTrimPathOffset(pathNode.getTrimPathOffset());
                vectorGroup.insertAt(i, vectorPath);
            } else if (node instanceof ImageVectorGroup) {
                VectorGroup vectorGroup2 = new VectorGroup();
                ImageVectorGroup imageVectorGroup2 = (ImageVectorGroup) node;
                vectorGroup2.setName(imageVectorGroup2.getName());
                vectorGroup2.setRotation(imageVectorGroup2.getRotation());
                vectorGroup2.setScaleX(imageVectorGroup2.getScaleX());
                vectorGroup2.setScaleY(imageVectorGroup2.getScaleY());
                vectorGroup2.setTranslationX(imageVectorGroup2.getTranslationX());
                vectorGroup2.setTranslationY(imageVectorGroup2.getTranslationY());
                vectorGroup2.setPivotX(imageVectorGroup2.getPivotX());
                vectorGroup2.setPivotY(imageVectorGroup2.getPivotY());
                vectorGroup2.setClipPathData(imageVectorGroup2.getClipPathData());
                addChildren(vectorGroup2, imageVectorGroup2);
                vectorGroup.insertAt(i, vectorGroup2);
            }
        }
        return vectorGroup;
    }

    public static final VectorPainter createVectorPainter(Density density, ImageVector imageVector, VectorGroup vectorGroup) {
        long size = sizeToPixels(density, imageVector.getDefaultWidth(), imageVector.getDefaultHeight());
        return configurePainter(new VectorPainter(vectorGroup), size, resolveSize(size, imageVector.getViewportWidth(), imageVector.getViewportHeight()), imageVector.getName(), colorToBrush(imageVector.getTintColor(), imageVector.getTintBlendMode()), imageVector.getAutoMirror());
    }

    public static final long sizeToPixels(Density density, float width, float height) {
        // Both values are converted with density.toPx and packed into one long via Offset.of.
        return Offset.of(density.toPx(width), density.toPx(height));
    }

    // NaN dimensions fall back to the matching dimension of the given size
    public static final long resolveSize(long size, float width, float height) {
        // For a 48 by 48 pixel size with viewport width NaN and height 24, this gives 48 by 24.
        return Offset.of(Float.isNaN(width) ? Size.getWidth(size) : width, Float.isNaN(height) ? Size.getHeight(size) : height);
    }

    public static final VectorPainter rememberVectorPainter(ImageVector imageVector, Composer composer, int changed) {
        composer.startReplaceableGroup(1413834416);
        // Trace events are emitted only while a trace is active, and the matching end runs under
        // the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1413834416, changed, -1, "androidx.compose.ui.graphics.vector.rememberVectorPainter (VectorPainter.kt:168)");
        }
        // Reading the density local makes this composition depend on it, so a density change
        // recomposes and reaches the check below.
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        Integer genId = imageVector.getGenId();
        composer.startReplaceableGroup(511388516);
        // The non-short-circuit | makes both changed calls run every time, so each stores its
        // current value for the next comparison; with || a genId change would skip recording the
        // density.
        boolean invalid = composer.changed(genId) | composer.changed(density);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            VectorGroup vectorGroup = new VectorGroup();
            addChildren(vectorGroup, imageVector.getRoot());
            Unit unit = Unit.INSTANCE;
            // The new painter replaces the cached one; otherwise the stored painter is reused
            // unchanged across recompositions.
            value = createVectorPainter(density, imageVector, vectorGroup);
            composer.updateRememberedValue(value);
        }
        // Closes the inner group opened for the remembered slot; the outer group closes just
        // before the return, so starts and ends stay paired.
        composer.endReplaceableGroup();
        VectorPainter vectorPainter = (VectorPainter) value;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vectorPainter;
    }
}
