/*
 * Renders a VectorIcon at a size, trying three sources in order. First, on Platform.HAR with a
 * harmony asset for that size, it shows a remembered raster bitmap. Otherwise it shows a
 * DrawableResource from spec.getAsset(size). Failing both, a Canvas calls drawMmMyIcon, which
 * scales the spec's paths from viewport units to the canvas through drawPaths. findClosestValue
 * picks the map entry whose integer key lies nearest a size.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.ColorKt;

import app.core.OperatorDefaults;
import app.core.Platform;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class MmMyIconKt {

    /**
     * defaults has one bit per omitted parameter: 1 spec, 2 modifier, 4 size, 8 tint, 16
     * strokeWidth, 32 contentDescription. changed and dirty hold a three-bit group per parameter
     * from bit 1 (spec 0xe, modifier 0x70, size 0x380, tint 0x1c00, strokeWidth 0xe000,
     * description 0x70000). A group's lowest bit alone means unchanged and the next bit alone
     * means changed, e.g. 16 and 32 for modifier.
     */
    public static final void MmMyIcon(VectorIcon spec, androidx.compose.ui.Modifier modifier, float size, long tint, androidx.compose.ui.unit.Dp strokeWidth, String contentDescription, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(spec, "spec");
        Composer restartComposer = composer.startRestartGroup(1773764086);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(spec) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // An omitted size or tint is recorded as unchanged (128, 1024) without comparing,
            // because the value passed in is replaced by a default further down.
            dirty |= ((defaults & 4) == 0 && restartComposer.changed(size)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((defaults & 8) == 0 && restartComposer.changed(tint)) ? 2048 : 1024;
        }
        int strokeDefault = defaults & 0x10;
        androidx.compose.ui.unit.Dp currentStrokeWidth = strokeWidth;
        if (strokeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(strokeWidth) ? 16384 : 8192;
        }
        int descriptionDefault = defaults & 0x20;
        String currentDescription = contentDescription;
        if (descriptionDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(contentDescription) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and each group's lowest bit. Matching 0x12492 means every group
        // reads unchanged (or has both bits set) and no forced run was asked for, so with a
        // skipping composer the whole body is skipped.
        if ((dirty & 0x12493) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a forced run with defaults still valid, the defaults block is skipped and the
            // size and tint passed in are kept; on a restart these are the ones resolved in the
            // previous run. Their dirty groups are cleared to zero.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // MmIconSize and IconColorTheme are read from composition here only when the size
                // or tint argument was omitted.
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    size = MmIconSize.INSTANCE.getFunction(restartComposer, 6);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    tint = ColorKt.Color(IconColorTheme.INSTANCE.getAction(restartComposer, 6));
                    dirty &= ~0x1c00;
                }
                if (strokeDefault != 0) {
                    currentStrokeWidth = null;
                }
                if (descriptionDefault != 0) {
                    currentDescription = null;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1773764086, dirty, -1, "com.drarinex.fire.ui.MmMyIcon (MmMyIcon.kt:84)");
            }
            // drawable is looked up only off Platform.HAR. On Platform.HAR without a raster, both
            // sources are null and the Canvas branch draws.
            boolean isHarmony = OperatorDefaults.getOperator() == Platform.HAR;
            String harmonyAsset = isHarmony ? spec.getHarmonyAsset(size) : null;
            // The remember call is conditional, so it gets its own group; later groups keep their
            // slots whether or not harmonyAsset is null.
            restartComposer.startReplaceableGroup(-967080840);
            ImageBitmap raster = harmonyAsset != null ? MyIconRasterKt.rememberMyIconRaster(harmonyAsset, restartComposer, 0) : null;
            restartComposer.endReplaceableGroup();
            DrawableResource drawable = isHarmony ? null : spec.getAsset(size);
            // Each branch opens a group with its own key, so switching between raster, drawable
            // and Canvas replaces the old branch's remembered state.
            if (raster != null) {
                restartComposer.startReplaceableGroup(85434077);
                // The tint filter applies only when spec.isTinted(); otherwise the image keeps its
                // own colours.
                JavaComposeBridge.image(raster, currentDescription, JavaComposeBridge.size(currentModifier, size), spec.isTinted() ? JavaComposeBridge.tint(tint) : null, restartComposer, 0);
                restartComposer.endReplaceableGroup();
            } else if (drawable != null) {
                restartComposer.startReplaceableGroup(85702227);
                // (dirty >> 12) & 0x70 moves the description group from bits 16 to 18 down to bits
                // 4 to 6, the slot Image uses for its contentDescription parameter.
                ImageKt.Image(ImageResourcesKt.painterResource(drawable, restartComposer, 0), currentDescription, JavaComposeBridge.size(currentModifier, size), null, null, 0.0f, spec.isTinted() ? JavaComposeBridge.tint(tint) : null, restartComposer, (dirty >> 12) & 0x70, 56);
                restartComposer.endReplaceableGroup();
            } else {
                // No raster or drawable asset: draw the vector paths on a Canvas
                restartComposer.startReplaceableGroup(85967866);
                // A null description adds no semantics, so the Canvas then carries neither an
                // image role nor a content description.
                restartComposer.startReplaceableGroup(-967057489);
                androidx.compose.ui.Modifier semanticsModifier;
                if (currentDescription != null) {
                    restartComposer.startReplaceableGroup(-967055522);
                    // The semantics lambda is rebuilt only when the description group reads
                    // changed (131072) or nothing is remembered yet.
                    boolean descriptionChanged = (dirty & 0x70000) == 131072;
                    Object semantics = restartComposer.rememberedValue();
                    if (descriptionChanged || semantics == Composer.Companion.getEmpty()) {
                        String description = currentDescription;
                        semantics = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> {
                            SemanticsPropertiesKt.setContentDescription(receiver, description);
                            JavaComposeBridge.roleImage(receiver);
                            return Unit.INSTANCE;
                        };
                        restartComposer.updateRememberedValue(semantics);
                    }
                    restartComposer.endReplaceableGroup();
                    semanticsModifier = SemanticsModifierKt.semantics(currentModifier, false, (Function1) semantics);
                } else {
                    semanticsModifier = currentModifier;
                }
                restartComposer.endReplaceableGroup();
                androidx.compose.ui.Modifier canvasModifier = JavaComposeBridge.size(semanticsModifier, size);
                restartComposer.startReplaceableGroup(-967048750);
                // The draw lambda is rebuilt on a new spec instance, on tint flagged changed
                // (2048), or on tint whose group has bit 0x1000 and that changed(tint) confirms. A
                // strokeWidth flagged changed (16384) also rebuilds it. The description is left
                // out because drawing never reads it. The non-short-circuit | evaluates every
                // operand, so changedInstance(spec) always runs.
                boolean invalid = restartComposer.changedInstance(spec)
                        | ((((dirty & 0x1c00) ^ 0xc00) > 2048 && restartComposer.changed(tint)) || (dirty & 0xc00) == 2048)
                        | ((dirty & 0xe000) == 16384);
                Object onDraw = restartComposer.rememberedValue();
                if (invalid || onDraw == Composer.Companion.getEmpty()) {
                    long drawTint = tint;
                    androidx.compose.ui.unit.Dp drawStrokeWidth = currentStrokeWidth;
                    onDraw = (Function1<DrawScope, Unit>) drawScope -> {
                        // Stroke width goes from dp to pixels by density, e.g. 2 dp at density 3
                        // gives 6 px. A null width passes through, so drawMmMyIcon falls back to
                        // the spec's own width.
                        drawMmMyIcon(drawScope, spec, drawTint, drawStrokeWidth != null ? Float.valueOf(drawScope.getDensity() * drawStrokeWidth.getValue()) : null);
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(onDraw);
                }
                restartComposer.endReplaceableGroup();
                CanvasKt.Canvas(canvasModifier, (Function1) onDraw, restartComposer, 0);
                restartComposer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the already resolved modifier, size, tint, stroke width
            // and description with the same defaults mask; changed | 1 makes its run skip no work.
            androidx.compose.ui.Modifier nextModifier = currentModifier;
            float nextSize = size;
            long nextTint = tint;
            androidx.compose.ui.unit.Dp nextStrokeWidth = currentStrokeWidth;
            String nextDescription = currentDescription;
            scope.updateScope((nextComposer, ignoredChanged) -> {
                MmMyIcon(spec, nextModifier, nextSize, nextTint, nextStrokeWidth, nextDescription, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Untyped wrapper over findClosestValue for callers holding a raw Map.
     */
    public static final Object closestValue(Map map, float size) {
        return findClosestValue(map, size);
    }

    /**
     * A pixel width is divided by the mean of the x and y canvas-to-viewport factors. For example,
     * a 48 by 48 px canvas over a 24 by 24 viewport gives 2, so 6 px becomes 3 units, which
     * drawPaths scales back to 6 px. A zero factor leaves the value as is. A null width uses
     * spec.getStrokeWidth(), already in viewport units.
     */
    public static final void drawMmMyIcon(DrawScope drawScope, VectorIcon spec, long color, Float strokeWidthPx) {
        float strokeWidth;
        if (strokeWidthPx != null) {
            strokeWidth = strokeWidthPx.floatValue();
            // drawPaths scales the canvas to the viewport, so convert the pixel width back into viewport units
            float scale = (JavaComposeBridge.drawWidth(drawScope) / spec.getWidth() + JavaComposeBridge.drawHeight(drawScope) / spec.getHeight()) / 2.0f;
            if (scale != 0.0f) {
                strokeWidth /= scale;
            }
        } else {
            strokeWidth = spec.getStrokeWidth();
        }
        drawPaths(drawScope, spec.getPaths(), spec.getWidth(), spec.getHeight(), color, strokeWidth, spec.getDrawStyle());
    }

    /**
     * Every path uses the same color and strokeWidth, filled when drawStyle is DrawStyle.Fill and
     * stroked otherwise; the stroke width scales along with the paths.
     */
    public static final void drawPaths(DrawScope drawScope, List<? extends Path> paths, float viewportWidth, float viewportHeight, long color, float strokeWidth, DrawStyle drawStyle) {
        DrawContext drawContext = drawScope.getDrawContext();
        // The size is saved before drawing and restored after it, so the caller's draw context
        // keeps its size.
        // Per-axis factors are canvas size over viewport size, e.g. 48x96 px over 24x24 gives 2
        // and 4; paths are given in viewport coordinates.
        JavaComposeBridge.scaled(drawContext, JavaComposeBridge.drawWidth(drawScope) / viewportWidth, JavaComposeBridge.drawHeight(drawScope) / viewportHeight, () -> {
        Iterator<? extends Path> iterator = paths.iterator();
        while (iterator.hasNext()) {
            JavaComposeBridge.drawPath(drawScope, iterator.next(), color, drawStyle == DrawStyle.Fill, strokeWidth);
        }
        });
    }

    // Nearest key first; on a tie keys at or above the size win, then the smaller key
    public static final <T> T findClosestValue(Map<Integer, ? extends T> map, final float size) {
        // An empty map returns null before any sorting. Example: keys 16, 24 and 32 with size 20
        // give distances 4, 4 and 12; 16 and 24 tie, and 24, being at or above 20, is returned.
        if (map.isEmpty()) {
            return null;
        }
        Iterable entries = map.entrySet();
        final Comparator byDistance = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // Distance is |key - size| in float arithmetic, so a fractional size works: with
                // size 19.5, key 16 gives 3.5 and key 24 gives 4.5.
                return ComparisonsKt.compareValues(Math.abs(((Number) ((Map.Entry) first).getKey()).intValue() - size), Math.abs(((Number) ((Map.Entry) second).getKey()).intValue() - size));
            }
        };
        final Comparator byDistanceThenAbove = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                int result = byDistance.compare(first, second);
                // On equal distance, keys at or above size rank 0 and keys below rank 1, so the
                // upper side comes first.
                return result == 0
                        ? ComparisonsKt.compareValues(((Number) ((Map.Entry) first).getKey()).intValue() >= size ? Integer.valueOf(0) : Integer.valueOf(1),
                        ((Number) ((Map.Entry) second).getKey()).intValue() >= size ? Integer.valueOf(0) : Integer.valueOf(1))
                        : result;
            }
        };
        Map.Entry entry = (Map.Entry) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(entries, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                int result = byDistanceThenAbove.compare(first, second);
                return result == 0
                        ? ComparisonsKt.compareValues(Integer.valueOf(((Number) ((Map.Entry) first).getKey()).intValue()), Integer.valueOf(((Number) ((Map.Entry) second).getKey()).intValue()))
                        : result;
            }
        }));
        // A null result means either an empty map or a key mapped to null.
        return entry != null ? (T) entry.getValue() : null;
    }
}
