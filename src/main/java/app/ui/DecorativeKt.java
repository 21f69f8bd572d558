package app.ui;

import G.ChangedFlags;
import G.Composer;
import G.ComposerKt;
import G.CompositionLocalMap;
import G.ComposeHashes;
import G.ProvidedScope;
import G.RecomposeScope;
import G.Updater;

import Q2.Unit;

import S.Alignment;

import androidx.compose.foundation.layout.d_2;

import e3.Function0;
import e3.Function2;
import e3.Function3;

import f3.Intrinsics;

import ui.layout2.ComposeLayoutUtils;
import ui.layout2.MeasurePolicy;

import m0.ComposeUiNode;

import s.BoxLayoutKt;
import s.BoxScope;

/**
 * Decorative composables: a box that overlays an optional badge on its content, and a red dot.
 */
public abstract class DecorativeKt {
    /**
     * Flags: modifier uses mask 6, badge 48, content 384. The two lambdas are checked with
     * changedInstance, so they are compared by instance, not by equality.
     */
    public static final void BadgeAnchor(S.Modifier modifier,
                                         Function2 badge,
                                         final Function2 content,
                                         Composer parentComposer,
                                         final int changed,
                                         final int defaults) {
        int dirty = changed;
        Intrinsics.checkParameter(content, "content");
        Composer composer = parentComposer.startRestartGroup(-1712888600);
        int modifierDefault = defaults & 1;
        S.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int badgeDefault = defaults & 2;
        Function2 currentBadge;
        if (badgeDefault != 0) {
            dirty |= 48;
            currentBadge = badge;
        } else if ((changed & 48) == 0) {
            currentBadge = badge;
            dirty |= composer.changedInstance(badge) ? 32 : 16;
        } else {
            currentBadge = badge;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 147 = 1+2+16+128 keeps the force bit and each argument's low bit. 146 means all three
        // arguments are unchanged and nothing is forced.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = S.Modifier.Companion;
            }
            if (badgeDefault != 0) {
                // A left-out badge becomes null, and only content is drawn.
                currentBadge = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1712888600, dirty, -1, "com.drarinex.fire.ui.MmBadgeAnchor (MmDecorative.kt:69)");
            }
            S.Modifier wrapped = androidx.compose.foundation.layout.f_2.z(currentModifier, null, false, 3, null);
            // Each group and node opened below has a matching close at the end of this block, in
            // reverse order. Changing one side without the other corrupts the slot table.
            composer.startReplaceableGroup(733328855);
            Alignment.Companion companion = Alignment.INSTANCE;
            MeasurePolicy measurePolicy = BoxLayoutKt.boxMeasurePolicy(companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int hash = ComposeHashes.currentHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.INSTANCE;
            Function0 constructor = companion2.getConstructor();
            Function3 materializer = ComposeLayoutUtils.materializerOf(wrapped);
            // A layout node needs an applier. Without one this throws before any node is created.
            if (composer.getApplier() == null) {
                ComposeHashes.throwApplierNullError();
            }
            composer.prepareNode();
            // First composition creates the node. Later passes reuse the node already in its slot.
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.composerOf(composer);
            Updater.set(updater, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.set(updater, localMap, companion2.getSetCompositionLocalMap());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is written on insert or when it differs from the stored one, so saved
            // state stays tied to this position.
            if (updater.isInserting() || !Intrinsics.areEqual(updater.getCompositeKeyHash(), (Object) hash)) {
                updater.recordCompositeKey(hash);
                updater.setCompositeKey(hash, setCompositeKeyHash);
            }
            materializer.invoke(ProvidedScope.wrap(ProvidedScope.currentProvider(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = androidx.compose.foundation.layout.b_2.a;
            // (dirty >> 6) & 14 moves content's bits 7-9 into the callee's first slot.
            content.invoke(composer, (dirty >> 6) & 14);
            // This group wraps the optional badge, so adding or removing it does not shift the
            // slots that follow.
            composer.startReplaceableGroup(581464441);
            if (currentBadge != null) {
                S.Modifier aligned = boxScope.align(S.Modifier.Companion, companion.getCenterStart());
                SpacingTheme spacingTheme = SpacingTheme.INSTANCE;
                // The same XS spacing is passed once positive and once negated.
                S.Modifier offset = d_2.b(aligned, spacingTheme.getXS(composer, 6), F0.Dimens.dp(-spacingTheme.getXS(composer, 6)));
                Alignment center = companion.getCenter();
                composer.startReplaceableGroup(733328855);
                MeasurePolicy badgePolicy = BoxLayoutKt.boxMeasurePolicy(center, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int badgeHash = ComposeHashes.currentHash(composer, 0);
                CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                Function0 badgeConstructor = companion2.getConstructor();
                Function3 badgeMaterializer = ComposeLayoutUtils.materializerOf(offset);
                if (composer.getApplier() == null) {
                    ComposeHashes.throwApplierNullError();
                }
                composer.prepareNode();
                if (composer.isInserting()) {
                    composer.createNode(badgeConstructor);
                } else {
                    composer.useNode();
                }
                Composer badgeUpdater = Updater.composerOf(composer);
                Updater.set(badgeUpdater, badgePolicy, companion2.getSetMeasurePolicy());
                Updater.set(badgeUpdater, badgeLocalMap, companion2.getSetCompositionLocalMap());
                Function2 badgeSetCompositeKeyHash = companion2.getSetCompositeKeyHash();
                if (badgeUpdater.isInserting() || !Intrinsics.areEqual(badgeUpdater.getCompositeKeyHash(), (Object) badgeHash)) {
                    badgeUpdater.recordCompositeKey(badgeHash);
                    badgeUpdater.setCompositeKey(badgeHash, badgeSetCompositeKeyHash);
                }
                badgeMaterializer.invoke(ProvidedScope.wrap(ProvidedScope.currentProvider(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // (dirty >> 3) & 14 moves badge's bits 4-6 into the callee's first slot.
                currentBadge.invoke(composer, (dirty >> 3) & 14);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closing order: badge group, the 2058660585 group, the node, then the -1323940314 and
            // 733328855 groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captured after defaults are resolved. The unchanged defaults mask makes the rerun
            // resolve them again.
            final S.Modifier scopeModifier = currentModifier;
            final Function2 scopeBadge = currentBadge;
            endRestartGroup.updateBlock((innerComposer, innerChanged) -> restartBadgeAnchor(scopeModifier, scopeBadge, content, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    public static final Unit restartBadgeAnchor(S.Modifier modifier, Function2 badge, Function2 content, int changed, int defaults, Composer composer, int force) {
        BadgeAnchor(modifier, badge, content, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Flags: modifier uses mask 6, visible uses 48. A left-out visible is treated as true.
     */
    public static final void RedDot(S.Modifier modifier,
                                    boolean visible,
                                    Composer parentComposer,
                                    final int changed,
                                    final int defaults) {
        Composer composer = parentComposer.startRestartGroup(-1198033942);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int visibleDefault = defaults & 2;
        if (visibleDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(visible) ? 32 : 16;
        }
        // 19 = 1+2+16. 18 means both arguments are unchanged and nothing is forced.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = S.Modifier.Companion;
            }
            if (visibleDefault != 0) {
                visible = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1198033942, dirty, -1, "com.drarinex.fire.ui.MmRedDot (MmDecorative.kt:52)");
            }
            // A hidden dot emits nothing, but it still closes the restart group and registers the
            // restart block before returning.
            if (!visible) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    final S.Modifier scopeModifier = modifier;
                    final boolean scopeVisible = visible;
                    endRestartGroup.updateBlock((innerComposer, innerChanged) -> restartRedDot(scopeModifier, scopeVisible, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
                }
                return;
            }
            // dirty & 14 passes on modifier's flags. 432 = 48+384 sets both flag bits for the null
            // second argument and the shared content lambda, which are the same on every call.
            ContentBoxKt.ContentBox(modifier, null, MmDecorativeSingletons.INSTANCE.getContent(), composer, (dirty & 14) | 432, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        RecomposeScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            final S.Modifier scopeModifier = modifier;
            final boolean scopeVisible = visible;
            endRestartGroup2.updateBlock((innerComposer, innerChanged) -> restartRedDotScoped(scopeModifier, scopeVisible, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Rerun entries for the early-return path and the normal path. Both call RedDot again with the
     * force bit added.
     */
    public static final Unit restartRedDot(S.Modifier modifier, boolean visible, int changed, int defaults, Composer composer, int force) {
        RedDot(modifier, visible, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final Unit restartRedDotScoped(S.Modifier modifier, boolean visible, int changed, int defaults, Composer composer, int force) {
        RedDot(modifier, visible, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
