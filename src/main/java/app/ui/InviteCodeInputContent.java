/*
 * Draws the code cells inside the text field's decoration box. It derives a cell size from the
 * available width and the XS gap, capped at 52 units, and lays out a fixed-width row of that many
 * showInputCell boxes. Each cell shows the character at its index, and its click asks the shared
 * FocusRequester to focus the field. The real text field follows in a 1-unit box, so typing and
 * keyboard focus still go through it while the cells display its value. The fields hold values
 * captured from showInputField for one composition pass.
 */
package app.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;


/**
 * A Function3 that the runtime calls with the BoxWithConstraints scope, a composer and change
 * flags; showInputField creates a new instance on each decoration pass.
 */
public final class InviteCodeInputContent implements Function3 {
    /**
     * Number of cells, already coerced to at least 1 by showInputField.
     */
    public final int $cellCount;
    /**
     * The current code text; characters past its end show as empty cells.
     */
    public final String $value;
    public final boolean $enabled;
    /**
     * Index of the cell highlighted while focused, already clamped into 0 to cellCount - 1.
     */
    public final int $activeIndex;
    /**
     * Focus flag written by the field's focus handler and read for every cell's active state.
     */
    public final MutableState $focused;
    /**
     * Shared requester attached to the hidden field; cell clicks call requestFocus on it.
     */
    public final FocusRequester $focusRequester;
    /**
     * The text field lambda handed in by BasicTextField's decoration box; it must be invoked
     * exactly once for the field to appear and receive input.
     */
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

    /**
     * Click handler for every cell. Focusing the hidden field is enough, because the next
     * character always goes to the next free cell through activeIndex.
     */
    public static final Unit requestCellFocus(FocusRequester focusRequester) {
        focusRequester.requestFocus();
        return Unit.INSTANCE;
    }

    /**
     * Compares the scope into slot 0, then skips under the usual mask 0x13 == 18 test: the scope
     * is unchanged, the second slot is same or static, and no force is requested.
     */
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
            float gap = SpacingTheme.INSTANCE.getXS(composer, SpacingTheme.$stable);
            float maxCellSize = (float) (52);
            // Cells share the available width, capped at the maximum cell size.
            float cellSize = (float) ((float) (JavaComposeBridge.maxWidth($this$BoxWithConstraints) - (float) ((this.$cellCount - 1) * gap)) / this.$cellCount);
            // Caps the computed size at 52. For example, a width of 300 with 6 cells and a gap of
            // 4 gives (300 - 20) / 6, about 46.7, which is kept. A width of 400 gives about 63.3,
            // which becomes 52.
            if (Float.compare(cellSize, maxCellSize) >= 0) {
                cellSize = maxCellSize;
            }
            // The row gets exactly cells times size plus the gaps, for example 6 × 52 + 5 × 4 =
            // 332. It is then centred in the parent instead of stretched.
            Modifier rowModifier = JavaComposeBridge.width(Modifier.Companion,
                    (float) ((float) (this.$cellCount * cellSize) + (float) ((this.$cellCount - 1) * gap)));
            // spacedBy puts the XS gap between neighbouring cells only, which matches the
            // (cellCount - 1) gaps subtracted in the size formula.
            Arrangement.HorizontalOrVertical arrangement = JavaComposeBridge.spacedBy(gap);
            int cells = this.$cellCount;
            String code = this.$value;
            boolean enabled = this.$enabled;
            int activeIndex = this.$activeIndex;
            MutableState focused = this.$focused;
            FocusRequester focusRequester = this.$focusRequester;
            // The row node is emitted inline with the same create-or-reuse and
            // set-hash-only-on-change steps as the other layouts in the cards.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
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
            Composer updater = composer;
            JavaComposeBridge.set(updater, rowPolicy, node.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
                updater.updateRememberedValue(hash);
                updater.apply(hash, setHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The loop sits in its own group so that the number of cell calls can vary between
            // passes without disturbing the slots that follow.
            composer.startReplaceableGroup(1601210950);
            for (int index = 0; index < cells; index++) {
                // getOrNull returns null past the text, so a value shorter than the cell count
                // leaves the trailing cells empty.
                Character character = StringsKt.getOrNull(code, index);
                // At most one cell is active: it must be enabled, the field must be focused, and
                // its index must equal activeIndex. Losing focus therefore clears every highlight.
                boolean active = enabled && InviteCodeCardKt.getBooleanState(focused) && index == activeIndex;
                Modifier cellModifier = JavaComposeBridge.size(Modifier.Companion, cellSize);
                composer.startReplaceableGroup(-1516680658);
                Object remembered = composer.rememberedValue();
                // Each iteration remembers its click lambda once, with no keys. It captures the
                // requester, which showInputField also remembers, so the captured requester stays
                // the same.
                if (remembered == Composer.Companion.getEmpty()) {
                    FocusRequester cellRequester = focusRequester;
                    remembered = (Function0) () -> requestCellFocus(cellRequester);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onCellClick = (Function0) remembered;
                composer.endReplaceableGroup();
                // The click is applied with the enabled flag, so disabled cells ignore taps. The 0
                // flags leave every argument uncertain for showInputCell to compare.
                InviteCodeCardKt.showInputCell(character, active, enabled,
                        JavaComposeBridge.clickable(cellModifier, enabled, onCellClick), composer, 0, 0);
            }
            // Closes the loop group, then the row's content group, node, layout group and row
            // group, in reverse order of opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The real text field is kept in a 1dp box; the cells above render its content.
            Modifier fieldBoxModifier = JavaComposeBridge.size(Modifier.Companion, (float) (1));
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
            Composer boxUpdater = composer;
            JavaComposeBridge.set(boxUpdater, boxPolicy, boxNode.getSetMeasurePolicy());
            JavaComposeBridge.set(boxUpdater, boxLocalMap, boxNode.getSetResolvedCompositionLocals());
            Function2 boxSetHash = boxNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, boxSetHash);
            }
            boxMaterializer.invoke(JavaComposeBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Places the real text field; it keeps editing, the IME and the focusRequester working
            // while its invisible glyphs stay inside this tiny box.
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

    /**
     * Generic entry used by the runtime; it casts the scope and composer and unboxes the flags
     * before calling the typed invoke.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
