/*
 * Two composables for decorative overlays. BadgeAnchor lays out a wrap-content Box that draws
 * content and, only when a badge lambda is given, a second Box on top of it holding the badge.
 * RedDot draws ContentBox with a fixed content lambda when visible and emits nothing otherwise.
 * Both fold each argument's change state into a dirty mask, skip when nothing changed, and
 * register a restart lambda that re-enters them through the restart helpers.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;


public abstract class DecorativeKt {
    /**
     * changed packs a force flag in bit 0 and then one slot per parameter: modifier in mask 6,
     * badge in 48, content in 384. A slot left zero by the caller is filled from the composer's
     * comparison with the last composition, as 2, 16 or 128 when unchanged and 4, 32 or 256 when
     * different; a defaults bit (1, 2 or 4) instead writes the full slot value 6, 48 or 384.
     * Content has no substitute value, so its defaults bit only marks the slot.
     */
    public static final void BadgeAnchor(Modifier modifier,
                                         Function2 badge,
                                         final Function2 content,
                                         Composer parentComposer,
                                         final int changed,
                                         final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = parentComposer.startRestartGroup(-1712888600);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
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
        // Skipping needs bit 0 clear and the low bit of every slot set. Example: all unchanged
        // gives 2 | 16 | 128 = 146, and 146 & 147 = 146, so the body is skipped while the composer
        // is skipping; a changed badge gives 2 | 32 | 128 = 162, and 162 & 147 = 130, so the body
        // runs.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are substituted only on the composing path, after change detection has used
            // the arguments as passed.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (badgeDefault != 0) {
                currentBadge = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1712888600, dirty, -1, "com.drarinex.fire.ui.MmBadgeAnchor (MmDecorative.kt:69)");
            }
            Modifier wrapped = SizeKt.wrapContentSize(currentModifier, Alignment.Companion.getCenter(), false);
            // Groups open in the order 733328855, -1323940314, the node, 2058660585 and 581464441,
            // and the lines after the badge branch close them in exactly the reverse order; every
            // start must keep its matching end.
            composer.startReplaceableGroup(733328855);
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(wrapped);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a layout node is created from the constructor; on recomposition
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            JavaComposeBridge.set(updater, measurePolicy, companion2.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The composite key hash is reapplied only when the node is new or the remembered hash
            // differs, so an unchanged hash costs no update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), (Object) hash)) {
                updater.updateRememberedValue(hash);
                updater.apply(hash, setCompositeKeyHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Shifting by 6 moves content's slot down to the first-parameter position the lambda's
            // own changed argument expects, and & 14 keeps only that slot.
            content.invoke(composer, (dirty >> 6) & 14);
            // The badge branch sits in its own group so that switching badge between null and
            // non-null inserts or removes only this group's slots and leaves the content's slots
            // in place.
            composer.startReplaceableGroup(581464441);
            if (currentBadge != null) {
                // Aligned to the outer box's center-start and emitted after content, so the badge
                // is drawn over it.
                Modifier aligned = boxScope.align(Modifier.Companion, companion.getCenterStart());
                SpacingTheme spacingTheme = SpacingTheme.INSTANCE;
                // The offset gets the XS spacing as its first value and its negation as its
                // second.
                Modifier offset = JavaComposeBridge.offset(aligned, spacingTheme.getXS(composer, 6), -spacingTheme.getXS(composer, 6));
                Alignment center = companion.getCenter();
                composer.startReplaceableGroup(733328855);
                MeasurePolicy badgePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int badgeHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                Function0 badgeConstructor = companion2.getConstructor();
                Function3 badgeMaterializer = LayoutKt.materializerOf(offset);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(badgeConstructor);
                } else {
                    composer.useNode();
                }
                Composer badgeUpdater = composer;
                JavaComposeBridge.set(badgeUpdater, badgePolicy, companion2.getSetMeasurePolicy());
                JavaComposeBridge.set(badgeUpdater, badgeLocalMap, companion2.getSetResolvedCompositionLocals());
                Function2 badgeSetCompositeKeyHash = companion2.getSetCompositeKeyHash();
                if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), (Object) badgeHash)) {
                    badgeUpdater.updateRememberedValue(badgeHash);
                    badgeUpdater.apply(badgeHash, badgeSetCompositeKeyHash);
                }
                badgeMaterializer.invoke(JavaComposeBridge.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // Shifting by 3 moves badge's slot into the first-parameter position.
                currentBadge.invoke(composer, (dirty >> 3) & 14);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier scopeModifier = currentModifier;
            final Function2 scopeBadge = currentBadge;
            // The lambda captures the resolved modifier and badge along with the original changed
            // and defaults masks, so a rerun sees the same inputs and the same default requests.
            endRestartGroup.updateScope((innerComposer, innerChanged) -> restartBadgeAnchor(scopeModifier, scopeBadge, content, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Ignores force, ORs bit 0 into changed before updateChangedFlags, then reruns BadgeAnchor.
     */
    public static final Unit restartBadgeAnchor(Modifier modifier, Function2 badge, Function2 content, int changed, int defaults, Composer composer, int force) {
        BadgeAnchor(modifier, badge, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Slots: modifier in mask 6 and visible in 48, coded as in BadgeAnchor; defaults bit 1 selects
     * Modifier.Companion and bit 2 makes visible true.
     */
    public static final void RedDot(Modifier modifier,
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
        // Example: both unchanged give 2 | 16 = 18, and 18 & 19 = 18, so the body is skipped while
        // the composer is skipping.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (visibleDefault != 0) {
                visible = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1198033942, dirty, -1, "com.drarinex.fire.ui.MmRedDot (MmDecorative.kt:52)");
            }
            // When hidden nothing is emitted: the trace is closed, the restart group is ended and
            // registered here, and the method returns so the shared ending below does not end the
            // group a second time.
            if (!visible) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    final Modifier scopeModifier = modifier;
                    final boolean scopeVisible = visible;
                    endRestartGroup.updateScope((innerComposer, innerChanged) -> restartRedDot(scopeModifier, scopeVisible, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
                }
                return;
            }
            // (dirty & 14) forwards the modifier's slot, and 432 = 48 | 384 marks ContentBox's
            // second and third arguments, the null and the fixed lambda, as static.
            ContentBoxKt.ContentBox(modifier, null, MmDecorativeSingletons.INSTANCE.getContent(), composer, (dirty & 14) | 432, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            final Modifier scopeModifier = modifier;
            final boolean scopeVisible = visible;
            endRestartGroup2.updateScope((innerComposer, innerChanged) -> restartRedDotScoped(scopeModifier, scopeVisible, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Restart helper for the hidden path; reruns RedDot with bit 0 ORed into changed and the
     * original defaults.
     */
    public static final Unit restartRedDot(Modifier modifier, boolean visible, int changed, int defaults, Composer composer, int force) {
        RedDot(modifier, visible, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same body as restartRedDot, registered by the visible path.
     */
    public static final Unit restartRedDotScoped(Modifier modifier, boolean visible, int changed, int defaults, Composer composer, int force) {
        RedDot(modifier, visible, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
