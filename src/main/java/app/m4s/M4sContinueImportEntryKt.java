/*
 * Draws a full-width clickable row that calls onClick, with a surface background, a minimum height
 * of 44 and page padding, holding a weighted import label, a spacer and an accent caption taken
 * from M4sStrings. M4sContinueImportEntry opens a restart group and folds the changed bits of its
 * two parameters into a dirty mask. It then either skips to the group end or emits the row by
 * hand, creating or reusing the layout node. When the group ends it registers restartEntryLambda,
 * which goes through restartEntry to call the function again with the same arguments and the force
 * bit set.
 */
package app.m4s;



import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorKt;


import app.ui.MmColor;
import app.ui.MmComponentsKt;
import app.ui.SpacingTheme;
import app.ui.TextRole;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;

public abstract class M4sContinueImportEntryKt {
    /**
     * Bridge for the recompose scope; it only forwards to restartEntry so the lambda returns Unit.
     */
    public static Unit restartEntryLambda(Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        return restartEntry(onClick, modifier, changed, defaults, composer, force);
    }

    public static final void M4sContinueImportEntry(Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startedComposer = composer.startRestartGroup(-1739959951);
        // onClick owns bits 0x6 of the masks, where 4 means changed and 2 means unchanged; with
        // defaults bit 1 both bits are set and the instance check is skipped.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startedComposer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        // modifier owns bits 0x30, where 32 means changed and 16 means unchanged; when it is
        // defaulted both bits are set and the passed value is only swapped for Modifier.Companion
        // once the body runs.
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // Skips when only the unchanged bits 2 and 16 are set and the force bit 1 is clear; for
        // example changed 0 with defaults 2 and an unchanged onClick gives dirty 0x32, which masks
        // to 18, so a skipping composer reuses the previous output.
        if ((dirty & 0x13) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1739959951, dirty, -1, "com.example.m4s2mp4.M4sContinueImportEntry (M4sContinueImportEntry.kt:25)");
            }
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F);
            MmColor colors = MmColor.INSTANCE;
            int colorsStable = MmColor.$stable;
            Modifier clickableRow = app.ui.JavaComposeBridge.heightIn(app.ui.JavaComposeBridge.clickable(app.ui.JavaComposeBridge.background(fullWidth, ColorKt.Color(colors.getSurface(startedComposer, colorsStable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), onClick), 44);
            SpacingTheme spacing = SpacingTheme.INSTANCE;
            int spacingStable = SpacingTheme.ZERO;
            Modifier paddedRow = app.ui.JavaComposeBridge.padding(clickableRow, spacing.getPageH(startedComposer, spacingStable), spacing.getS(startedComposer, spacingStable));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The Row layout is inlined here: a replaceable group around the measure policy and
            // another around the node, both closed in reverse order at the end of the body.
            startedComposer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, startedComposer, 48);
            startedComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeFactory.getConstructor();
            Function3 rowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(paddedRow);
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node at
            // this position is reused.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = startedComposer;
            app.ui.JavaComposeBridge.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            app.ui.JavaComposeBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insert or when it differs from
            // the remembered value, so an unchanged hash causes no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            rowContent.invoke(app.ui.JavaComposeBridge.skippableUpdater(startedComposer), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            M4sStrings strings = M4sStrings.INSTANCE;
            String label = strings.getM4sImportM4sFiles(startedComposer, 6);
            TextRole caption = TextRole.Caption;
            int labelColor = colors.getTextPrimary(startedComposer, colorsStable);
            int overflow = 2;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Weight 1 with fill makes the label take the width left over by the spacer and the
            // accent caption.
            MmComponentsKt.MmText(label, rowScope.weight(modifierCompanion, 1.0F, true), caption, 1, labelColor, overflow, startedComposer, 200064, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.JavaComposeBridge.width(modifierCompanion, spacing.getS(startedComposer, spacingStable)), startedComposer, 0);
            MmComponentsKt.MmText(strings.getM4sImportMoreM4s(startedComposer, 6), null, caption, 1, colors.getAccent(startedComposer, colorsStable), 0, startedComposer, 3456, 34);
            // These four ends close the content group, the node and the two outer groups started
            // above; dropping or reordering one leaves the composer's groups unbalanced.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means there is nothing to restart, so no restart lambda is stored.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            // The lambda captures the resolved modifier and the original changed and defaults
            // values, so a restart replays the same call.
            scope.updateScope((nextComposer, force) -> restartEntryLambda(onClick, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit restartEntry(Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // OR-ing in bit 1 sets the force bit, so the dirty mask masked with 0x13 can never equal
        // 18 and the restarted call always recomposes instead of skipping.
        M4sContinueImportEntry(onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
