package app.ui;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.vector.PathParser;

import org.jetbrains.compose.resources.DrawableResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One app icon as IconRegistry builds it: its drawable resources and HarmonyOS raster files by
 * pixel size, and the SVG path data (in a width by height box) that MmMyIcon draws when no asset
 * is found. Untinted icons (brand colours) keep their own colours.
 */
public final class VectorIcon {
    public static final int $stable = 0;
    public static final int SIZE = 0;

    public final String id;
    public final String name;
    public final Map<Integer, DrawableResource> assets;
    public final Map<Integer, String> harmonyAssets;
    public final List<String> pathData;
    public final float width;
    public final float height;
    public final float strokeWidth;
    public final int rotation;
    public final DrawStyle drawStyle;
    public final boolean tinted;
    private List<Path> paths;

    public VectorIcon(String id, String name, Map<Integer, DrawableResource> assets, Map<Integer, String> harmonyAssets, List<String> pathData,
            float width, float height, float strokeWidth, int rotation, DrawStyle drawStyle, boolean tinted) {
        this.id = id;
        this.name = name;
        this.assets = assets;
        this.harmonyAssets = harmonyAssets;
        this.pathData = pathData;
        this.width = width;
        this.height = height;
        this.strokeWidth = strokeWidth;
        this.rotation = rotation;
        this.drawStyle = drawStyle;
        this.tinted = tinted;
    }

    // Bits in mask pick the defaults: no assets (4, 8), stroke 1 (0x80), no rotation (0x100), outlined (0x200), tinted (0x400).
    public VectorIcon(String id, String name, Map<Integer, DrawableResource> assets, Map<Integer, String> harmonyAssets, List<String> pathData,
            float width, float height, float strokeWidth, int rotation, DrawStyle drawStyle, boolean tinted, int mask, DefaultConstructorMarker marker) {
        this(id, name, (mask & 4) != 0 ? null : assets, (mask & 8) != 0 ? null : harmonyAssets, pathData, width, height,
                (mask & 0x80) != 0 ? 1.0f : strokeWidth, (mask & 0x100) != 0 ? 0 : rotation, (mask & 0x200) != 0 ? DrawStyle.Stroke : drawStyle,
                (mask & 0x400) != 0 || tinted);
    }

    public final String getId() {
        return this.id;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final DrawStyle getDrawStyle() {
        return this.drawStyle;
    }

    public final boolean isTinted() {
        return this.tinted;
    }

    /** The drawable resource nearest to [size], or null when the icon has none. */
    public final DrawableResource getAsset(float size) {
        return this.assets == null ? null : MmMyIconKt.findClosestValue(this.assets, size);
    }

    /** The HarmonyOS raster file nearest to [size], or null. */
    public final String getHarmonyAsset(float size) {
        return this.harmonyAssets == null ? null : MmMyIconKt.findClosestValue(this.harmonyAssets, size);
    }

    /** The path data parsed once into paths. */
    public final synchronized List<Path> getPaths() {
        if (this.paths == null) {
            List<Path> parsed = new ArrayList<>();
            for (String data : this.pathData) {
                parsed.add(new PathParser().parsePathString(data).toPath(AndroidPath_androidKt.Path()));
            }
            this.paths = parsed;
        }
        return this.paths;
    }
}
