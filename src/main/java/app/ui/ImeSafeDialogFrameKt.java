/*
 * Composable frame that fills the available space, centers its content slot in a box, and keeps
 * the bottom edge clear. It does this either by following the keyboard's window insets or by
 * applying a fixed bottom padding the caller supplies. The box layout node is built inline: a
 * measure policy is remembered, the node is created on first insertion or reused afterwards, and
 * its measure policy, composition locals, composite key hash and modifier are applied before
 * content runs. The restart scope recorded at the end lets the runtime call the frame again with
 * the same arguments.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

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
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImeSafeDialogFrameKt {

    /**
     * navBarBottomPadding may be null or omitted (bit 1 of $default), and either case selects
     * insets-based padding. $changed and $default carry the caller's per-argument change and
     * default bits.
     */
    public static final void ImeSafeDialogFrame(Dp navBarBottomPadding, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int $changed, final int $default) {

        int $dirty;
        Dp bottomPadding;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer = composer.startRestartGroup(23716542);
        // Each argument owns a bit pair in $dirty: the low pair (values 2, 4, 6) for the padding
        // and the next pair (16, 32, 48) for content. A defaulted argument is marked with both
        // bits set (6 or 48). Otherwise, when the caller sent no verdict, the composer is asked: 4
        // or 32 means changed, and 2 or 16 means unchanged.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(navBarBottomPadding) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty = ($composer.changedInstance(content) ? 32 : 16) | $dirty;
        }
        // ($dirty & 19) == 18 only when the force bit 1 is clear and both arguments report
        // unchanged (2 + 16); only then, and only while the composer is skipping, is the body
        // skipped. For example, $dirty 18 skips, while 20 (padding changed) gives 20 & 19 = 16 and
        // recomposes.
        if ((($dirty & 19) != 18) || !$composer.getSkipping()) {
            if (($default & 1) != 0) {
                // A defaulted padding becomes null so that the insets branch below is taken.
                bottomPadding = null;
            } else {
                bottomPadding = navBarBottomPadding;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(23716542, $dirty, -1, "com.drarinex.fire.ui.MmImeSafeDialogFrame (MmFeedback.kt:36)");
            }
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Without an explicit bottom padding the frame follows the window insets; otherwise it pads the bottom edge only.
            Modifier modifierImePadding = bottomPadding == null ? WindowInsetsPadding_androidKt.imePadding(Modifier.Companion) : JavaComposeBridge.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, bottomPadding.getValue());
            // fillMaxSize comes first, so the padding is applied inside the full-size bounds.
            final Modifier modifier = fillModifier.then(modifierImePadding);
            Alignment contentAlignment = Alignment.Companion.getCenter();
            $composer.startReplaceableGroup(733328855);
            // Content is centered, and false keeps the box from passing its minimum constraints on
            // to children.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer, 6);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifier);
            // Fails with an error when the composer has no applier to build layout nodes with.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update it.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = $composer;
            JavaComposeBridge.set(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
            JavaComposeBridge.set(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value, which avoids repeated applies.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(JavaComposeBridge.skippableUpdater($composer), $composer, Integer.valueOf(0));
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shifting $dirty right by 3 and masking with 14 turns content's pair (16, 32) into
            // (2, 4), the form its own $changed parameter expects.
            content.invoke($composer, Integer.valueOf(($dirty >> 3) & 14));
            // These end calls close the groups opened above in reverse order; dropping or
            // reordering one would leave the composition unbalanced.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the raw argument is kept so that the restart lambda
            // replays the caller's value.
            $composer.skipToGroupEnd();
            bottomPadding = navBarBottomPadding;
        }
        // A null scope means the runtime keeps no restart entry, so no lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Dp restartPadding = bottomPadding;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    return ImeSafeDialogFrameKt.restartImeSafeDialogFrame(restartPadding, content, $changed, $default, (Composer) p1, ((Integer) p2).intValue());
                }
            });
        }
    }

    // Runs the frame again when its restart scope is recomposed.
    public static final Unit restartImeSafeDialogFrame(Dp navBarBottomPadding, Function2 content, int changed, int defaults, Composer composer, int force) {
        // OR-ing 1 sets the force bit, so the skip check in the frame fails on this run;
        // updateChangedFlags adjusts the remaining bits before they are passed on.
        ImeSafeDialogFrame(navBarBottomPadding, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
