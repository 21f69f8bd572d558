package app.media;

import F0.Dp;
import G.ComposablesKt;
import G.Composer;
import G.ComposerKt;
import G.CompositionLocalMap;
import G.DisposableEffectResult;
import G.DisposableEffectScope;
import G.EffectsKt;
import G.RecomposeScopeImplKt;
import G.ScopeUpdateScope;
import G.SkippableUpdater;
import G.Updater;
import Q2.Unit;
import S.Alignment;
import S.Modifier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import e3.Function0;
import e3.Function1;
import e3.Function2;
import e3.Function3;
import e3.Function4;
import f3.Intrinsics;
import ui.layout2.ContentScale;
import ui.layout2.LayoutKt;
import ui.layout2.MeasurePolicy;
import m0.ComposeUiNode;
import s.BoxKt;

/**
 * Composables that tie a preview source on screen to a PreviewStateHolder session.
 */
public abstract class MediaPreviewSessionKt {
    /**
     * Composes content in a box for itemId and keeps an owner token registered with session while
     * this call stays in composition. When the session reports the item active, the box's layer
     * gets 0 instead of 1. If hidden is also true, content is dropped entirely.
     */
    public static final void MediaPreviewSource(PreviewStateHolder session, String itemId, boolean hidden, Modifier modifier, ContentScale contentScale, HeroAlignment alignment, float scale, Alignment contentAlignment, boolean clipToBounds, Function4 content, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.f(session, "session");
        Intrinsics.f(itemId, "itemId");
        Intrinsics.f(content, "content");
        Composer restartComposer = composer.r(1729731926);
        // Each of the ten parameters owns a 3-bit slot of dirty, starting at bit 1: 2 means
        // unchanged, 4 changed, 6 static. A parameter flagged in defaults is marked 6 without
        // being compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.R(session) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.R(itemId) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.c(hidden) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.R(modifier) ? 2048 : 1024;
        }
        int contentScaleDefault = defaults & 0x10;
        ContentScale contentScale2 = contentScale;
        if (contentScaleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.R(contentScale) ? 16384 : 8192;
        }
        int alignmentDefault = defaults & 0x20;
        if (alignmentDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.R(alignment) ? 131072 : 65536;
        }
        int scaleDefault = defaults & 0x40;
        if (scaleDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.g(scale) ? 1048576 : 524288;
        }
        int contentAlignmentDefault = defaults & 0x80;
        if (contentAlignmentDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.R(contentAlignment) ? 8388608 : 4194304;
        }
        int clipToBoundsDefault = defaults & 0x100;
        if (clipToBoundsDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.c(clipToBounds) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.k(content) ? 536870912 : 268435456;
        }
        Modifier modifier2;
        HeroAlignment alignment2;
        Alignment contentAlignment2;
        float scale2 = scale;
        boolean clipToBounds2 = clipToBounds;
        // 0x12492493 keeps the low bit of every slot plus bit 0. Equality with 0x12492492 means
        // each slot reads 2 or 6 and no forced restart is pending, so the body can be skipped.
        if ((0x12492493 & dirty) == 306783378 && restartComposer.u()) {
            restartComposer.B();
            modifier2 = modifier;
            alignment2 = alignment;
            contentAlignment2 = contentAlignment;
        } else {
            // Defaults are resolved only here; when the body is skipped, the passed-in values are
            // kept as they are.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (contentScaleDefault != 0) {
                contentScale2 = ContentScale.Companion.a();
            }
            if (alignmentDefault != 0) {
                alignment2 = HeroAlignment.Companion.a();
            } else {
                alignment2 = alignment;
            }
            if (scaleDefault != 0) {
                scale2 = Dp.g(0);
            }
            if (contentAlignmentDefault != 0) {
                contentAlignment2 = Alignment.Companion.n();
            } else {
                contentAlignment2 = contentAlignment;
            }
            if (clipToBoundsDefault != 0) {
                clipToBounds2 = false;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(1729731926, dirty, -1, "com.drarinex.fire.media.MmMediaPreviewSource (MmMediaPreviewSession.kt:115)");
            }
            restartComposer.e(-1693694149);
            int sessionBits = dirty & 0xe;
            int itemIdBits = dirty & 0x70;
            // Slot values 32 and 4 mean itemId or session changed. An unchanged or static slot
            // keeps the remembered token.
            boolean ownerInvalid = itemIdBits == 32 | sessionBits == 4;
            // A fresh owner token for every session/item pair
            Object owner = restartComposer.f();
            if (ownerInvalid || owner == Composer.Companion.a()) {
                owner = new Object();
                restartComposer.I(owner);
            }
            restartComposer.O();
            restartComposer.e(-1693691279);
            // The effect lambda is rebuilt when session, itemId or the owner instance changes, so
            // it never captures a stale token.
            boolean effectInvalid = sessionBits == 4 | itemIdBits == 32 | restartComposer.k(owner);
            Object effect = restartComposer.f();
            if (effectInvalid || effect == Composer.Companion.a()) {
                Object effectOwner = owner;
                effect = (Function1) scope -> registerSource(session, itemId, effectOwner, (DisposableEffectScope) scope);
                restartComposer.I(effect);
            }
            Function1 disposableEffect = (Function1) effect;
            restartComposer.O();
            // Keyed on session, itemId and owner: a change in any key disposes the old
            // registration, unregistering its owner, before the new one registers. dirty & 0x7e
            // forwards the session and itemId slots.
            EffectsKt.c(session, itemId, owner, disposableEffect, restartComposer, dirty & 0x7e);
            boolean active = session.isActive(itemId);
            Modifier modifierApplyContentScale = session.applyContentScale(modifier2, itemId, contentScale2, alignment2, scale2);
            restartComposer.e(-1693677568);
            boolean activeChanged = restartComposer.c(active);
            Object layerBlock = restartComposer.f();
            if (activeChanged || layerBlock == Composer.Companion.a()) {
                layerBlock = (Function1) layer -> applyActiveAlpha(active, (GraphicsLayerScope) layer);
                restartComposer.I(layerBlock);
            }
            Function1 graphicsLayerBlock = (Function1) layerBlock;
            restartComposer.O();
            // The layer wraps the modifier already returned by applyContentScale; only the layer
            // block depends on active.
            Modifier layeredModifier = GraphicsLayerModifierKt.a(modifierApplyContentScale, graphicsLayerBlock);
            restartComposer.e(733328855);
            // Shifts the contentAlignment and clipToBounds slots into Box's first two slots. A
            // static contentAlignment, 0xc00000, becomes 0x30 after >> 18 and 0x6 after >> 3.
            MeasurePolicy measurePolicy = BoxKt.g(contentAlignment2, clipToBounds2, restartComposer, (dirty >> 18 & 0x3f0) >> 3 & 0x7e);
            restartComposer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.E();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.a();
            Function3 materializer = LayoutKt.a(layeredModifier);
            if (restartComposer.x() == null) {
                ComposablesKt.c();
            }
            restartComposer.t();
            // A new node is built with constructor only while inserting; otherwise the existing
            // node is reused.
            if (restartComposer.n()) {
                restartComposer.w(constructor);
            } else {
                restartComposer.G();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, nodeFactory.c());
            Updater.b(updater, localMap, nodeFactory.e());
            Function2 setCompositeKeyHash = nodeFactory.b();
            // The key hash is written only for a new node or when it differs from the stored one.
            if (updater.n() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
                updater.I(compositeKeyHash);
                updater.p(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.h(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            restartComposer.e(-353584492);
            // Content is skipped only when hidden and active together. Hidden but inactive content
            // receives session.getItemState(itemId); visible content receives null.
            if (!hidden || !active) {
                // 6 marks the box scope static, and content's slot moves down to bits 7-9: a
                // changed content, 0x20000000, becomes 0x100 after >> 21.
                content.l(boxScope, hidden ? session.getItemState(itemId) : null, restartComposer, dirty >> 21 & 0x380 | 6);
            }
            // These ends close, innermost first, the content group, the box-scope group, the node,
            // then the two layout groups. Each must pair with its opening call or the group
            // structure breaks.
            restartComposer.O();
            restartComposer.O();
            restartComposer.P();
            restartComposer.O();
            restartComposer.O();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // When a restart scope exists, the lambda re-runs this call with the resolved arguments
        // and the original defaults mask.
        ScopeUpdateScope updateScope = restartComposer.z();
        if (updateScope != null) {
            Modifier modifier3 = modifier2;
            ContentScale contentScale3 = contentScale2;
            HeroAlignment heroAlignment = alignment2;
            float scale3 = scale2;
            Alignment contentAlignment3 = contentAlignment2;
            boolean clipToBounds3 = clipToBounds2;
            updateScope.a((restarted, recomposeChanged) -> restartMediaPreviewSource(session, itemId, hidden, modifier3, contentScale3, heroAlignment, scale3, contentAlignment3, clipToBounds3, content, changed, defaults, (Composer) restarted, (Integer) recomposeChanged));
        }
    }

    /**
     * Registers owner under itemId and returns the disposable that unregisters the same pair.
     */
    public static final DisposableEffectResult registerSource(PreviewStateHolder session, String itemId, Object owner, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.f($this$DisposableEffect, "$this$DisposableEffect");
        session.registerOwner(itemId, owner);
        return new SessionDisposable(session, itemId, owner);
    }

    /**
     * Sets 0 on the layer while active and 1 otherwise.
     */
    public static final Unit applyActiveAlpha(boolean active, GraphicsLayerScope $this$graphicsLayer) {
        Intrinsics.f($this$graphicsLayer, "$this$graphicsLayer");
        $this$graphicsLayer.c(active ? 0.0F : 1.0F);
        return Unit.INSTANCE;
    }

    public static final Unit restartMediaPreviewSource(PreviewStateHolder session, String itemId, boolean hidden, Modifier modifier, ContentScale contentScale, HeroAlignment alignment, float scale, Alignment contentAlignment, boolean clipToBounds, Function4 content, int changed, int defaults, Composer composer, int recomposeChanged) {
        // changed | 1 sets the force bit, so the skip check fails and the body re-runs.
        MediaPreviewSource(session, itemId, hidden, modifier, contentScale, alignment, scale, contentAlignment, clipToBounds, content, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Remembered with no keys: one PreviewStateHolder per call site, created on first composition
     * and kept across recompositions.
     */
    public static final PreviewStateHolder rememberMediaPreviewSession(Composer $composer, int $changed) {
        $composer.e(1309084050);
        if (ComposerKt.G()) {
            ComposerKt.S(1309084050, $changed, -1, "com.drarinex.fire.media.rememberMmMediaPreviewSession (MmMediaPreviewSession.kt:95)");
        }
        $composer.e(-1343381712);
        Object remembered = $composer.f();
        if (remembered == Composer.Companion.a()) {
            remembered = new PreviewStateHolder();
            $composer.I(remembered);
        }
        PreviewStateHolder session = (PreviewStateHolder) remembered;
        $composer.O();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        $composer.O();
        return session;
    }
}
