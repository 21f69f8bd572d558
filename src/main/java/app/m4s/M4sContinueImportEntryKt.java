package app.m4s;

import E0.t_2;

import F0.h_2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import S.b_2;
import S.g_2;

import Y.v0_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import app.ui.MmColor;
import app.ui.MmComponentsKt;
import app.ui.SpacingTheme;
import app.ui.TextRole;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import ui.layout2.v_2;

import s.U_2;
import s.V_2;

public abstract class M4sContinueImportEntryKt {
    public static Unit restartEntryLambda(Function0 onClick, g_2 modifier, int changed, int defaults, Composer composer, int force) {
        return restartEntry(onClick, modifier, changed, defaults, composer, force);
    }

    /**
     * Clickable row showing the continue-import label and action. Bits 0x6 of changed and dirty
     * track onClick, and bits 0x30 track modifier. Bit 1 of defaults refers to onClick and bit 2
     * to modifier.
     */
    public static final void M4sContinueImportEntry(Function0 onClick, g_2 modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startedComposer = composer.startRestartGroup(-1739959951);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // 4 is recorded when k(onClick) is true, 2 otherwise.
            dirty = (startedComposer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        g_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            // The default modifier is substituted only when the body runs. A skipped pass keeps
            // the argument as passed, and the restart lambda repeats the substitution because it
            // forwards the same defaults.
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // 18 is 0x12: both parameter slots carry the low mark (2 and 16) and bit 1 is clear. Only
        // then, and only if u() is true, is the body skipped.
        if ((dirty & 0x13) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = g_2.a_5;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1739959951, dirty, -1, "com.example.m4s2mp4.M4sContinueImportEntry (M4sContinueImportEntry.kt:25)");
            }
            g_2 fullWidth = f_2.h(actualModifier, 0.0F, 1, null);
            MmColor colors = MmColor.INSTANCE;
            int colorsStable = MmColor.$stable;
            g_2 clickableRow = f_2.k(d_2.e(c_2.d(fullWidth, v0_2.b(colors.getBackground(startedComposer, colorsStable)), null, 2, null), false, null, null, onClick, 7, null),
                    h_2.g(44), 0.0F, 2, null);
            SpacingTheme spacing = SpacingTheme.INSTANCE;
            int spacingStable = SpacingTheme.$stable;
            g_2 paddedRow = e_2.j(clickableRow, spacing.getHorizontalPadding(startedComposer, spacingStable), spacing.getVerticalPadding(startedComposer, spacingStable));
            b_2.c_2 verticalAlignment = b_2.a.h();
            // The three e() calls here and t() below must stay in step with the O and P calls at
            // the end of the body. Adding or removing a group means changing both sides.
            startedComposer.startReplaceableGroup(693286680);
            ui.layout2.D_2 measurePolicy = U_2.a(s.b_2.a.f(), verticalAlignment, startedComposer, 48);
            startedComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            m0.g_2.a_2 nodeFactory = m0.g_2.p;
            Function0 nodeConstructor = nodeFactory.a();
            Function3 rowContent = v_2.a(paddedRow);
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = G.v1_2.a(startedComposer);
            G.v1_2.b(updater, measurePolicy, nodeFactory.c());
            G.v1_2.b(updater, localMap, nodeFactory.e());
            Function2 setCompositeKeyHash = nodeFactory.b();
            // The composite key hash is written only when n() is true or the stored value differs.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            rowContent.h(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            s.W_2 rowScope = s.W_2.a;
            M4sStrings strings = M4sStrings.INSTANCE;
            String label = strings.getContinueImportLabel(startedComposer, 6);
            TextRole caption = TextRole.Caption;
            int labelColor = colors.getOnBackground(startedComposer, colorsStable);
            int overflow = t_2.a.b();
            g_2.a_2 modifierCompanion = g_2.a_5;
            // The label is limited to one line. The action text after the spacer uses the primary
            // color so it stands apart from the label.
            MmComponentsKt.MmText(label, V_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), caption, 1, labelColor, overflow, startedComposer, 200064, 0);
            s.Z_2.a(f_2.t(modifierCompanion, spacing.getItemSpacing(startedComposer, spacingStable)), startedComposer, 0);
            MmComponentsKt.MmText(strings.getContinueImportAction(startedComposer, 6), null, caption, 1, colors.getPrimary(startedComposer, colorsStable), 0, startedComposer, 3456, 34);
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            g_2 finalModifier = actualModifier;
            // The restart lambda reuses the original changed and defaults, together with the
            // modifier this pass resolved.
            scope.updateScope((nextComposer, force) -> restartEntryLambda(onClick, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit restartEntry(Function0 onClick, g_2 modifier, int changed, int defaults, Composer composer, int force) {
        // Bit 1 is set on changed before re-entry.
        M4sContinueImportEntry(onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }
}
