/*
 * Two composables for a disclosure row: an indicator icon drawn in a neutral token color, and a
 * clickable link that lays out a caption, a small spacer and that same indicator in a vertically
 * centered row. Both follow the Compose runtime's restartable-group protocol. Each folds the
 * caller's changed flags and defaults mask into a dirty word, skips its body when every parameter
 * is reported unchanged, and substitutes defaults only when the body runs. Each then registers a
 * restart lambda that re-enters through its Recomposed companion. DisclosureLink emits its own
 * layout node and calls DisclosureIndicator with the indicator's modifier left to its default.
 */
package app.ui;


import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.ColorKt;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;


public abstract class DisclosureComponents {
    /**
     * Each parameter owns a three-bit slot in changed and dirty starting at bit 1, and bit 0 is
     * kept for the runtime. Here modifier is the only parameter, so it uses bits 1-3, and bit 0 of
     * defaults marks it as omitted.
     */
    public static final void DisclosureIndicator(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1486895795);
        int defaultMask = defaults & 1;
        int dirty;
        // An omitted modifier gets both slot bits (6), so no change check is made for it.
        if (defaultMask != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer compares the modifier only when the caller left the slot empty: 4 means
            // different and 2 means same.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when bit 0 is clear and the slot reads 2; e.g. changed = 2 gives 2 & 3 = 2
        // and may skip, while changed = 4 gives 0 and runs the body. The composer must also report
        // that skipping is allowed.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is applied after the skip test, so a skipped call keeps the modifier
            // exactly as passed.
            if (defaultMask != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1486895795, dirty, -1, "com.drarinex.fire.ui.MmDisclosureIndicator (MmDisclosure.kt:18)");
            }
            // Shifting dirty left by 3 moves modifier's slot from bits 1-3 into bits 4-6, where
            // the icon composable keeps its second parameter, and 0x70 drops every other bit.
            // Icon, size and color all come from shared tokens, so the indicator has no per-call
            // styling.
            MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getHeadlineSmall(), modifier, MmIconSize.INSTANCE.getSmall(restartComposer, 6), ColorKt.Color(MmColor.INSTANCE.getNeutral40(restartComposer, 6)), null, null, restartComposer, dirty << 3 & 0x70, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // An effectively final copy lets the restart lambda capture the modifier as resolved in
        // this pass.
        Modifier modifierCopy = modifier;
        // endRestartGroup returns null when nothing read here can invalidate the call, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> DisclosureIndicatorRecomposed(modifierCopy, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Re-entry point for the restart lambda: it replays the captured arguments on the composer the
     * scope supplies, with bit 0 of changed set and passed through the runtime's
     * updateChangedFlags.
     */
    public static final Unit DisclosureIndicatorRecomposed(Modifier modifier, int changed, int defaults, Composer composer, int changed2) {
        DisclosureIndicator(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Slots: text in bits 1-3, onClick in bits 4-6 and modifier in bits 7-9, with defaults bits 1,
     * 2 and 4 marking each as omitted in that order. The null checks run before any group is
     * opened.
     */
    public static final void DisclosureLink(String text, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(671635163);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The lambda is compared with changedInstance, by instance, so a new lambda object on
            // each pass counts as changed.
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // With all three slots reported same, 2 + 16 + 128 = 146, and with bit 0 clear, dirty &
        // 0x93 equals exactly 146, so the body is skipped when the composer allows it.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(671635163, dirty, -1, "com.drarinex.fire.ui.MmDisclosureLink (MmDisclosure.kt:33)");
            }
            // Modifier order matters: the minimum-height constraint applies first, then the clip
            // to rounded corners, then click handling on the clipped area.
            Modifier clickableModifier = JavaComposeBridge.clickableButton(ClipKt.clip(JavaComposeBridge.heightIn(resolvedModifier, MmSize.INSTANCE.getControlS(restartComposer, 6)), JavaComposeBridge.roundedCorner(MmRadius.INSTANCE.getSmall(restartComposer, 6))), onClick);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            // The three replaceable groups opened here and the node started below must be closed
            // in reverse order by the endNode and endReplaceableGroup calls after the children.
            // Adding a start without its matching end leaves the groups unbalanced.
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int currentHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(clickableModifier);
            // Emitting a node needs an applier, and invalidApplier throws when there is none.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // The layout node is created while inserting on first composition, and later passes
            // reuse the existing one.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer innerComposer = restartComposer;
            JavaComposeBridge.set(innerComposer, measurePolicy, companion.getSetMeasurePolicy());
            JavaComposeBridge.set(innerComposer, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insert or when it differs from
            // the value remembered in the slot, so an unchanged hash costs no update.
            if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), currentHash)) {
                innerComposer.updateRememberedValue(currentHash);
                innerComposer.apply(currentHash, setCompositeKeyHash);
            }
            // Materializes the clickable modifier chain onto the node once its measure policy and
            // locals are set.
            materializer.invoke(JavaComposeBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Only text's change bits are forwarded (mask 0xe, the same slot position in both
            // calls), and the rest of the flag word is constant because the remaining arguments
            // are fixed here.
            MmComponentsKt.mmText(text, null, TextRole.Caption, 1, MmColor.INSTANCE.getNeutral60(restartComposer, 6), 2, restartComposer, dirty & 0xe | 0x30d80, 2);
            SpacerKt.Spacer(JavaComposeBridge.width(Modifier.Companion, SpacingTheme.INSTANCE.getXS(restartComposer, 6)), restartComposer, 0);
            // Defaults mask 1 omits the indicator's modifier, so it uses Modifier.Companion and
            // does no change check for it.
            DisclosureIndicator(null, restartComposer, 0, 1);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the resolved modifier along with the original changed and
        // defaults values.
        Modifier modifierCopy = resolvedModifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> DisclosureLinkRecomposed(text, onClick, modifierCopy, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Same re-entry pattern as DisclosureIndicatorRecomposed, with text and onClick replayed as
     * captured.
     */
    public static final Unit DisclosureLinkRecomposed(String text, Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int changed2) {
        DisclosureLink(text, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
