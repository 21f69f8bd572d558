package app.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusRequester;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import internal.Intrinsics;

import kotlin.Unit;

import layout.LayoutKt;
import layout.MeasurePolicy;

import layouts.Arrangement;
import layouts.BoxKt;
import layouts.BoxWithConstraintsScope;
import layouts.RowKt;
import layouts.RowScopeInstance;

import node.ComposeUiNode;

import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.SkippableUpdater;
import runtime.Updater;

import strings.StringsKt___StringsKt;

import ui.Alignment;
import ui.Modifier;

import unit.Dp;

/**
 * Content of the input field's BoxWithConstraints: a row of code cells sized to the available
 * width, followed by a 1dp box that hosts the real text field. The fields hold the values captured
 * from showInputField.
 */
public final class InviteCodeInputContent implements Function3 {
    public final int $cellCount;
    public final String $value;
    public final boolean $enabled;
    public final int $activeIndex;
    public final MutableState $focused;
    public final FocusRequester $focusRequester;
    public final Function2 $innerTextField;

    public InviteCodeInputContent(int cellCount, String value, boolean enabled, int activeIndex, MutableState focused,
            FocusRequester focusRequester, Function2 innerTextField) {
        this.$cellCount = cellCount;
        this.$value = value;
        this.$enabled = enabled;
        this.$activeIndex = activeIndex;
        this.$focused = focused;
        this.$focusRequester = focusRequester;
        this.$innerTextField = innerTextField;
    }

    public static final Unit requestCellFocus(FocusRequester focusRequester) {
        focusRequester.requestFocus();
        return Unit.INSTANCE;
    }

    public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        if ((changed & 6) == 0) {
            changed |= composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(508361247, changed, -1,
                        "com.drarinex.fire.ui.InviteCodeInputField.<anonymous>.<anonymous> (InviteCodeCard.kt:276)");
            }
            // The gap between cells comes from the theme's XS spacing and also counts in the width
            // arithmetic below.
            float gap = SpacingTheme.INSTANCE.getXS(composer, SpacingTheme.$stable);
            float maxCellSize = Dp.g(52);
            // Cells share the available width, capped at the maximum cell size.
            float cellSize = Dp.g(Dp.g($this$BoxWithConstraints.getMaxWidth() - Dp.g((this.$cellCount - 1) * gap)) / this.$cellCount);
            // When the shared width exceeds the cap, the cap wins, and the row then ends up
            // narrower than the available width.
            if (Dp.f(cellSize, maxCellSize) >= 0) {
                cellSize = maxCellSize;
            }
            // The row width is recomputed from the final cell size so that spacedBy(gap) fits
            // exactly. For example, 6 cells of 52dp with a 4dp gap give 6 × 52 + 5 × 4 = 332dp,
            // and the enclosing box centers that row.
            Modifier rowModifier = SizeKt.width(Modifier.Companion,
                    Dp.g(Dp.g(this.$cellCount * cellSize) + Dp.g((this.$cellCount - 1) * gap)));
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.spacedBy(gap);
            int cells = this.$cellCount;
            String code = this.$value;
            boolean enabled = this.$enabled;
            int activeIndex = this.$activeIndex;
            MutableState focused = this.$focused;
            FocusRequester focusRequester = this.$focusRequester;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, rowPolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
                updater.updateRememberedValue(hash);
                updater.apply(hash, setHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(1601210950);
            for (int index = 0; index < cells; index++) {
                // Indices at or past the typed length get null and render as empty cells.
                Character character = StringsKt___StringsKt.getOrNull(code, index);
                // At most one cell is active. The field must be enabled and focused, and the index
                // must match the clamped active index, so losing focus clears every highlight.
                boolean active = enabled && InviteCodeCardKt.getBooleanState(focused) && index == activeIndex;
                Modifier cellModifier = SizeKt.size(Modifier.Companion, cellSize);
                composer.startReplaceableGroup(-1516680658);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    FocusRequester cellRequester = focusRequester;
                    // The callback is created once per cell position. All cells request focus on
                    // the one requester attached to the real text field, so a tap on any cell
                    // focuses that field.
                    remembered = (Function0) () -> requestCellFocus(cellRequester);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onCellClick = (Function0) remembered;
                composer.endReplaceableGroup();
                InviteCodeCardKt.showInputCell(character, active, enabled,
                        ClickableKt.clickable$default(cellModifier, enabled, null, null, onCellClick, 6, null), composer, 0, 0);
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The real text field is kept in a 1dp box; the cells above render its content.
            Modifier fieldBoxModifier = SizeKt.size(Modifier.Companion, Dp.g(1));
            Function2 innerTextField = this.$innerTextField;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion boxNode = ComposeUiNode.Companion;
            Function0 boxConstructor = boxNode.getConstructor();
            Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(fieldBoxModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.a(composer);
            Updater.b(boxUpdater, boxPolicy, boxNode.getSetMeasurePolicy());
            Updater.b(boxUpdater, boxLocalMap, boxNode.getSetResolvedCompositionLocals());
            Function2 boxSetHash = boxNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, boxSetHash);
            }
            boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The decoration box has to invoke innerTextField, or the field has no editable
            // content to focus or type into.
            innerTextField.invoke(composer, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
