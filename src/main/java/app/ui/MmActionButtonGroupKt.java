/*
 * Lays out one or two action buttons side by side in a full-width row whose height is its
 * intrinsic minimum, so the buttons each take weight 1 and fill that height, sharing the width
 * equally and matching heights. The optional secondary action is placed first, left of the
 * primary, as the Secondary variant, and the primary uses the Primary variant. The function keeps
 * a bit mask of which arguments changed so it can skip recomposition. It also registers a restart
 * lambda that re-enters the same function with the resolved arguments when its scope is
 * invalidated.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class MmActionButtonGroupKt {
    public static final void MmActionButtonGroup(MmActionButton primaryAction, Modifier modifier, MmActionButton secondaryAction, Composer $composer, int $changed, int $default) {
        // $dirty starts from the caller's flags and gains, per parameter, a bit pair saying
        // whether that argument is known unchanged (2), changed (4) or static (6).
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(primaryAction, "primaryAction");
        Composer $composer2 = $composer.startRestartGroup(-939155190);
        // A defaulted argument (the 1 bit of $default here) is marked 6 and never compared;
        // otherwise the composer compares it only when the caller left its slot at 0.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(primaryAction) ? 4 : 2) | $changed;
        }
        // The 2 bit of $default marks the modifier as omitted; Modifier.Companion is substituted
        // only inside the non-skipping branch below.
        int modifierDefault = $default & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // The 4 bit marks secondaryAction as omitted, which later becomes null and so hides the
        // second button.
        int secondaryDefault = $default & 4;
        MmActionButton secondaryAction2;
        if (secondaryDefault != 0) {
            $dirty |= 384;
            secondaryAction2 = secondaryAction;
        } else if (($changed & 384) == 0) {
            secondaryAction2 = secondaryAction;
            $dirty |= $composer2.changed(secondaryAction) ? 256 : 128;
        } else {
            secondaryAction2 = secondaryAction;
        }
        // 147 selects bit 0 plus the low unchanged bit of each of the three slots, so equality
        // with 146 means none changed and recomposition is not forced. Example: a new
        // primaryAction puts 4 in its slot, bit 1 is clear, the test fails and the row is rebuilt.
        if (($dirty & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (secondaryDefault != 0) {
                secondaryAction2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-939155190, $dirty, -1, "com.example.fire.ui.MmActionButtonGroup (MmActionButtonGroup.kt:31)");
            }
            // fillMaxWidth plus IntrinsicSize.Min height lets the row measure as tall as its
            // tallest button, which both children then stretch to with fillMaxHeight.
            Modifier width = IntrinsicKt.height(SizeKt.fillMaxWidth(modifier2, 1.0f), IntrinsicSize.Min);
            // The horizontal gap between the buttons comes from the theme's M spacing.
            Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.spacedBy(SpacingTheme.INSTANCE.getM($composer2, 0));
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy$iv = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory$iv = ComposeUiNode.Companion;
            Function0 factory$iv2 = factory$iv.getConstructor();
            Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(width);
            // invalidApplier stops composition when there is no applier able to hold UI nodes.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Creates the row's layout node on first composition and reuses the existing one on
            // later passes.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv2);
            } else {
                $composer2.useNode();
            }
            Composer composer$iv = $composer2;
            JavaComposeBridge.set(composer$iv, measurePolicy$iv, factory$iv.getSetMeasurePolicy());
            JavaComposeBridge.set(composer$iv, localMap$iv, factory$iv.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = factory$iv.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered value, so unchanged passes skip the node update.
            if (composer$iv.getInserting() || !Intrinsics.areEqual(composer$iv.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                composer$iv.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
                composer$iv.apply(Integer.valueOf(compositeKeyHash$iv), setCompositeKeyHash$iv);
            }
            modifierMaterializerOf.invoke(JavaComposeBridge.skippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            $composer2.startReplaceableGroup(-1670346362);
            // Without a secondary action the primary button is the only weighted child and takes
            // the full width.
            if (secondaryAction2 != null) {
                MmButton2.Button(secondaryAction2.getText(), secondaryAction2.getOnClick(), SizeKt.fillMaxHeight(rowScope.weight(Modifier.Companion, 1.0f, true), 1.0f), secondaryAction2.getEnabled(), secondaryAction2.getDisabledReason(), ButtonVariant.Secondary, secondaryAction2.getTone(), secondaryAction2.getLoading(), $composer2, 196608, 0);
            }
            $composer2.endReplaceableGroup();
            MmButton2.Button(primaryAction.getText(), primaryAction.getOnClick(), SizeKt.fillMaxHeight(rowScope.weight(Modifier.Companion, 1.0f, true), 1.0f), primaryAction.getEnabled(), primaryAction.getDisabledReason(), ButtonVariant.Primary, primaryAction.getTone(), primaryAction.getLoading(), $composer2, 196608, 0);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope lets this group be recomposed on its own.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            MmActionButton finalSecondaryAction = secondaryAction2;
            // The replay captures the resolved modifier and secondary action, so defaults already
            // applied are passed on as real values.
            endRestartGroup.updateScope((composer, force) -> MmActionButtonGroup$lambda$0(primaryAction, finalModifier, finalSecondaryAction, $changed, $default, (Composer) composer, (Integer) force));
        }
    }

    public static final Unit MmActionButtonGroup$lambda$0(MmActionButton primaryAction, Modifier modifier, MmActionButton secondaryAction, int $changed, int $default, Composer $composer, int $changed1) {
        // Or-ing 1 sets bit 0, which defeats the skip test so a restart always rebuilds the row;
        // the incoming $changed1 is not read.
        MmActionButtonGroup(primaryAction, modifier, secondaryAction, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
