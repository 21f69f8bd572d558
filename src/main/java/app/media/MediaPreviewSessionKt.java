/*
 * Ties a preview source to a PreviewStateHolder. MediaPreviewSource turns the caller's change
 * flags and default mask into per-parameter dirty bits. It keeps an owner object for the current
 * session and item id and registers it through a DisposableEffect whose SessionDisposable later
 * unregisters it. It then emits a Box whose modifier is applyContentScale's result plus an alpha
 * layer and an optional clip. While session.isActive(itemId) holds, the source draws at alpha 0,
 * and with hidden set its content is left out. rememberMediaPreviewSession keeps one holder per
 * call site, and restartMediaPreviewSource re-enters on recomposition.
 */
package app.media;

import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import app.ui.JavaComposeBridge;

public abstract class MediaPreviewSessionKt {
    /**
     * In changed, bit 0 forces a run and each parameter owns three bits starting at bit 1, in
     * declaration order. defaults has one bit per parameter, from 0x1 for session through 0x200
     * for content.
     */
    public static final void MediaPreviewSource(PreviewStateHolder session, String itemId, boolean hidden, Modifier modifier, ContentScale contentScale, HeroAlignment alignment, float scale, Alignment contentAlignment, boolean clipToBounds, Function4 content, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(1729731926);
        // Each slot is filled the same way: a defaulted parameter is marked static, a slot the
        // caller already set is kept, and otherwise the composer compares against the last value.
        // For session that gives 6, the caller's bits, 4 when changed or 2 when unchanged. Each
        // later slot shifts these by three bits, so itemId uses 48, 32 or 16.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(session) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(itemId) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(hidden) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        int contentScaleDefault = defaults & 0x10;
        ContentScale contentScale2 = contentScale;
        if (contentScaleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(contentScale) ? 16384 : 8192;
        }
        int alignmentDefault = defaults & 0x20;
        if (alignmentDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(alignment) ? 131072 : 65536;
        }
        int scaleDefault = defaults & 0x40;
        if (scaleDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(scale) ? 1048576 : 524288;
        }
        int contentAlignmentDefault = defaults & 0x80;
        if (contentAlignmentDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(contentAlignment) ? 8388608 : 4194304;
        }
        int clipToBoundsDefault = defaults & 0x100;
        if (clipToBoundsDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(clipToBounds) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            // The content lambda is compared by identity through changedInstance, not by equals.
            dirty |= restartComposer.changedInstance(content) ? 536870912 : 268435456;
        }
        Modifier modifier2;
        HeroAlignment alignment2;
        Alignment contentAlignment2;
        float scale2 = scale;
        boolean clipToBounds2 = clipToBounds;
        // The mask keeps bit 0 and the low bit of all ten slots, so it matches only when bit 0 is
        // clear and every slot reads unchanged (2) or static (6). Example: if itemId changed, its
        // slot holds 32 and bit 4 is clear, so the test fails and the body runs even while the
        // composer is skipping.
        if ((0x12492493 & dirty) == 306783378 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // When skipping, the passed values stand in for resolved ones so the restart lambda
            // below has values to capture; contentScale2, scale2 and clipToBounds2 already hold
            // the passed values.
            modifier2 = modifier;
            alignment2 = alignment;
            contentAlignment2 = contentAlignment;
        } else {
            // Defaults are Modifier.Companion, ContentScale crop,
            // HeroAlignment.Companion.getDefault(), scale 0, top-start content alignment and no
            // clipping.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (contentScaleDefault != 0) {
                contentScale2 = ContentScale.Companion.getCrop();
            }
            if (alignmentDefault != 0) {
                alignment2 = HeroAlignment.Companion.getDefault();
            } else {
                alignment2 = alignment;
            }
            if (scaleDefault != 0) {
                scale2 = (float) 0;
            }
            if (contentAlignmentDefault != 0) {
                contentAlignment2 = Alignment.Companion.getTopStart();
            } else {
                contentAlignment2 = contentAlignment;
            }
            if (clipToBoundsDefault != 0) {
                clipToBounds2 = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1729731926, dirty, -1, "com.drarinex.fire.media.MmMediaPreviewSource (MmMediaPreviewSession.kt:115)");
            }
            restartComposer.startReplaceableGroup(-1693694149);
            int sessionBits = dirty & 0xe;
            int itemIdBits = dirty & 0x70;
            // Slot values 4 and 32 mean the composer saw a different session or item id, and
            // either one replaces the remembered owner. Because the owner is a DisposableEffect
            // key, the old registration is disposed with the old owner before the new one is made.
            boolean ownerInvalid = itemIdBits == 32 | sessionBits == 4;
            // A fresh owner token for every session/item pair
            Object owner = restartComposer.rememberedValue();
            if (ownerInvalid || owner == Composer.Companion.getEmpty()) {
                owner = new Object();
                restartComposer.updateRememberedValue(owner);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-1693691279);
            // The effect lambda is rebuilt when the session, the item id or the owner's identity
            // changes, so it never registers a stale pair; effectOwner is the value it captures.
            boolean effectInvalid = sessionBits == 4 | itemIdBits == 32 | restartComposer.changedInstance(owner);
            Object effect = restartComposer.rememberedValue();
            if (effectInvalid || effect == Composer.Companion.getEmpty()) {
                Object effectOwner = owner;
                effect = (Function1) scope -> registerSource(session, itemId, effectOwner, (DisposableEffectScope) scope);
                restartComposer.updateRememberedValue(effect);
            }
            Function1 disposableEffect = (Function1) effect;
            restartComposer.endReplaceableGroup();
            // Keyed on session, itemId and owner: when any key changes, the previous
            // SessionDisposable is disposed before registerSource runs again, and leaving
            // composition also disposes it. The 0x7e mask passes the session and itemId slots as
            // the first two key slots.
            EffectsKt.DisposableEffect(session, itemId, owner, disposableEffect, restartComposer, dirty & 0x7e);
            // Read on every composition; it decides both the alpha layer and whether hidden
            // content is shown.
            boolean active = session.isActive(itemId);
            Modifier modifierApplyContentScale = session.applyContentScale(modifier2, itemId, contentScale2, alignment2, scale2);
            restartComposer.startReplaceableGroup(-1693677568);
            // The layer block is rebuilt only when active flips, so an unchanged state reuses the
            // same lambda and graphicsLayer gets no new block.
            boolean activeChanged = restartComposer.changed(active);
            Object layerBlock = restartComposer.rememberedValue();
            if (activeChanged || layerBlock == Composer.Companion.getEmpty()) {
                layerBlock = (Function1) layer -> applyActiveAlpha(active, (GraphicsLayerScope) layer);
                restartComposer.updateRememberedValue(layerBlock);
            }
            Function1 graphicsLayerBlock = (Function1) layerBlock;
            restartComposer.endReplaceableGroup();
            Modifier layeredModifier = GraphicsLayerModifierKt.graphicsLayer(modifierApplyContentScale, graphicsLayerBlock);
            if (clipToBounds2) {
                layeredModifier = ClipKt.clipToBounds(layeredModifier);
            }
            restartComposer.startReplaceableGroup(733328855);
            // Shifts the contentAlignment slot into Box's first slot. A static contentAlignment,
            // 0xc00000, becomes 0x6 after >> 21.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment2, false, restartComposer, dirty >> 21 & 0xe);
            restartComposer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node is opened so they can
            // be written onto it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(layeredModifier);
            // Node emission needs an applier, so invalidApplier is called before any node work
            // when there is none.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            JavaComposeBridge.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the hash differs from the one
            // remembered last time.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the layered modifier, with its alpha layer and optional clip, to the node.
            materializer.invoke(JavaComposeBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(-353584492);
            // Content is dropped only when hidden and active both hold. With hidden true and
            // active false it receives session.getItemState(itemId), and with hidden false it
            // always receives a null state.
            if (!hidden || !active) {
                // The flags mark the box scope static (6) and move the content lambda's slot, bits
                // 28 to 30 of dirty, down to bits 7 to 9.
                content.invoke(boxScope, hidden ? session.getItemState(itemId) : null, restartComposer, dirty >> 21 & 0x380 | 6);
            }
            // Groups close in the reverse of their opening order: first the two inner groups, then
            // the node from startReusableNode, then the groups opened before the measure policy
            // and node. The ends must mirror the starts.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Null when the composer has nothing that could restart this scope, and then no restart
        // lambda is stored.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier modifier3 = modifier2;
            ContentScale contentScale3 = contentScale2;
            HeroAlignment heroAlignment = alignment2;
            float scale3 = scale2;
            Alignment contentAlignment3 = contentAlignment2;
            boolean clipToBounds3 = clipToBounds2;
            // Captures the resolved values along with the caller's original changed and defaults,
            // so a restart re-runs with the same inputs.
            updateScope.updateScope((restarted, recomposeChanged) -> restartMediaPreviewSource(session, itemId, hidden, modifier3, contentScale3, heroAlignment, scale3, contentAlignment3, clipToBounds3, content, changed, defaults, (Composer) restarted, (Integer) recomposeChanged));
        }
    }

    /**
     * Runs as the DisposableEffect body: it registers the owner now and returns a
     * SessionDisposable that unregisters the same holder, item id and owner when the effect is
     * disposed.
     */
    public static final DisposableEffectResult registerSource(PreviewStateHolder session, String itemId, Object owner, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        session.registerOwner(itemId, owner);
        return new SessionDisposable(session, itemId, owner);
    }

    /**
     * Alpha is 0 while active and 1 otherwise; the layout keeps its size either way, and only
     * drawing changes.
     */
    public static final Unit applyActiveAlpha(boolean active, GraphicsLayerScope $this$graphicsLayer) {
        Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
        $this$graphicsLayer.setAlpha(active ? 0.0F : 1.0F);
        return Unit.INSTANCE;
    }

    public static final Unit restartMediaPreviewSource(PreviewStateHolder session, String itemId, boolean hidden, Modifier modifier, ContentScale contentScale, HeroAlignment alignment, float scale, Alignment contentAlignment, boolean clipToBounds, Function4 content, int changed, int defaults, Composer composer, int recomposeChanged) {
        // Setting bit 0 with changed | 1 forces the body to run, because the skip test requires
        // that bit to be clear.
        MediaPreviewSource(session, itemId, hidden, modifier, contentScale, alignment, scale, contentAlignment, clipToBounds, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Returns one PreviewStateHolder per call site, created on first composition and reused from
     * the slot table while this call stays in composition.
     */
    public static final PreviewStateHolder rememberMediaPreviewSession(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1309084050);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1309084050, $changed, -1, "com.drarinex.fire.media.rememberMmMediaPreviewSession (MmMediaPreviewSession.kt:95)");
        }
        $composer.startReplaceableGroup(-1343381712);
        Object remembered = $composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new PreviewStateHolder();
            $composer.updateRememberedValue(remembered);
        }
        PreviewStateHolder session = (PreviewStateHolder) remembered;
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return session;
    }
}
