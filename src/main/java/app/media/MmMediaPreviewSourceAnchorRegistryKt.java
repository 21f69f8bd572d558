/*
 * Provides a Compose modifier that reports an element's window bounds, content scale, alignment
 * and corner radius to a MediaPreviewRegistry. It reports under an item id and a remembered token
 * while the element is visible, and releases that entry when the element is hidden or the effect
 * is disposed. Bounds arrive from onGloballyPositioned through onPositioned. A DisposableEffect
 * keyed on registry, item id, token and visibility republishes the last coordinates when it
 * restarts, and returns a handle that releases on disposal. Two helpers test a Rect for finite
 * edges and a size above 1 on both axes.
 */
package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class MmMediaPreviewSourceAnchorRegistryKt {

    /**
     * Gives the same result as isBoundsUsable.
     */
    public static final boolean isBoundsValid(Rect rect) {
        return isBoundsUsable(rect);
    }

    /**
     * True only when all four edges are finite and not NaN and both width and height exceed 1. For
     * example, a 0,0,1,1 rect fails on size, and a rect with a NaN left edge fails on the edge
     * test.
     */
    public static final boolean isBoundsUsable(Rect rect) {
        return !(((Float.isInfinite(rect.getLeft()) || Float.isNaN(rect.getLeft())) ||
                (Float.isInfinite(rect.getTop()) || Float.isNaN(rect.getTop()))) ||
                (Float.isInfinite(rect.getRight()) || Float.isNaN(rect.getRight())) ||
                (Float.isInfinite(rect.getBottom()) || Float.isNaN(rect.getBottom()))) &&
                rect.getWidth() > 1.0f && rect.getHeight() > 1.0f;
    }

    /**
     * Fills defaults chosen by mask bits, and the marker is ignored. Bit 4 selects Crop, bit 8
     * selects centre alignment, bit 16 sets the corner radius to 0, and bit 32 makes the anchor
     * visible. For example, mask 48 keeps the passed scale and alignment but forces radius 0 and
     * visible true.
     */
    public static Modifier mmMediaPreviewSourceAnchor$default(
            Modifier modifier,
            MediaPreviewRegistry registry,
            String itemId,
            ContentScale contentScale,
            HeroAlignment alignment,
            float cornerRadius,
            boolean visible,
            int mask,
            Object marker
    ) {
        if ((mask & 4) != 0) {
            contentScale = ContentScale.Companion.getCrop();
        }
        if ((mask & 8) != 0) {
            alignment = HeroAlignment.Companion.getCenter();
        }
        return mmMediaPreviewSourceAnchor(
                modifier,
                registry,
                itemId,
                contentScale,
                alignment,
                (mask & 16) != 0 ? (float) 0 : cornerRadius,
                (mask & 32) != 0 ? true : visible
        );
    }

    public static final Modifier mmMediaPreviewSourceAnchor(
            Modifier modifier,
            final MediaPreviewRegistry registry,
            final String itemId,
            final ContentScale contentScale,
            final HeroAlignment alignment,
            final float cornerRadius,
            final boolean visible
    ) {
        // Reference arguments are checked before the composed modifier is built, so a null fails
        // at the call instead of during composition.
        Intrinsics.checkNotNullParameter(modifier, "$this$mmMediaPreviewSourceAnchor");
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(contentScale, "contentScale");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        // composed runs the body separately at each composition site, so each element using this
        // modifier gets its own token, coordinates holder and callbacks.
        return ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new Function3() {
            public final Modifier composedModifier(Modifier base, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(base, "$this$composed");
                // Each startReplaceableGroup here is paired with an endReplaceableGroup. The
                // remembered slots are read in a fixed order, so adding or removing a remember
                // step changes which slot every later read gets.
                composer.startReplaceableGroup(2037653032);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2037653032, changed, -1,
                            "com.drarinex.fire.media.mmMediaPreviewSourceAnchor.<anonymous> (MmMediaPreviewSourceAnchorRegistry.kt:112)");
                }

                // one token per registry and item, so releases only drop this anchor's own entry
                composer.startReplaceableGroup(2073865648);
                // A new registry or item id yields a fresh token. That also changes the effect
                // keys below, so the old effect is disposed and releases its entry under the old
                // token before the new one runs.
                boolean tokenChanged = composer.changed(registry) | composer.changed(itemId);
                Object rememberedToken = composer.rememberedValue();

                if (tokenChanged || rememberedToken == Composer.Companion.getEmpty()) {
                    Object newToken = new Object();
                    composer.updateRememberedValue(newToken);
                    rememberedToken = newToken;
                }
                Object token = rememberedToken;
                composer.endReplaceableGroup();

                // Holds the element's last reported coordinates, so a restarted effect can
                // publish bounds without waiting for another layout pass.
                Object rememberedHolder = composer.rememberedValue();
                // The one-slot array lets both lambdas share and overwrite the coordinates without
                // a snapshot state, so storing them never triggers recomposition.
                if (rememberedHolder == Composer.Companion.getEmpty()) {
                    rememberedHolder = new LayoutCoordinates[1];
                    composer.updateRememberedValue(rememberedHolder);
                }
                final LayoutCoordinates[] lastCoordinates = (LayoutCoordinates[]) rememberedHolder;

                // rememberUpdatedState keeps one State object across compositions and updates its
                // value. Callbacks that are not rebuilt therefore still read the latest
                // visibility, scale, alignment and radius.
                final State visibleState = SnapshotStateKt.rememberUpdatedState(
                        visible, composer, 0
                );

                final State contentScaleState = SnapshotStateKt.rememberUpdatedState(
                        contentScale, composer, 0
                );

                final State alignmentState = SnapshotStateKt.rememberUpdatedState(
                        alignment, composer, 0
                );

                final State cornerRadiusState = SnapshotStateKt.rememberUpdatedState(
                        cornerRadius, composer, 0
                );

                composer.startReplaceableGroup(2073876253);
                // The effect lambda is rebuilt only when a value it captures directly changes;
                // scale, alignment and radius are read through their State objects instead.
                boolean effectChanged = composer.changed(visible) | composer.changed(registry) | composer.changed(itemId) | composer.changedInstance(token);
                final boolean effectVisible = visible;
                final MediaPreviewRegistry effectRegistry = registry;
                final String effectItemId = itemId;
                Object rememberedEffect = composer.rememberedValue();

                if (effectChanged || rememberedEffect == Composer.Companion.getEmpty()) {
                    rememberedEffect = (Function1) scope -> {
                        // Needs visible, stored coordinates, and those coordinates still attached.
                        // Detached coordinates are skipped, so the entry waits for the next
                        // positioning pass.
                        if (effectVisible && lastCoordinates[0] != null && lastCoordinates[0].isAttached()) {
                            onPositioned(visibleState, effectRegistry, effectItemId, token, contentScaleState, alignmentState, cornerRadiusState, lastCoordinates[0]);
                        }
                        return createEffect(effectVisible, effectRegistry, effectItemId, token, (DisposableEffectScope) scope);
                    };
                    composer.updateRememberedValue(rememberedEffect);
                }
                composer.endReplaceableGroup();
                // Toggling visible changes the keys, so the previous effect is disposed and
                // releases the entry. The new effect then either republishes or releases again,
                // depending on the new value.
                EffectsKt.DisposableEffect(new Object[]{registry, itemId, token, Boolean.valueOf(visible)}, (Function1) rememberedEffect, composer, 0);

                composer.startReplaceableGroup(2073881078);
                // The State objects are remembered instances, so in practice this callback is
                // rebuilt only when registry, itemId or token changes.
                boolean positionChanged = composer.changed(visibleState)
                        | composer.changed(registry) | composer.changed(itemId)
                        | composer.changedInstance(token) | composer.changed(contentScaleState)
                        | composer.changed(alignmentState)
                        | composer.changed(cornerRadiusState);

                final MediaPreviewRegistry positionRegistry = registry;
                final String positionItemId = itemId;

                Object rememberedCallback = composer.rememberedValue();
                if (positionChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                    rememberedCallback = (Function1) coordinates -> {
                        // The coordinates are stored before publishing, so a later effect restart
                        // can reuse them.
                        lastCoordinates[0] = (LayoutCoordinates) coordinates;
                        return onPositioned(visibleState, positionRegistry, positionItemId, token, contentScaleState, alignmentState, cornerRadiusState, (LayoutCoordinates) coordinates);
                    };
                    composer.updateRememberedValue(rememberedCallback);
                }
                composer.endReplaceableGroup();

                // Bounds are stored from this callback on each global positioning pass, and by the
                // effect from the last coordinates when it starts visible.
                Modifier result = OnGloballyPositionedModifierKt.onGloballyPositioned(base, (Function1) rememberedCallback);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return result;
            }

            // Runs whenever the effect starts or restarts. A hidden anchor releases its entry
            // right away, and in both cases the returned handle releases it again on disposal.
            public static final DisposableEffectResult createEffect(final boolean visible, final MediaPreviewRegistry registry, final String itemId, final Object token, final DisposableEffectScope scope) {
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");

                if (!visible) {
                    registry.release(itemId, token);
                }

                return new MediaPreviewAnchorDisposable(registry, itemId, token);
            }

            public static final Unit onPositioned(
                    State visibleState,
                    MediaPreviewRegistry registry,
                    String itemId,
                    Object token,
                    State contentScaleState,
                    State alignmentState,
                    State cornerRadiusState,
                    LayoutCoordinates coordinates) {

                Intrinsics.checkNotNullParameter(coordinates, "coordinates");

                // Visibility is read from State when the call happens, so a positioning pass after
                // visibility turned false releases the entry instead of storing bounds.
                if (((Boolean) visibleState.getValue()).booleanValue()) {
                    // Bounds are converted to window coordinates on each call, and scale,
                    // alignment and radius come from their current State values.
                    registry.putBounds(
                            itemId,
                            token,
                            LayoutCoordinatesKt.boundsInWindow(coordinates),
                            (ContentScale) contentScaleState.getValue(),
                            (HeroAlignment) alignmentState.getValue(),
                            ((Float) cornerRadiusState.getValue()).floatValue()
                    );
                } else {
                    registry.release(itemId, token);
                }

                return Unit.INSTANCE;
            }

            // Bridges Function3 by casting the generic arguments and unboxing changed to an int.
            @Override
            public Object invoke(Object receiver, Object composer, Object changed) {
                return composedModifier((Modifier) receiver, (Composer) composer, ((Number) changed).intValue());
            }
        });
    }
}
