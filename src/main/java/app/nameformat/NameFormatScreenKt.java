/*
 * Builds a settings screen for how output file names are put together (prefix, separator, time
 * format, uniqueness mode, numbering and an edit-type tag), written as Jetpack Compose functions
 * that call the Composer API directly. NameFormatScreen keeps an editable copy of the incoming
 * NameFormatConfig in remembered snapshot state, along with two remembered booleans for its
 * confirm dialogs. Each section composable gets that copy and a callback; its click handlers build
 * a changed copy through copyWithDefaults and pass it back, and the screen stores it as the new
 * state. PreviewSection draws sample names from the same state on each recomposition, and the
 * footer button either hands the edited config to onSave or runs the dismiss action, depending on
 * isVip. Every top-level composable opens a restart group, must close each group it starts in
 * reverse order, and registers a restart helper that calls it again with the force bit set.
 */
package app.nameformat;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.core.DateTime;
import app.core.TimeConverter;

import app.ui.AppDimens;
import app.ui.MmComponentEntries;
import app.ui.FeedbackKt;
import app.ui.MmButton2;
import app.ui.MmColor;
import app.ui.MmComponentsKt;
import app.ui.MmComposite;
import app.ui.MmInputKt;
import app.ui.MmStrings;
import app.ui.SpacingTheme;
import app.ui.TextRole;

import com.drarinex.fire.nameformat.NameFormatConfig;
import com.drarinex.fire.nameformat.Separator;
import com.drarinex.fire.nameformat.UniqueMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.text.StringsKt;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScopeInstance;

import app.ui.JavaComposeBridge;

/**
 * Holds only static members and, being abstract, cannot be instantiated directly. Every composable
 * here takes the Composer and its changed bitmask as trailing parameters. Those that accept
 * omitted arguments also take a defaults bitmask after them, in which a set bit marks a parameter
 * the caller left out.
 */
public abstract class NameFormatScreenKt {
    /**
     * Click handler for one separator chip: it copies config with only the separator replaced and
     * hands the copy to onChange. In copyWithDefaults the int mask marks, by set bits, the slots
     * that keep config's own value. 507 is binary 111111011, so only bit 2 is clear, and only the
     * third slot takes its argument; the nulls, falses and zeros passed for the other slots are
     * placeholders.
     */
    public static final Unit updateSeparator(Function1 onChange, NameFormatConfig config, Separator separator) {
        onChange.invoke(NameFormatConfig.copyWithDefaults(config, null, false, separator, 0, null, false, 0, 0, 0, 507, null));
        return Unit.INSTANCE;
    }

    /**
     * SeparatorSection registers this as its restart entry. The runtime calls it with a fresh
     * Composer when only that section must recompose. OR-ing 1 into changed sets the force bit, so
     * the section runs its body again instead of taking the skip path.
     */
    public static final Unit restartSeparatorSection(NameFormatConfig config, Function1 onChange, int changed, Composer composer, int scopeChanged) {
        SeparatorSection(config, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a labelled row holding a minus button, the current value and a plus button, for an
     * integer meant to stay within min and max. It stores nothing itself: each button calls
     * onValueChange with the stepped value clamped to the range, and the display only moves once
     * the caller recomposes it with the new value. Each parameter owns a 3-bit slot in changed:
     * label 0xe, value 0x70, min 0x380, max 0x1c00, onValueChange 0xe000. Within a slot, 4 means
     * different from last time, 2 the same and 6 static, each shifted left three bits per later
     * parameter.
     */
    public static final void StepperRow(String label, int value, int min, int max, Function1 onValueChange, Composer composer, int changed) {
        int dirty = changed;
        // Opens the restart group under a fixed key. The matching endRestartGroup near the end of
        // the method sits after the if/else, because it has to run on both the skip path and the
        // full path.
        Composer rc = composer.startRestartGroup(1441879217);
        // A slot the caller left at zero means uncertain, so the composer is asked whether the
        // argument differs from the one it stored; a slot the caller already filled is trusted as
        // given.
        if ((changed & 6) == 0) {
            dirty = (rc.changed(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= rc.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= rc.changed(min) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= rc.changed(max) ? 2048 : 1024;
        }
        // onValueChange is compared with changedInstance, which checks reference identity, so a
        // new lambda instance counts as different even when it would do the same thing.
        int flags = (changed & 0x6000) == 0 ? dirty | (rc.changedInstance(onValueChange) ? 16384 : 8192) : dirty;
        // The body is skipped only when all five slots report same or static and the force bit is
        // clear. 0x2493 picks bit 0 plus the low bit of each slot; 9362 is 0x2492, which is those
        // five low bits set with bit 0 clear. The composer must also report that skipping is
        // allowed.
        if ((flags & 0x2493) == 9362 && rc.getSkipping()) {
            rc.skipToGroupEnd();
        } else {
            // Tracing is bracketed by isTraceInProgress so nothing is traced when no trace is
            // recording. The start and the end must be guarded by the same test, or an end would
            // be emitted without its start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1441879217, flags, -1, "com.drarinex.fire.nameformat.StepperRow (NameFormatScreen.kt:582)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer row fills the available width so that space-between can push the button
            // cluster to the far end, away from the label.
            Modifier fill = SizeKt.fillMaxWidth(companion, 1.0F);
            // spacing is 4. It is reused for the outer row's padding and for the padding inside
            // both buttons, so changing it resizes all three together.
            float spacing = 4;
            Modifier padded = JavaComposeBridge.padding(fill, 0.0F, ((float) spacing));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical vertical = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical horizontal = arrangement.getSpaceBetween();
            rc.startReplaceableGroup(693286680);
            // rowMeasurePolicy receives space-between and vertical centering. 54 flags both
            // arguments as static: 6 in the first slot plus 48 in the second.
            MeasurePolicy measure = RowKt.rowMeasurePolicy(horizontal, vertical, rc, 54);
            rc.startReplaceableGroup(-1323940314);
            // The node setup that follows repeats for every layout in this file. It reads the
            // composite key hash and the current composition locals, fetches the node factory and
            // a materializer for the modifier, then creates or reuses the node and pushes those
            // values into it.
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap1 = rc.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 factory1 = nodes.getConstructor();
            Function3 materializer1 = LayoutKt.materializerOf(padded);
            // invalidApplier fails at once when the composer has no applier to receive nodes,
            // rather than letting node creation fail later.
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            // While inserting, which means first composition of this slot, a new node is built
            // from the factory; otherwise the node already at this position is reused.
            if (rc.getInserting()) {
                rc.createNode(factory1);
            } else {
                rc.useNode();
            }
            Composer updater1 = rc;
            JavaComposeBridge.set(updater1, measure, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater1, localMap1, nodes.getSetResolvedCompositionLocals());
            Function2 setHash1 = nodes.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered one, which avoids a redundant write on each recomposition.
            if (updater1.getInserting() || !Intrinsics.areEqual(updater1.rememberedValue(), hash1)) {
                updater1.updateRememberedValue(hash1);
                updater1.apply(hash1, setHash1);
            }
            // Applies the modifier chain to the node. This must happen after the node exists and
            // before any child is emitted into it.
            materializer1.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            // Content group of the outer row. Every group opened inside it has to close before the
            // row's endNode.
            rc.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextRole body = TextRole.Body;
            // Label text. Its flags forward the label's own slot (flags & 0xe) unchanged and add
            // 0x180, which marks the third argument, the text role, as static.
            MmComponentsKt.mmText(label, null, body, 0, 0, 0, rc, flags & 0xe | 0x180, 58);
            Alignment.Vertical vertical1 = alignment.getCenterVertically();
            rc.startReplaceableGroup(693286680);
            // Inner row packed to the start. It groups minus, value and plus so that space-between
            // treats them as one child. 48 marks the second argument, the vertical alignment, as
            // static.
            MeasurePolicy measure2 = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical1, rc, 48);
            rc.startReplaceableGroup(-1323940314);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap2 = rc.getCurrentCompositionLocalMap();
            Function0 factory2 = nodes.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(companion);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory2);
            } else {
                rc.useNode();
            }
            Composer updater2 = rc;
            JavaComposeBridge.set(updater2, measure2, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater2, localMap2, nodes.getSetResolvedCompositionLocals());
            Function2 setHash2 = nodes.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
                updater2.updateRememberedValue(hash2);
                updater2.apply(hash2, setHash2);
            }
            materializer2.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            AppDimens dimens = AppDimens.INSTANCE;
            int dimensStable = AppDimens.STABLE;
            // The rounded clip comes before the background and the click handling, so both the
            // fill and the touch feedback are cut to the corner radius.
            Modifier clipped = ClipKt.clip(companion, JavaComposeBridge.roundedCorner(dimens.getCornerRadius(rc, dimensStable)));
            int downBgColor;
            // Each color branch opens its own keyed group and both share the single end call after
            // the if. Because of this, switching branches swaps the group instead of reading the
            // other branch's slots.
            if (value > min) {
                rc.startReplaceableGroup(-498083044);
                downBgColor = MmColor.INSTANCE.getSurfaceVariant(rc, 0);
            } else {
                rc.startReplaceableGroup(-498082084);
                downBgColor = MmColor.INSTANCE.getBackground(rc, 0);
            }
            long bgColor = ColorKt.Color(downBgColor);
            rc.endReplaceableGroup();
            Modifier bg2 = JavaComposeBridge.background(clipped, bgColor, RectangleShapeKt.getRectangleShape());
            // The same value > min test sets the button color above and the enabled flag handed to
            // clickable here, so at the minimum the button looks and acts disabled together.
            boolean enabledDown = value > min;
            rc.startReplaceableGroup(-498079499);
            // Remember keys for the decrement lambda, which captures onValueChange, value and min.
            // It is rebuilt when any of these slots reads different (16384 in 0xe000, 32 in 0x70,
            // 256 in 0x380), or on first composition when the slot still holds Composer.Empty.
            // Without the rebuild, a tap would step from a stale value.
            int lambdaBits = flags & 0xe000;
            int valueBits = flags & 0x70;
            int decrementChanged = (lambdaBits == 16384 ? 1 : 0) | (valueBits == 32 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0);
            Object decrementCache = rc.rememberedValue();
            if (decrementChanged != 0 || decrementCache == Composer.Companion.getEmpty()) {
                // value and min are captured as they are at this composition. onDecrement computes
                // the result from them when the lambda fires.
                decrementCache = (Function0) () -> onDecrement(onValueChange, value, min);
                rc.updateRememberedValue(decrementCache);
            }
            Function0 decrement = (Function0) decrementCache;
            rc.endReplaceableGroup();
            Modifier clickDown = JavaComposeBridge.clickable(bg2, enabledDown, decrement);
            SpacingTheme spacingTheme = SpacingTheme.INSTANCE;
            int spacingStable = SpacingTheme.ZERO;
            // The button's padding uses the theme's S value and spacing (4), and lies inside the
            // clickable, so the padded area still responds to taps.
            Modifier downModifier = JavaComposeBridge.padding(clickDown, spacingTheme.getS(rc, spacingStable), ((float) spacing));
            Alignment boxAlign = alignment.getCenter();
            rc.startReplaceableGroup(733328855);
            // Center-aligned box for the minus glyph. 6 marks the alignment argument as static,
            // and false turns off passing minimum constraints down to the child.
            MeasurePolicy boxMeasure = BoxKt.rememberBoxMeasurePolicy(boxAlign, false, rc, 6);
            rc.startReplaceableGroup(-1323940314);
            int hash3 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap3 = rc.getCurrentCompositionLocalMap();
            Function0 factory3 = nodes.getConstructor();
            Function3 materializer3 = LayoutKt.materializerOf(downModifier);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory3);
            } else {
                rc.useNode();
            }
            Composer updater3 = rc;
            JavaComposeBridge.set(updater3, boxMeasure, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater3, localMap3, nodes.getSetResolvedCompositionLocals());
            Function2 setHash3 = nodes.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), hash3)) {
                updater3.updateRememberedValue(hash3);
                updater3.apply(hash3, setHash3);
            }
            materializer3.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            int minusColor;
            // The glyph color follows the same value > min test as the background, so both change
            // together when the value reaches min.
            if (value > min) {
                rc.startReplaceableGroup(-2096281331);
                minusColor = MmColor.INSTANCE.getTextPrimary(rc, 0);
            } else {
                rc.startReplaceableGroup(-2096280564);
                minusColor = MmColor.INSTANCE.getTextTertiary(rc, 0);
            }
            rc.endReplaceableGroup();
            // Draws the escaped minus sign, a literal that never changes. 390 is 0x186: 6 marks
            // the literal text static and 0x180 marks the text role static.
            MmComponentsKt.mmText("\u2212", null, body, 0, minusColor, 0, rc, 390, 42);
            // Closes, in order, the box content group, the box node and the two groups opened for
            // the box. The order must mirror the opening calls exactly, or the composition's group
            // structure no longer matches.
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            // String.valueOf applies no padding or digit grouping, so a value of 7 shows as 7 even
            // when the digit count is larger.
            String valueText = String.valueOf(value);
            // Padded with the theme's S value and 0, so the number is kept apart from the buttons
            // on either side.
            Modifier valueModifier = JavaComposeBridge.padding(companion, spacingTheme.getS(rc, spacingStable), 0.0F);
            MmColor colors = MmColor.INSTANCE;
            int colorStable = 0;
            // 384 (0x180) marks the text role static. The color argument is read from MmColor at
            // this composition.
            MmComponentsKt.mmText(valueText, valueModifier, body, 0, colors.getAccent(rc, colorStable), 0, rc, 384, 40);
            Modifier clipped2 = ClipKt.clip(companion, JavaComposeBridge.roundedCorner(dimens.getCornerRadius(rc, dimensStable)));
            int upBgColor;
            // Mirror of the minus button: the background is dimmed only once value reaches max.
            if (value < max) {
                rc.startReplaceableGroup(-498056068);
                upBgColor = colors.getSurfaceVariant(rc, colorStable);
            } else {
                rc.startReplaceableGroup(-498055108);
                upBgColor = colors.getBackground(rc, colorStable);
            }
            long bgColor2 = ColorKt.Color(upBgColor);
            rc.endReplaceableGroup();
            Modifier bg4 = JavaComposeBridge.background(clipped2, bgColor2, RectangleShapeKt.getRectangleShape());
            // The plus button stays enabled while value < max. With value 10 and max 10 it is
            // disabled.
            boolean enabledUp = value < max;
            rc.startReplaceableGroup(-498052524);
            int lambdaChanged;
            // Reuses the onValueChange check computed for the decrement key. The increment key
            // swaps min's slot for max's (2048 in 0x1c00), because this lambda captures max
            // instead of min.
            if (lambdaBits == 16384) {
                lambdaChanged = 1;
            } else {
                lambdaChanged = 0;
            }
            int incrementChanged = (valueBits == 32 ? 1 : 0) | lambdaChanged | ((flags & 0x1c00) == 2048 ? 1 : 0);
            Object incrementCache = rc.rememberedValue();
            if (incrementChanged != 0 || incrementCache == Composer.Companion.getEmpty()) {
                // Captures value and max at this composition. onIncrement clamps the stepped value
                // to max when the lambda fires.
                incrementCache = (Function0) () -> onIncrement(onValueChange, value, max);
                rc.updateRememberedValue(incrementCache);
            }
            Function0 increment = (Function0) incrementCache;
            rc.endReplaceableGroup();
            // Same modifier order as the minus button, so padding, clip and touch area behave the
            // same for both.
            Modifier upModifier = JavaComposeBridge.padding(JavaComposeBridge.clickable(bg4, enabledUp, increment), spacingTheme.getS(rc, spacingStable), ((float) spacing));
            Alignment boxAlign2 = alignment.getCenter();
            rc.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasure2 = BoxKt.rememberBoxMeasurePolicy(boxAlign2, false, rc, 6);
            rc.startReplaceableGroup(-1323940314);
            int hash4 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap4 = rc.getCurrentCompositionLocalMap();
            Function0 factory4 = nodes.getConstructor();
            Function3 materializer4 = LayoutKt.materializerOf(upModifier);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory4);
            } else {
                rc.useNode();
            }
            Composer updater4 = rc;
            JavaComposeBridge.set(updater4, boxMeasure2, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater4, localMap4, nodes.getSetResolvedCompositionLocals());
            Function2 setHash4 = nodes.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), hash4)) {
                updater4.updateRememberedValue(hash4);
                updater4.apply(hash4, setHash4);
            }
            materializer4.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            int plusColor;
            // Plus glyph color, using the same value < max test as its background and enabled
            // flag.
            if (value < max) {
                rc.startReplaceableGroup(-2096254387);
                plusColor = colors.getTextPrimary(rc, colorStable);
            } else {
                rc.startReplaceableGroup(-2096253620);
                plusColor = colors.getTextTertiary(rc, colorStable);
            }
            rc.endReplaceableGroup();
            // 390 again marks the literal "+" and the text role as static.
            MmComponentsKt.mmText("+", null, body, 0, plusColor, 0, rc, 390, 42);
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            // Closes the plus box, then the inner row's content and node, then the outer row's,
            // each in reverse order of opening.
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this group can trigger recomposition.
        // Otherwise the returned scope takes a lambda that recomposes just this row.
        ScopeUpdateScope scope = rc.endRestartGroup();
        if (scope != null) {
            // The lambda passes the original changed value, not the computed flags, so slots left
            // uncertain by the parent are asked about again on the next run.
            scope.updateScope((nestedComposer, nestedChanged) -> restartStepperRow(label, value, min, max, onValueChange, changed, (Composer) nestedComposer, (Integer) nestedChanged));
        }
    }

    /**
     * Steps down by one and clamps at min. With value 5 and min 1 it sends 4; with value 1 and min
     * 1 it sends coerceAtLeast(0, 1) = 1. The int is boxed and handed to onValueChange, which must
     * apply it.
     */
    public static final Unit onDecrement(Function1 onChange, int value, int min) {
        onChange.invoke(RangesKt.coerceAtLeast(value - 1, min));
        return Unit.INSTANCE;
    }

    /**
     * Steps up by one and clamps at max. With value 7 and max 10 it sends 8; with value 10 it
     * sends coerceAtMost(11, 10) = 10.
     */
    public static final Unit onIncrement(Function1 onChange, int value, int max) {
        onChange.invoke(RangesKt.coerceAtMost(value + 1, max));
        return Unit.INSTANCE;
    }

    /**
     * StepperRow's restart entry. It sets the force bit in the stored changed flags so the row
     * body reruns with the same five arguments.
     */
    public static final Unit restartStepperRow(String label, int value, int min, int max, Function1 onValueChange, int changed, Composer composer, int scopeChanged) {
        StepperRow(label, value, min, max, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lists every DateTemplate as a selectable row. Each row shows a radio, a localized label and
     * an example of the current time in that template, using the config's separator. The row whose
     * position equals config.getTimeFormatIndex() is drawn as selected, and tapping a row sends a
     * copy whose index is that position. If the stored index lies outside the entries, no row here
     * is selected, while PreviewSection falls back to DateTemplate.YmdSec.
     */
    public static final void TimeFormatSection(NameFormatConfig config, Function1 onChange, Composer composer, int changed) {
        int dirty = changed;
        Composer rc = composer.startRestartGroup(-1410951809);
        if ((changed & 6) == 0) {
            dirty = (rc.changed(config) ? 4 : 2) | changed;
        }
        // Slot 0xe belongs to config and slot 0x70 to onChange; onChange is compared by identity.
        int flags = (changed & 0x30) == 0 ? dirty | (rc.changedInstance(onChange) ? 32 : 16) : dirty;
        // Skips only when config and onChange both read same or static and the force bit is clear.
        // 0x13 selects the two low slot bits plus bit 0, and 18 is 0x12.
        if ((flags & 0x13) == 18 && rc.getSkipping()) {
            rc.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1410951809, flags, -1, "com.drarinex.fire.nameformat.TimeFormatSection (NameFormatScreen.kt:357)");
            }
            // Eight labels, matched to DateTemplate entries by position. An entry beyond the
            // eighth gets an empty label further down instead of an index error.
            String[] labels = new String[8];
            NfStrings strings = NfStrings.INSTANCE;
            labels[0] = strings.getNfTimeFmt0(rc, 6);
            labels[1] = strings.getNfTimeFmt1(rc, 6);
            labels[2] = strings.getNfTimeFmt2(rc, 6);
            labels[3] = strings.getNfTimeFmt3(rc, 6);
            labels[4] = strings.getNfTimeFmt4(rc, 6);
            labels[5] = strings.getNfTimeFmt5(rc, 6);
            labels[6] = strings.getNfTimeFmt6(rc, 6);
            labels[7] = strings.getNfTimeFmt7(rc, 6);
            List labelList = CollectionsKt.listOf(labels);
            // Taken once per composition, so every example row formats the same instant.
            DateTime now = TimeConverter.now();
            boolean withMillis;
            // Milliseconds appear in the examples for every mode except NumberOnly, the same rule
            // PreviewSection applies.
            if (config.getUniqueMode() != UniqueMode.NumberOnly) {
                withMillis = true;
            } else {
                withMillis = false;
            }
            rc.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), rc, 0);
            rc.startReplaceableGroup(-1323940314);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap1 = rc.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 factory = nodes.getConstructor();
            // The column has no modifier of its own, so materializerOf receives the bare
            // Modifier.Companion.
            Function3 materializer = LayoutKt.materializerOf(companion);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory);
            } else {
                rc.useNode();
            }
            Composer updater = rc;
            JavaComposeBridge.set(updater, column, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap1, nodes.getSetResolvedCompositionLocals());
            Function2 setHash = nodes.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash1)) {
                updater.updateRememberedValue(hash1);
                updater.apply(hash1, setHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // One group wraps the whole loop, so a change in the number of rows stays inside it
            // and does not shift the slots of anything composed after it.
            rc.startReplaceableGroup(-1596779762);
            // index tracks each entry's position. It is both the selection test and the value sent
            // on tap, so saved indices only keep their meaning while the entries keep their order.
            Iterator iterator = DateTemplate.getEntries().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                DateTemplate template = (DateTemplate) iterator.next();
                boolean selected;
                if (config.getTimeFormatIndex() == index) {
                    selected = true;
                } else {
                    selected = false;
                }
                // The example uses the live separator and the same withMillis rule, so choosing a
                // separator or a unique mode elsewhere updates these examples too.
                String example = NameFormatManager.Companion.formatTemplate(template, config.getSeparator(), withMillis, now);
                Modifier.Companion rowCompanion = Modifier.Companion;
                Modifier fill = SizeKt.fillMaxWidth(rowCompanion, 1.0F);
                rc.startReplaceableGroup(-1596770031);
                // The select lambda is keyed on onChange (32 in 0x70), on config (4 in 0xe) and on
                // this row's index, which rc.changed records in the slot, because the lambda
                // captures all three.
                boolean selectChanged = (flags & 0x70) == 32 | (flags & 0xe) == 4 | rc.changed(index);
                Object selectCache = rc.rememberedValue();
                if (selectChanged || selectCache == Composer.Companion.getEmpty()) {
                    // Copied into a separate local because a Java lambda may only capture
                    // effectively final variables, and index is reassigned at the end of each
                    // pass.
                    int selectedIndex = index;
                    selectCache = (Function0) () -> selectTimeFormat(onChange, config, selectedIndex);
                    rc.updateRememberedValue(selectCache);
                }
                Function0 onSelect = (Function0) selectCache;
                rc.endReplaceableGroup();
                // The whole full-width row is clickable, not only the radio, so a tap on the
                // example text also selects the format.
                Modifier selectable = JavaComposeBridge.clickable(fill, onSelect);
                // 6 is used for the row's padding and for the gap between the radio and its label.
                float spacing = 6;
                Modifier padded = JavaComposeBridge.padding(selectable, 0.0F, ((float) spacing));
                Alignment.Companion rowAlignment = Alignment.Companion;
                Alignment.Vertical vertical = rowAlignment.getCenterVertically();
                Arrangement rowArrangement = Arrangement.INSTANCE;
                Arrangement.HorizontalOrVertical horizontal = rowArrangement.getSpaceBetween();
                rc.startReplaceableGroup(693286680);
                // Space-between puts the radio and label group at the start and the example
                // caption at the end. 54 marks both arguments static.
                MeasurePolicy row = RowKt.rowMeasurePolicy(horizontal, vertical, rc, 54);
                rc.startReplaceableGroup(-1323940314);
                int hash2 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
                CompositionLocalMap localMap2 = rc.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion rowNodes = ComposeUiNode.Companion;
                Function0 factory2 = rowNodes.getConstructor();
                Function3 materializer2 = LayoutKt.materializerOf(padded);
                if (rc.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                rc.startReusableNode();
                if (rc.getInserting()) {
                    rc.createNode(factory2);
                } else {
                    rc.useNode();
                }
                Composer updater2 = rc;
                JavaComposeBridge.set(updater2, row, rowNodes.getSetMeasurePolicy());
                JavaComposeBridge.set(updater2, localMap2, rowNodes.getSetResolvedCompositionLocals());
                Function2 setHash2 = rowNodes.getSetCompositeKeyHash();
                if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
                    updater2.updateRememberedValue(hash2);
                    updater2.apply(hash2, setHash2);
                }
                materializer2.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
                rc.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                Alignment.Vertical vertical1 = rowAlignment.getCenterVertically();
                rc.startReplaceableGroup(693286680);
                // Inner row keeping the radio and label together as one child of the outer
                // space-between row.
                MeasurePolicy row2 = RowKt.rowMeasurePolicy(rowArrangement.getStart(), vertical1, rc, 48);
                rc.startReplaceableGroup(-1323940314);
                int hash3 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
                CompositionLocalMap localMap3 = rc.getCurrentCompositionLocalMap();
                Function0 factory3 = rowNodes.getConstructor();
                Function3 materializer3 = LayoutKt.materializerOf(rowCompanion);
                if (rc.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                rc.startReusableNode();
                if (rc.getInserting()) {
                    rc.createNode(factory3);
                } else {
                    rc.useNode();
                }
                Composer updater3 = rc;
                JavaComposeBridge.set(updater3, row2, rowNodes.getSetMeasurePolicy());
                JavaComposeBridge.set(updater3, localMap3, rowNodes.getSetResolvedCompositionLocals());
                Function2 setHash3 = rowNodes.getSetCompositeKeyHash();
                if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), hash3)) {
                    updater3.updateRememberedValue(hash3);
                    updater3.apply(hash3, setHash3);
                }
                materializer3.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
                rc.startReplaceableGroup(2058660585);
                // Passes 2 as defaults, so CompactRadio takes its modifier default; it draws state
                // only and has no click handling of its own.
                CompactRadio(selected, null, rc, 0, 2);
                // Bounds-checked lookup: a template index with no matching label shows an empty
                // label.
                String label = (String) (index >= 0 && index < labelList.size() ? labelList.get(index) : "");
                // Only the first of the four padding values is set, to spacing (6), which
                // separates the label from the radio.
                Modifier labelModifier = JavaComposeBridge.padding(rowCompanion, ((float) spacing), 0.0F, 0.0F, 0.0F);
                TextRole labelRole = TextRole.Body;
                int labelColor;
                // The selected row's label takes the accent color, matching the color of the
                // radio's ring.
                if (selected) {
                    rc.startReplaceableGroup(536538312);
                    labelColor = MmColor.INSTANCE.getAccent(rc, 0);
                } else {
                    rc.startReplaceableGroup(536538987);
                    labelColor = MmColor.INSTANCE.getTextPrimary(rc, 0);
                }
                rc.endReplaceableGroup();
                MmComponentsKt.mmText(label, labelModifier, labelRole, 0, labelColor, 0, rc, 432, 40);
                rc.endReplaceableGroup();
                rc.endNode();
                rc.endReplaceableGroup();
                rc.endReplaceableGroup();
                // Example caption. It is the last child of the space-between row, so it sits at
                // the row's end.
                MmComponentsKt.mmText(example, null, TextRole.Caption, 0, MmColor.INSTANCE.getTextSecondary(rc, 0), 0, rc, 384, 42);
                rc.endReplaceableGroup();
                rc.endNode();
                rc.endReplaceableGroup();
                rc.endReplaceableGroup();
                rc.startReplaceableGroup(-1596740805);
                // A divider follows every row except the last: with n entries, rows 0 to n-2 get
                // one. The size is read again from DateTemplate.getEntries() on each pass.
                if (index < DateTemplate.getEntries().size() - 1) {
                    MmComponentEntries.MmDivider(null, rc, 0, 1);
                }
                rc.endReplaceableGroup();
                // index advances only after the row is fully emitted, because it is read for
                // selection, label, lambda key and divider test within the pass.
                index = nextIndex;
            }
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = rc.endRestartGroup();
        if (scope != null) {
            // Restart lambda with the original arguments; the changed value is passed back
            // unmodified and updated by the restart helper.
            scope.updateScope((nestedComposer, nestedChanged) -> restartTimeFormatSection(config, onChange, changed, (Composer) nestedComposer, (Integer) nestedChanged));
        }
    }

    /**
     * Sends a copy with only the time-format index changed. 503 is binary 111110111, so only bit
     * 3, the fourth slot, takes its argument. Tapping the third row sends index 2.
     */
    public static final Unit selectTimeFormat(Function1 onChange, NameFormatConfig config, int index) {
        onChange.invoke(NameFormatConfig.copyWithDefaults(config, null, false, null, index, null, false, 0, 0, 0, 503, null));
        return Unit.INSTANCE;
    }

    /**
     * TimeFormatSection's restart entry, with the force bit set.
     */
    public static final Unit restartTimeFormatSection(NameFormatConfig config, Function1 onChange, int changed, Composer composer, int scopeChanged) {
        TimeFormatSection(config, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the three UniqueMode options as chips in a flow row that wraps when they do not fit.
     * The chip equal to config.getUniqueMode() is filled with the accent color and its text uses
     * the on-primary color. Tapping a chip sends a copy with only the mode replaced. The chosen
     * mode decides elsewhere whether the number section shows and whether samples carry
     * milliseconds.
     */
    public static final void UniqueModeSection(NameFormatConfig config, Function1 onChange, Composer composer, int changed) {
        int dirty = changed;
        Composer rc = composer.startRestartGroup(1284279663);
        if ((changed & 6) == 0) {
            dirty = (rc.changed(config) ? 4 : 2) | changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (rc.changedInstance(onChange) ? 32 : 16) : dirty;
        if ((flags & 0x13) == 18 && rc.getSkipping()) {
            rc.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1284279663, flags, -1, "com.drarinex.fire.nameformat.UniqueModeSection (NameFormatScreen.kt:404)");
            }
            // Built on each composition; the pair order is the chip order on screen.
            Pair[] modes = new Pair[3];
            UniqueMode mode = UniqueMode.NumberOnly;
            NfStrings strings = NfStrings.INSTANCE;
            modes[0] = TuplesKt.to(mode, strings.getNfNumberOnly(rc, 6));
            modes[1] = TuplesKt.to(UniqueMode.MillisOnly, strings.getNfMillisOnly(rc, 6));
            modes[2] = TuplesKt.to(UniqueMode.NumberAndMillis, strings.getNfNumberAndMillis(rc, 6));
            List list = CollectionsKt.listOf(modes);
            Arrangement arrangement = Arrangement.INSTANCE;
            SpacingTheme spacing = SpacingTheme.INSTANCE;
            int stable = SpacingTheme.ZERO;
            // Item spacing uses the theme's M value between chips and its XS value between wrapped
            // lines.
            Arrangement.HorizontalOrVertical horizontal = JavaComposeBridge.spacedBy(spacing.getM(rc, stable));
            Arrangement.HorizontalOrVertical vertical = JavaComposeBridge.spacedBy(spacing.getXS(rc, stable));
            rc.startReplaceableGroup(1098475987);
            Modifier.Companion companion = Modifier.Companion;
            // Integer.MAX_VALUE as the per-line item limit lets the flow row fit as many chips per
            // line as the width allows.
            MeasurePolicy flow = FlowLayoutKt.rowMeasurementHelper(horizontal, vertical, Integer.MAX_VALUE, rc, 0);
            rc.startReplaceableGroup(-1323940314);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap1 = rc.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 factory = nodes.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(companion);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory);
            } else {
                rc.useNode();
            }
            Composer updater = rc;
            JavaComposeBridge.set(updater, flow, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap1, nodes.getSetResolvedCompositionLocals());
            Function2 setHash = nodes.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash1)) {
                updater.updateRememberedValue(hash1);
                updater.apply(hash1, setHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            FlowRowScopeInstance flowScope = FlowRowScopeInstance.INSTANCE;
            rc.startReplaceableGroup(-1428909061);
            // Each pass emits one chip box. Its content depends only on this mode, its label and
            // whether it is the current mode.
            for (Pair pair : (List<Pair>) list) {
                UniqueMode itemMode = (UniqueMode) pair.component1();
                String itemLabel = (String) pair.component2();
                int selected;
                // Enum values are compared by identity, so exactly one chip is selected when the
                // config holds one of these three modes.
                if (config.getUniqueMode() == itemMode) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                // Clip before background and clickable, as in StepperRow, so the fill and the
                // touch feedback follow the rounded corners.
                Modifier clipped = ClipKt.clip(Modifier.Companion, JavaComposeBridge.roundedCorner(AppDimens.INSTANCE.getCornerRadius(rc, AppDimens.STABLE)));
                int bgColor;
                if (selected != 0) {
                    rc.startReplaceableGroup(-1428902039);
                    bgColor = MmColor.INSTANCE.getAccent(rc, 0);
                } else {
                    rc.startReplaceableGroup(-1428901141);
                    bgColor = MmColor.INSTANCE.getSurfaceVariant(rc, 0);
                }
                long bg = ColorKt.Color(bgColor);
                rc.endReplaceableGroup();
                Modifier bgModifier = JavaComposeBridge.background(clipped, bg, RectangleShapeKt.getRectangleShape());
                rc.startReplaceableGroup(-1428899297);
                // The chip's lambda captures onChange, config and itemMode, so all three key it;
                // rc.changed(itemMode) stores the mode in the slot for comparison.
                boolean itemChanged = (flags & 0x70) == 32 | (flags & 0xe) == 4 | rc.changed(itemMode);
                Object selectCache = rc.rememberedValue();
                if (itemChanged || selectCache == Composer.Companion.getEmpty()) {
                    selectCache = (Function0) () -> selectUniqueMode(onChange, config, itemMode);
                    rc.updateRememberedValue(selectCache);
                }
                Function0 onSelect = (Function0) selectCache;
                rc.endReplaceableGroup();
                // Padding after clickable puts the padded area inside the touch target. The values
                // are the theme's S value and 6.
                Modifier itemModifier = JavaComposeBridge.padding(JavaComposeBridge.clickable(bgModifier, onSelect), SpacingTheme.INSTANCE.getS(rc, SpacingTheme.ZERO), ((float) 6));
                Alignment center = Alignment.Companion.getCenter();
                rc.startReplaceableGroup(733328855);
                MeasurePolicy box = BoxKt.rememberBoxMeasurePolicy(center, false, rc, 6);
                rc.startReplaceableGroup(-1323940314);
                int hash2 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
                CompositionLocalMap localMap2 = rc.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion itemNodes = ComposeUiNode.Companion;
                Function0 factory2 = itemNodes.getConstructor();
                Function3 materializer2 = LayoutKt.materializerOf(itemModifier);
                if (rc.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                rc.startReusableNode();
                if (rc.getInserting()) {
                    rc.createNode(factory2);
                } else {
                    rc.useNode();
                }
                Composer updater2 = rc;
                JavaComposeBridge.set(updater2, box, itemNodes.getSetMeasurePolicy());
                JavaComposeBridge.set(updater2, localMap2, itemNodes.getSetResolvedCompositionLocals());
                Function2 setHash2 = itemNodes.getSetCompositeKeyHash();
                if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
                    updater2.updateRememberedValue(hash2);
                    updater2.apply(hash2, setHash2);
                }
                materializer2.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
                rc.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                TextRole body = TextRole.Body;
                int textColor;
                if (selected != 0) {
                    rc.startReplaceableGroup(1100194455);
                    // The on-primary text color pairs with the accent fill on the selected chip.
                    textColor = MmColor.INSTANCE.getOnPrimary(rc, 0);
                } else {
                    rc.startReplaceableGroup(1100195068);
                    textColor = MmColor.INSTANCE.getTextPrimary(rc, 0);
                }
                rc.endReplaceableGroup();
                MmComponentsKt.mmText(itemLabel, null, body, 0, textColor, 0, rc, 384, 42);
                rc.endReplaceableGroup();
                rc.endNode();
                rc.endReplaceableGroup();
                rc.endReplaceableGroup();
            }
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = rc.endRestartGroup();
        if (scope != null) {
            // Restart with the same config and onChange; the force bit is added by
            // restartUniqueModeSection.
            scope.updateScope((nestedComposer, nestedChanged) -> restartUniqueModeSection(config, onChange, changed, (Composer) nestedComposer, (Integer) nestedChanged));
        }
    }

    /**
     * Draws an 18-unit circular radio indicator: a 1.5-wide ring, plus a 10-unit filled dot when
     * selected. Both are drawn in the accent color when selected and in the tertiary text color
     * otherwise. It has no click handling, so callers make the surrounding row clickable. Bit 2 of
     * defaults means the modifier was left out.
     */
    public static final void CompactRadio(boolean selected, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer rc = composer.startRestartGroup(-1029736074);
        int flags;
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = (rc.changed(selected) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // When the modifier was left out, its slot is marked static (0x30) instead of asking the
        // composer, since the default never changes.
        int modifierDefault = 2 & defaults;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= rc.changed(modifier) ? 32 : 16;
        }
        // Skips when both slots read same or static and the force bit is clear, the same 0x13 and
        // 18 test as the two-parameter sections.
        if ((flags & 0x13) == 18 && rc.getSkipping()) {
            rc.skipToGroupEnd();
        } else {
            // The default modifier is substituted only on the full path, since the skip path never
            // reads it. The restart lambda passes defaults again, so a null modifier is replaced
            // again on the next run.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1029736074, flags, -1, "com.drarinex.fire.nameformat.CompactRadio (NameFormatScreen.kt:525)");
            }
            int ringColorValue;
            if (selected) {
                rc.startReplaceableGroup(289256587);
                ringColorValue = MmColor.INSTANCE.getAccent(rc, 0);
            } else {
                rc.startReplaceableGroup(289257485);
                ringColorValue = MmColor.INSTANCE.getTextTertiary(rc, 0);
            }
            // Converts the chosen ARGB int to a Compose color once; the ring and the dot both use
            // it.
            long ringColor = ColorKt.Color(ringColorValue);
            rc.endReplaceableGroup();
            // size 18 is used for the outer box and the ring, so the ring fills the box and the
            // centered dot of 10 leaves a margin of 4 on each side.
            float size = 18;
            Modifier sized = JavaComposeBridge.size(modifier, size);
            Alignment center = Alignment.Companion.getCenter();
            rc.startReplaceableGroup(733328855);
            MeasurePolicy box = BoxKt.rememberBoxMeasurePolicy(center, false, rc, 6);
            rc.startReplaceableGroup(-1323940314);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap1 = rc.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 factory = nodes.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(sized);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory);
            } else {
                rc.useNode();
            }
            Composer updater = rc;
            JavaComposeBridge.set(updater, box, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap1, nodes.getSetResolvedCompositionLocals());
            Function2 setHash = nodes.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash1)) {
                updater.updateRememberedValue(hash1);
                updater.apply(hash1, setHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // outer ring
            BoxKt.Box(JavaComposeBridge.border(JavaComposeBridge.size(companion, size), ((float) 1.5), ringColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), rc, 0);
            // The dot is conditional, so it gets its own group; toggling selection then adds or
            // removes only this group's content.
            rc.startReplaceableGroup(-652974778);
            if (selected) {
                // inner dot
                BoxKt.Box(JavaComposeBridge.background(JavaComposeBridge.size(companion, ((float) 10)), ringColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), rc, 0);
            }
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = rc.endRestartGroup();
        if (scope != null) {
            // Copied into an effectively final local for the lambda, because modifier may have
            // been reassigned above.
            Modifier modifier1 = modifier;
            scope.updateScope((nestedComposer, nestedChanged) -> restartCompactRadio(selected, modifier1, changed, defaults, (Composer) nestedComposer, (Integer) nestedChanged));
        }
    }

    /**
     * Sends a copy with only the unique mode changed. 495 is binary 111101111, so only bit 4, the
     * fifth slot, takes the mode.
     */
    public static final Unit selectUniqueMode(Function1 onChange, NameFormatConfig config, UniqueMode mode) {
        onChange.invoke(NameFormatConfig.copyWithDefaults(config, null, false, null, 0, mode, false, 0, 0, 0, 495, null));
        return Unit.INSTANCE;
    }

    /**
     * CompactRadio's restart entry. defaults is passed through unchanged so omitted arguments are
     * still treated as omitted.
     */
    public static final Unit restartCompactRadio(boolean selected, Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        CompactRadio(selected, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * UniqueModeSection's restart entry, with the force bit set.
     */
    public static final Unit restartUniqueModeSection(NameFormatConfig config, Function1 onChange, int changed, Composer composer, int scopeChanged) {
        UniqueModeSection(config, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A full-width row with a small dot in the palette's dark color and the show-edit-type label
     * at the start, and a switch at the end. The switch is bound to config.getShowEditType().
     * PreviewSection draws the edit-type segment in the same palette color, which ties this row to
     * that part of the sample names. Toggling the switch sends a copy with only that flag changed.
     */
    public static final void EditTypeSection(NameFormatConfig config, Function1 onChange, Composer composer, int changed) {
        int dirty = changed;
        Composer rc = composer.startRestartGroup(448044095);
        if ((changed & 6) == 0) {
            dirty = (rc.changed(config) ? 4 : 2) | changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (rc.changedInstance(onChange) ? 32 : 16) : dirty;
        if ((flags & 0x13) == 18 && rc.getSkipping()) {
            rc.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(448044095, flags, -1, "com.drarinex.fire.nameformat.EditTypeSection (NameFormatScreen.kt:500)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Fills the width and adds 4 of padding so that space-between can put the switch at
            // the far end.
            Modifier padded = JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, ((float) 4));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical vertical = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical horizontal = arrangement.getSpaceBetween();
            rc.startReplaceableGroup(693286680);
            MeasurePolicy row = RowKt.rowMeasurePolicy(horizontal, vertical, rc, 54);
            rc.startReplaceableGroup(-1323940314);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap1 = rc.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 factory = nodes.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(padded);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory);
            } else {
                rc.useNode();
            }
            Composer updater = rc;
            JavaComposeBridge.set(updater, row, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap1, nodes.getSetResolvedCompositionLocals());
            Function2 setHash = nodes.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash1)) {
                updater.updateRememberedValue(hash1);
                updater.apply(hash1, setHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Alignment.Vertical vertical1 = alignment.getCenterVertically();
            rc.startReplaceableGroup(693286680);
            MeasurePolicy row2 = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical1, rc, 48);
            rc.startReplaceableGroup(-1323940314);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap2 = rc.getCurrentCompositionLocalMap();
            Function0 factory2 = nodes.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(companion);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory2);
            } else {
                rc.useNode();
            }
            Composer updater2 = rc;
            JavaComposeBridge.set(updater2, row2, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater2, localMap2, nodes.getSetResolvedCompositionLocals());
            Function2 setHash2 = nodes.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
                updater2.updateRememberedValue(hash2);
                updater2.apply(hash2, setHash2);
            }
            materializer2.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            // 8-unit circle filled with ColorPalette's dark color, the same color the edit-type
            // segment uses in the preview.
            BoxKt.Box(JavaComposeBridge.background(JavaComposeBridge.size(companion, ((float) 8)), ColorKt.Color(ColorPalette.INSTANCE.getDarkColor()), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), rc, 0);
            SpacerKt.Spacer(JavaComposeBridge.width(companion, ((float) 6)), rc, 6);
            MmComponentsKt.mmText(NfStrings.INSTANCE.getNfShowEditType(rc, 6), null, TextRole.Body, 0, 0, 0, rc, 384, 58);
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            // The switch shows the stored flag. It does not toggle on its own; the new value
            // arrives only after onChange updates the config and this section recomposes.
            boolean enabled = config.getShowEditType();
            rc.startReplaceableGroup(17946031);
            // The switch lambda captures onChange and config, so it is rebuilt when either slot
            // reads different (32 in 0x70, 4 in 0xe).
            int checkChanged = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0xe) != 4 ? 0 : 1);
            Object checkCache = rc.rememberedValue();
            if (checkChanged != 0 || checkCache == Composer.Companion.getEmpty()) {
                // The switch passes the new checked value, which is unboxed and forwarded to
                // onEnabledChanged.
                checkCache = (Function1) checked -> onEnabledChanged(onChange, config, (Boolean) checked);
                rc.updateRememberedValue(checkCache);
            }
            Function1 onCheck = (Function1) checkCache;
            rc.endReplaceableGroup();
            // 12 is binary 1100, marking the third and fourth arguments of mmSwitch as omitted, so
            // only the value and the lambda are supplied.
            MmInputKt.mmSwitch(enabled, onCheck, null, false, rc, 0, 12);
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = rc.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nestedComposer, nestedChanged) -> restartEditTypeSection(config, onChange, changed, (Composer) nestedComposer, (Integer) nestedChanged));
        }
    }

    /**
     * Lets the title bar's anonymous class open the reset dialog through a static call.
     */
    public static final void setResetDialogVisible(MutableState state, boolean visible) {
        setBooleanState(state, visible);
    }

    /**
     * Sends a copy with only the edit-type flag changed. 479 is binary 111011111, so only bit 5,
     * the sixth slot, takes enabled.
     */
    public static final Unit onEnabledChanged(Function1 onChange, NameFormatConfig config, boolean enabled) {
        onChange.invoke(NameFormatConfig.copyWithDefaults(config, null, false, null, 0, null, enabled, 0, 0, 0, 479, null));
        return Unit.INSTANCE;
    }

    /**
     * EditTypeSection's restart entry, with the force bit set.
     */
    public static final Unit restartEditTypeSection(NameFormatConfig config, Function1 onChange, int changed, Composer composer, int scopeChanged) {
        EditTypeSection(config, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Root of the screen. config is the baseline for change detection and the key for the editable
     * copy. defaultPrefix feeds the default-prefix option, the preview and the text field's
     * placeholder. onSave receives the edited config, onBack runs after a save, and isVip chooses
     * between saving and calling onDismiss. Bits 0x10 and 0x20 of defaults mean isVip and
     * onDismiss were omitted; they then become true and a remembered no-op.
     */
    public static final void NameFormatScreen(NameFormatConfig config, String defaultPrefix, Function1 onSave, Function0 onBack, boolean isVip, Function0 onDismiss, Composer composer,
            int changed, int defaults) {
        int flags = changed;
        // Throws at once, naming the parameter, when any of the four object parameters is null,
        // before any group is opened.
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(defaultPrefix, "defaultPrefix");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer rc = composer.startRestartGroup(1839950247);
        // Each parameter flagged as omitted is marked static in its slot; the others are compared
        // as in the other composables, with lambdas compared by identity.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = (rc.changed(config) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= rc.changed(defaultPrefix) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= rc.changedInstance(onSave) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= rc.changedInstance(onBack) ? 2048 : 1024;
        }
        int vipDefault = defaults & 0x10;
        if (vipDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= rc.changed(isVip) ? 16384 : 8192;
        }
        // dismiss starts as the passed value in both branches. It is replaced below only when the
        // parameter was omitted, and never on the skip path.
        int dismissDefault = defaults & 0x20;
        Function0 dismiss;
        if (dismissDefault != 0) {
            flags |= 0x30000;
            dismiss = onDismiss;
        } else {
            dismiss = onDismiss;
            if ((changed & 0x30000) == 0) {
                flags |= rc.changedInstance(onDismiss) ? 131072 : 65536;
            }
        }
        // 0x12493 picks bit 0 plus the low bit of all six slots; 74898 is 0x12492, meaning all six
        // read same or static with the force bit clear.
        if ((flags & 0x12493) == 74898 && rc.getSkipping()) {
            rc.skipToGroupEnd();
        } else {
            // An omitted isVip defaults to true, which turns on the save path in saveOrDismiss.
            if (vipDefault != 0) {
                isVip = true;
            }
            // The default dismiss action is remembered with no keys, so the same instance is used
            // on every recomposition and does not rebuild the save lambda.
            if (dismissDefault != 0) {
                rc.startReplaceableGroup(-125899315);
                Object dismissCache = rc.rememberedValue();
                if (dismissCache == Composer.Companion.getEmpty()) {
                    dismissCache = (Function0) () -> emptyAction();
                    rc.updateRememberedValue(dismissCache);
                }
                dismiss = (Function0) dismissCache;
                rc.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1839950247, flags, -1, "com.drarinex.fire.nameformat.NameFormatScreen (NameFormatScreen.kt:66)");
            }
            // The editable copy is remembered with config as its key. When the caller passes a
            // config whose slot reads different (4), the copy is rebuilt from it and unsaved edits
            // are dropped; otherwise edits survive recomposition. Structural equality means
            // setting an equal config does not invalidate its readers.
            rc.startReplaceableGroup(-125898282);
            int configChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object configCache = rc.rememberedValue();
            if (configChanged != 0 || configCache == Composer.Companion.getEmpty()) {
                configCache = SnapshotStateKt.mutableStateOf(config, SnapshotStateKt.structuralEqualityPolicy());
                rc.updateRememberedValue(configCache);
            }
            MutableState configState = (MutableState) configCache;
            rc.endReplaceableGroup();
            // Reset-dialog visibility starts false. It has no keys, so it lasts as long as the
            // screen stays in composition.
            rc.startReplaceableGroup(-125896019);
            Object resetDialogCache = rc.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (resetDialogCache == composerCompanion.getEmpty()) {
                resetDialogCache = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                rc.updateRememberedValue(resetDialogCache);
            }
            MutableState resetDialogState = (MutableState) resetDialogCache;
            rc.endReplaceableGroup();
            // Separate visibility flag for the reset-number dialog, with the same lifetime as the
            // one above.
            rc.startReplaceableGroup(-125893939);
            Object resetNumberDialogCache = rc.rememberedValue();
            if (resetNumberDialogCache == composerCompanion.getEmpty()) {
                resetNumberDialogCache = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                rc.updateRememberedValue(resetNumberDialogCache);
            }
            MutableState resetNumberDialogState = (MutableState) resetNumberDialogCache;
            rc.endReplaceableGroup();
            // True once the edited copy no longer equals the incoming config. It is handed to the
            // save button together with the no-changes text.
            boolean hasChanges = !Intrinsics.areEqual(getConfig(configState), config);
            String saveText;
            // With isVip set the button shows the plain save label; otherwise it shows the other
            // save label and, as saveOrDismiss shows, tapping it only dismisses.
            if (isVip) {
                rc.startReplaceableGroup(-125889999);
                saveText = NfStrings.INSTANCE.getNfSave(rc, 6);
            } else {
                rc.startReplaceableGroup(-125889292);
                saveText = NfStrings.INSTANCE.getNfSaveVip(rc, 6);
            }
            rc.endReplaceableGroup();
            NfStrings strings = NfStrings.INSTANCE;
            // Read during composition because NfStrings getters need the composer; the click
            // lambda runs outside composition and could not call them.
            String savedToast = strings.getNfSaved(rc, 6);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxSize(companion, 1.0F);
            MmColor colors = MmColor.INSTANCE;
            int colorStable = 0;
            // Fills the whole screen with the background color before the column lays out title
            // bar, preview, scrolling sections and footer.
            Modifier bg = JavaComposeBridge.background(fill, ColorKt.Color(colors.getBackground(rc, colorStable)), RectangleShapeKt.getRectangleShape());
            rc.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), rc, 0);
            rc.startReplaceableGroup(-1323940314);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap1 = rc.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 factory = nodes.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(bg);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory);
            } else {
                rc.useNode();
            }
            Composer updater = rc;
            JavaComposeBridge.set(updater, column, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap1, nodes.getSetResolvedCompositionLocals());
            Function2 setHash = nodes.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash1)) {
                updater.updateRememberedValue(hash1);
                updater.apply(hash1, setHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Title bar with the title, onBack and a composable slot holding the reset action.
            // flags >> 6 & 0x70 moves onBack's slot (0x1c00) into the second-argument slot,
            // because 0x1c00 >> 6 = 0x70. 0x6000 marks the fifth argument, the lambda, as static.
            // 44 is binary 101100, marking the third, fourth and sixth arguments as omitted.
            MmComposite.MmTitleBar(strings.getNfTitle(rc, 6), onBack, null, false, (Function2) ComposableLambdaKt.composableLambda(rc, 2055714053, true, new Function2() {
                // Opens the reset confirm dialog by setting the shared flag; the screen recomposes
                // and shows MmConfirmDialog.
                private static final Unit showResetDialog(MutableState state) {
                    NameFormatScreenKt.setResetDialogVisible(state, true);
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer2, int changed2) {
                    // Its own two-bit skip test: bit 0 clear with bit 1 set (value 2) means
                    // nothing relevant changed.
                    if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2055714053, changed2, -1,
                                    "com.drarinex.fire.nameformat.NameFormatScreen.<anonymous>.<anonymous> (NameFormatScreen.kt:79)");
                        }
                        Modifier clipped = ClipKt.clip(Modifier.Companion, JavaComposeBridge.roundedCorner(AppDimens.INSTANCE.getCornerRadius(composer2, AppDimens.STABLE)));
                        composer2.startReplaceableGroup(-601885501);
                        // The open lambda captures only the state object, which stays the same for
                        // the screen's life, so it is remembered with no keys.
                        MutableState dialogState = resetDialogState;
                        Object openCache = composer2.rememberedValue();
                        if (openCache == Composer.Companion.getEmpty()) {
                            openCache = (Function0) () -> showResetDialog(dialogState);
                            composer2.updateRememberedValue(openCache);
                        }
                        Function0 onOpen = (Function0) openCache;
                        composer2.endReplaceableGroup();
                        Modifier clickable = JavaComposeBridge.clickable(clipped, onOpen);
                        SpacingTheme sp = SpacingTheme.INSTANCE;
                        int spStable = SpacingTheme.ZERO;
                        // Padding inside the clickable uses the theme's S and XS values, so the
                        // whole padded area responds to taps.
                        Modifier padded = JavaComposeBridge.padding(clickable, sp.getS(composer2, spStable), sp.getXS(composer2, spStable));
                        composer2.startReplaceableGroup(733328855);
                        // 0 leaves the top-start alignment slot uncertain, unlike the static 6
                        // used for the centered boxes.
                        MeasurePolicy boxMeasure = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int hash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodes2 = ComposeUiNode.Companion;
                        Function0 factory2 = nodes2.getConstructor();
                        Function3 materializer2 = LayoutKt.materializerOf(padded);
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory2);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater2 = composer2;
                        JavaComposeBridge.set(updater2, boxMeasure, nodes2.getSetMeasurePolicy());
                        JavaComposeBridge.set(updater2, localMap2, nodes2.getSetResolvedCompositionLocals());
                        Function2 setHash2 = nodes2.getSetCompositeKeyHash();
                        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
                            updater2.updateRememberedValue(hash2);
                            updater2.apply(hash2, setHash2);
                        }
                        materializer2.invoke(JavaComposeBridge.skippableUpdater(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The reset label uses the accent color, the same one StepperRow uses for
                        // its value.
                        MmComponentsKt.mmText(NfStrings.INSTANCE.getNfReset(composer2, 6), null, TextRole.Body, 0, MmColor.INSTANCE.getAccent(composer2, 0), 0, composer2, 384, 42);
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    // Adapts the untyped Function2 call to content, unboxing the changed flags.
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), null, rc, flags >> 6 & 0x70 | 0x6000, 44);
            // The preview reads the edited copy, so each edit shows in the samples on the next
            // recomposition. Reading configState here makes this scope recompose when it changes.
            NameFormatConfig previewConfig = getConfig(configState);
            // defaultPrefix is the second parameter here and in PreviewSection and PrefixSection,
            // so its slot bits (0x70) can be forwarded as they are.
            int prefixBits = flags & 0x70;
            PreviewSection(previewConfig, defaultPrefix, rc, prefixBits);
            // weight(1, true) gives this column the height left after the title bar, preview and
            // footer, and verticalScroll lets longer content scroll. The scroll state starts at 0,
            // the top.
            Modifier scrollable = ScrollKt.verticalScroll(columnScope.weight(companion, 1.0F, true), ScrollKt.rememberScrollState(0, rc, 0, 1), true, null, false);
            SpacingTheme spacing = SpacingTheme.INSTANCE;
            int spacingStable = SpacingTheme.ZERO;
            // The theme's page padding uses getPageH and 0, applied outside the inner column.
            Modifier content = JavaComposeBridge.padding(scrollable, spacing.getPageH(rc, spacingStable), 0.0F);
            rc.startReplaceableGroup(-483455358);
            MeasurePolicy column1 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), rc, 0);
            rc.startReplaceableGroup(-1323940314);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap2 = rc.getCurrentCompositionLocalMap();
            Function0 factory2 = nodes.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(content);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory2);
            } else {
                rc.useNode();
            }
            Composer updater2 = rc;
            JavaComposeBridge.set(updater2, column1, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater2, localMap2, nodes.getSetResolvedCompositionLocals());
            Function2 setHash2 = nodes.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
                updater2.updateRememberedValue(hash2);
                updater2.apply(hash2, setHash2);
            }
            materializer2.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            // Spacer of the theme's M value before the first section title.
            SpacerKt.Spacer(JavaComposeBridge.height(companion, spacing.getM(rc, spacingStable)), rc, 0);
            String prefixTitle = strings.getNfPrefix(rc, 6);
            ColorPalette palette = ColorPalette.INSTANCE;
            // 48 marks the color argument static, since the palette color is a fixed value.
            SectionTitle(prefixTitle, palette.getWarmColor(), rc, 48, 0);
            NameFormatConfig prefixConfig = getConfig(configState);
            rc.startReplaceableGroup(-601857251);
            // Each section callback captures configState and is keyed on it. The state object
            // changes only when config itself changes, so these lambdas are normally built once.
            boolean prefixChanged = rc.changed(configState);
            Object prefixCache = rc.rememberedValue();
            if (prefixChanged || prefixCache == composerCompanion.getEmpty()) {
                // Every section callback does the same thing: it stores the section's new copy as
                // the edited config. Only the copy each section builds differs.
                prefixCache = (Function1) it -> onPrefixChanged(configState, (NameFormatConfig) it);
                rc.updateRememberedValue(prefixCache);
            }
            Function1 onPrefix = (Function1) prefixCache;
            rc.endReplaceableGroup();
            PrefixSection(prefixConfig, defaultPrefix, onPrefix, rc, prefixBits);
            SectionDivider(rc, 0);
            // defaults 2 omits the color, so this title shows no dot and uses the secondary text
            // color.
            SectionTitle(strings.getNfSeparator(rc, 6), 0, rc, 0, 2);
            NameFormatConfig separatorConfig = getConfig(configState);
            rc.startReplaceableGroup(-601851907);
            boolean separatorChanged = rc.changed(configState);
            Object separatorCache = rc.rememberedValue();
            if (separatorChanged || separatorCache == composerCompanion.getEmpty()) {
                separatorCache = (Function1) it -> onSeparatorChanged(configState, (NameFormatConfig) it);
                rc.updateRememberedValue(separatorCache);
            }
            Function1 onSeparator = (Function1) separatorCache;
            rc.endReplaceableGroup();
            SeparatorSection(separatorConfig, onSeparator, rc, 0);
            SectionDivider(rc, 0);
            SectionTitle(strings.getNfTimeFormat(rc, 6), palette.getCoolColor(), rc, 48, 0);
            NameFormatConfig timeConfig = getConfig(configState);
            rc.startReplaceableGroup(-601845891);
            boolean timeChanged = rc.changed(configState);
            Object timeCache = rc.rememberedValue();
            if (timeChanged || timeCache == composerCompanion.getEmpty()) {
                timeCache = (Function1) it -> onTimeFormatChanged(configState, (NameFormatConfig) it);
                rc.updateRememberedValue(timeCache);
            }
            Function1 onTime = (Function1) timeCache;
            rc.endReplaceableGroup();
            // TimeFormatSection takes the edited copy, so its examples follow the current
            // separator and mode.
            TimeFormatSection(timeConfig, onTime, rc, 0);
            SectionDivider(rc, 0);
            SectionTitle(strings.getNfUniqueMode(rc, 6), palette.getLightColor(), rc, 48, 0);
            NameFormatConfig uniqueConfig = getConfig(configState);
            rc.startReplaceableGroup(-601839811);
            boolean uniqueChanged = rc.changed(configState);
            Object uniqueCache = rc.rememberedValue();
            if (uniqueChanged || uniqueCache == composerCompanion.getEmpty()) {
                uniqueCache = (Function1) it -> onUniqueModeChanged(configState, (NameFormatConfig) it);
                rc.updateRememberedValue(uniqueCache);
            }
            Function1 onUnique = (Function1) uniqueCache;
            rc.endReplaceableGroup();
            UniqueModeSection(uniqueConfig, onUnique, rc, 0);
            rc.startReplaceableGroup(-601837625);
            // Number settings are hidden in MillisOnly mode, which produces no number;
            // PreviewSection and its length count also drop the number in that mode. The
            // surrounding group keeps the conditional content from shifting later slots.
            if (getConfig(configState).getUniqueMode() != UniqueMode.MillisOnly) {
                SectionDivider(rc, 0);
                SectionTitle(strings.getNfNumberSettings(rc, 6), palette.getLightColor(), rc, 48, 0);
                NameFormatConfig numberConfig = getConfig(configState);
                rc.startReplaceableGroup(-601830810);
                Object resetNumberCache = rc.rememberedValue();
                if (resetNumberCache == composerCompanion.getEmpty()) {
                    // Reset here only opens a confirm dialog; resetStartNumber changes the config
                    // once the user confirms.
                    resetNumberCache = (Function0) () -> openResetNumberDialog(resetNumberDialogState);
                    rc.updateRememberedValue(resetNumberCache);
                }
                Function0 onResetNumber = (Function0) resetNumberCache;
                rc.endReplaceableGroup();
                rc.startReplaceableGroup(-601829827);
                boolean numberChanged = rc.changed(configState);
                Object numberCache = rc.rememberedValue();
                if (numberChanged || numberCache == composerCompanion.getEmpty()) {
                    numberCache = (Function1) it -> onNumberChanged(configState, (NameFormatConfig) it);
                    rc.updateRememberedValue(numberCache);
                }
                Function1 onNumber = (Function1) numberCache;
                rc.endReplaceableGroup();
                // 48 marks onClick, the second argument, static because it is remembered with no
                // keys.
                NumberSection(numberConfig, onResetNumber, onNumber, rc, 48);
            }
            rc.endReplaceableGroup();
            // Divider before the edit-type row. It is emitted in every mode, unlike the number
            // section above it.
            SectionDivider(rc, 0);
            NameFormatConfig editConfig = getConfig(configState);
            rc.startReplaceableGroup(-601825571);
            boolean editChanged = rc.changed(configState);
            Object editCache = rc.rememberedValue();
            if (editChanged || editCache == composerCompanion.getEmpty()) {
                editCache = (Function1) it -> onEditTypeChanged(configState, (NameFormatConfig) it);
                rc.updateRememberedValue(editCache);
            }
            Function1 onEditType = (Function1) editCache;
            rc.endReplaceableGroup();
            EditTypeSection(editConfig, onEditType, rc, 0);
            // Spacer of the theme's L value so the last row does not sit directly against the
            // footer.
            SpacerKt.Spacer(JavaComposeBridge.height(companion, spacing.getL(rc, spacingStable)), rc, 0);
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            // The footer sits outside the scrolling column, so the save button stays visible. Its
            // own background covers the scrolling content behind it.
            Modifier footer = JavaComposeBridge.padding(JavaComposeBridge.background(SizeKt.fillMaxWidth(companion, 1.0F), ColorKt.Color(colors.getBackground(rc, colorStable)), RectangleShapeKt.getRectangleShape()), spacing.getPageH(rc, spacingStable),
                    spacing.getS(rc, spacingStable));
            rc.startReplaceableGroup(733328855);
            MeasurePolicy footerMeasure = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, rc, 0);
            rc.startReplaceableGroup(-1323940314);
            int hash3 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap3 = rc.getCurrentCompositionLocalMap();
            Function0 factory3 = nodes.getConstructor();
            Function3 materializer3 = LayoutKt.materializerOf(footer);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory3);
            } else {
                rc.useNode();
            }
            Composer updater3 = rc;
            JavaComposeBridge.set(updater3, footerMeasure, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater3, localMap3, nodes.getSetResolvedCompositionLocals());
            Function2 setHash3 = nodes.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), hash3)) {
                updater3.updateRememberedValue(hash3);
                updater3.apply(hash3, setHash3);
            }
            materializer3.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            rc.startReplaceableGroup(-601812615);
            // The save lambda captures isVip (16384 in 0xe000), onSave (256 in 0x380),
            // configState, savedToast, onBack (2048 in 0x1c00) and dismiss (131072 in 0x70000), so
            // each is a key.
            boolean saveChanged = (0xe000 & flags) == 16384 | (flags & 0x380) == 256 | rc.changed(configState);
            boolean saveChangedAll = saveChanged | rc.changed(savedToast) | (flags & 0x1c00) == 2048 | (flags & 0x70000) == 131072;
            Object saveCache = rc.rememberedValue();
            if (saveChangedAll || saveCache == composerCompanion.getEmpty()) {
                // Copied into effectively final locals for the lambda, because isVip and dismiss
                // may have been reassigned above.
                boolean vip = isVip;
                Function0 dismissAction = dismiss;
                // saveOrDismiss reads configState when tapped, not here, so the value saved is the
                // latest edit even if this lambda was built earlier.
                saveCache = (Function0) () -> saveOrDismiss(vip, onSave, savedToast, onBack, dismissAction, configState);
                rc.updateRememberedValue(saveCache);
            }
            Function0 onSaveClick = (Function0) saveCache;
            rc.endReplaceableGroup();
            Modifier buttonModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            String saveSubtitle = strings.getNfNoChangesToSave(rc, 6);
            // 384 marks the third argument, the fill-width modifier, as static. 224 is binary
            // 11100000, marking the sixth, seventh and eighth arguments as omitted.
            MmButton2.Button(saveText, onSaveClick, buttonModifier, hasChanges, saveSubtitle, null, null, false, rc, 384, 224);
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            // Group around the optional reset dialog, so showing or hiding it does not shift the
            // slots of the second dialog.
            rc.startReplaceableGroup(-125787986);
            if (isResetDialogVisible(resetDialogState)) {
                String resetTitle = strings.getNfReset(rc, 6);
                String resetMessage = strings.getNfResetConfirm(rc, 6);
                rc.startReplaceableGroup(-125783127);
                // The confirm lambda captures configState, defaultPrefix (32 in 0x70) and the
                // dialog state, so the first two are keys; the dialog state never changes.
                boolean resetChanged = rc.changed(configState) | prefixBits == 32;
                Object confirmCache = rc.rememberedValue();
                if (resetChanged || confirmCache == composerCompanion.getEmpty()) {
                    confirmCache = (Function0) () -> resetWithDefaultPrefix(defaultPrefix, configState, resetDialogState);
                    rc.updateRememberedValue(confirmCache);
                }
                Function0 onConfirm = (Function0) confirmCache;
                rc.endReplaceableGroup();
                rc.startReplaceableGroup(-125778362);
                Object cancelCache = rc.rememberedValue();
                if (cancelCache == composerCompanion.getEmpty()) {
                    // Cancel only hides the dialog and leaves the edited config untouched.
                    cancelCache = (Function0) () -> dismissResetDialog(resetDialogState);
                    rc.updateRememberedValue(cancelCache);
                }
                Function0 onCancel = (Function0) cancelCache;
                rc.endReplaceableGroup();
                // 3072 (0xc00) marks the fourth argument, the cancel lambda, as static. 496 is
                // binary 111110000, marking arguments five through nine as omitted.
                MmComposite.MmConfirmDialog(resetTitle, resetMessage, onConfirm, onCancel, null, null, null, null, null, rc, 3072, 496);
            }
            rc.endReplaceableGroup();
            // The reset-number dialog shows only after the number section's reset button sets its
            // flag, and only while that section is shown.
            if (isResetNumberDialogVisible(resetNumberDialogState)) {
                String resetNumberTitle = strings.getNfResetNum(rc, 6);
                String resetNumberMessage = strings.getNfResetNumConfirm(rc, 6);
                rc.startReplaceableGroup(-125770844);
                boolean resetNumberChanged = rc.changed(configState);
                Object confirmCache = rc.rememberedValue();
                if (resetNumberChanged || confirmCache == composerCompanion.getEmpty()) {
                    // Confirming resets the number on the current edited copy and closes the
                    // dialog in the same call.
                    confirmCache = (Function0) () -> resetStartNumber(configState, resetNumberDialogState);
                    rc.updateRememberedValue(confirmCache);
                }
                Function0 onReset = (Function0) confirmCache;
                rc.endReplaceableGroup();
                rc.startReplaceableGroup(-125766231);
                Object cancelCache = rc.rememberedValue();
                if (cancelCache == composerCompanion.getEmpty()) {
                    cancelCache = (Function0) () -> dismissResetNumberDialog(resetNumberDialogState);
                    rc.updateRememberedValue(cancelCache);
                }
                Function0 onResetDismiss = (Function0) cancelCache;
                rc.endReplaceableGroup();
                MmComposite.MmConfirmDialog(resetNumberTitle, resetNumberMessage, onReset, onResetDismiss, null, null, null, null, null, rc, 3072, 496);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = rc.endRestartGroup();
        if (scope != null) {
            boolean vip1 = isVip;
            Function0 dismiss1 = dismiss;
            // Passes the possibly defaulted isVip and dismiss together with the original defaults.
            // The restart then substitutes the same defaults again, though the dismiss default
            // comes from the remembered slot.
            scope.updateScope((nestedComposer, nestedChanged) -> restartNameFormatScreen(config, defaultPrefix, onSave, onBack, vip1, dismiss1, changed, defaults, (Composer) nestedComposer,
                    (Integer) nestedChanged));
        }
    }

    /**
     * No-op used as the default onDismiss, so a non-VIP save with no onDismiss passed does
     * nothing.
     */
    public static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    /**
     * Writes a Boolean into a dialog-visibility state; the dialog shows or hides on the next
     * recomposition of its reader.
     */
    public static final void setBooleanValue(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Stores the copy built by PrefixSection. The null check guards against a section sending
     * null.
     */
    public static final Unit onPrefixChanged(MutableState state, NameFormatConfig it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setConfig(state, it);
        return Unit.INSTANCE;
    }

    /**
     * Stores the separator section's copy as the edited config.
     */
    public static final Unit onSeparatorChanged(MutableState state, NameFormatConfig it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setConfig(state, it);
        return Unit.INSTANCE;
    }

    /**
     * Stores the time-format section's copy as the edited config.
     */
    public static final Unit onTimeFormatChanged(MutableState state, NameFormatConfig it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setConfig(state, it);
        return Unit.INSTANCE;
    }

    /**
     * Stores the unique-mode copy. A switch to MillisOnly hides the number section on the next
     * recomposition.
     */
    public static final Unit onUniqueModeChanged(MutableState state, NameFormatConfig it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setConfig(state, it);
        return Unit.INSTANCE;
    }

    /**
     * Opens the reset-number confirm dialog; the config is not touched yet.
     */
    public static final Unit openResetNumberDialog(MutableState state) {
        setBooleanValue(state, true);
        return Unit.INSTANCE;
    }

    /**
     * Stores the copy produced by NumberSection's steppers.
     */
    public static final Unit onNumberChanged(MutableState state, NameFormatConfig it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setConfig(state, it);
        return Unit.INSTANCE;
    }

    /**
     * Stores the copy produced by the edit-type switch.
     */
    public static final Unit onEditTypeChanged(MutableState state, NameFormatConfig it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setConfig(state, it);
        return Unit.INSTANCE;
    }

    /**
     * With isVip set: hands the current edited config to onSave, shows the saved message, then
     * calls onBack, in that order, so the message is shown before leaving. Without it: only
     * onDismiss runs and nothing is saved.
     */
    public static final Unit saveOrDismiss(boolean isVip, Function1 onSave, String message, Function0 onBack, Function0 onDismiss, MutableState configState) {
        if (isVip) {
            onSave.invoke(getConfig(configState));
            FeedbackKt.showToast$default(message, null, 2, null);
            onBack.invoke();
        } else {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unchecked cast; the state is only ever set with NameFormatConfig values in this file.
     */
    public static final NameFormatConfig getConfig(MutableState state) {
        return (NameFormatConfig) state.getValue();
    }

    /**
     * Starts from a fresh default config and replaces only the prefix with defaultPrefix (510 is
     * binary 111111110, so bit 0 is clear), then closes the dialog. Every other edit is dropped.
     */
    public static final Unit resetWithDefaultPrefix(String defaultPrefix, MutableState configState, MutableState dialogState) {
        setConfig(configState, NameFormatConfig.copyWithDefaults(new NameFormatConfig(), defaultPrefix, false, null, 0, null, false, 0, 0, 0, 510, null));
        setBooleanState(dialogState, false);
        return Unit.INSTANCE;
    }

    public static final Unit dismissResetDialog(MutableState state) {
        setBooleanState(state, false);
        return Unit.INSTANCE;
    }

    /**
     * Keeps every field of the edited copy except the seventh slot, which is set to 1: 447 is
     * binary 110111111, so only bit 6 is clear. Then it closes the dialog.
     */
    public static final Unit resetStartNumber(MutableState configState, MutableState dialogState) {
        setConfig(configState, NameFormatConfig.copyWithDefaults(getConfig(configState), null, false, null, 0, null, false, 1, 0, 0, 447, null));
        setBooleanValue(dialogState, false);
        return Unit.INSTANCE;
    }

    /**
     * Closes the reset-number dialog without touching the config.
     */
    public static final Unit dismissResetNumberDialog(MutableState state) {
        setBooleanValue(state, false);
        return Unit.INSTANCE;
    }

    /**
     * NameFormatScreen's restart entry; defaults and changed are passed through, with the force
     * bit added.
     */
    public static final Unit restartNameFormatScreen(NameFormatConfig config, String defaultPrefix, Function1 onSave, Function0 onBack, boolean isVip, Function0 onDismiss, int changed, int defaults,
            Composer composer, int scopeChanged) {
        NameFormatScreen(config, defaultPrefix, onSave, onBack, isVip, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Each write replaces the whole config object; no field is changed in place.
     */
    public static final void setConfig(MutableState state, NameFormatConfig config) {
        state.setValue(config);
    }

    /**
     * The state is only ever set with Boolean values here, so the unboxing cast holds.
     */
    public static final boolean isResetDialogVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Reads the reset-number dialog flag; the same Boolean rule as isResetDialogVisible applies.
     */
    public static final boolean isResetNumberDialogVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Shows the current number formatted with the configured digit count, a reset button that
     * calls onClick, and two StepperRows: step, limited to 1 to 10, and digit count, limited to 1
     * to 8. Stepper changes go back through onChange as config copies. A stored value already
     * outside a range still shows: with step 12, plus is disabled because 12 < 10 is false, while
     * minus sends coerceAtLeast(11, 1) = 11.
     */
    public static final void NumberSection(NameFormatConfig config, Function0 onClick, Function1 onChange, Composer composer, int changed) {
        int dirty = changed;
        Composer rc = composer.startRestartGroup(-1752743376);
        if ((changed & 6) == 0) {
            dirty = (rc.changed(config) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= rc.changedInstance(onClick) ? 32 : 16;
        }
        // Three slots: config 0xe, onClick 0x70, onChange 0x380; both lambdas are compared by
        // identity.
        int flags = (changed & 0x180) == 0 ? dirty | (rc.changedInstance(onChange) ? 256 : 128) : dirty;
        // 0x93 picks bit 0 plus the low bits of the three slots; 146 is 0x92, meaning all three
        // read same or static with the force bit clear.
        if ((flags & 0x93) == 146 && rc.getSkipping()) {
            rc.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1752743376, flags, -1, "com.drarinex.fire.nameformat.NumberSection (NameFormatScreen.kt:441)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            float spacing = 4;
            // spacing (4) separates the column's children vertically. The same value is reused
            // below as the reset button's padding.
            Arrangement.HorizontalOrVertical vertical = JavaComposeBridge.spacedBy(((float) spacing));
            rc.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            // 6 marks the spacedBy arrangement, the first argument, as static.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), rc, 6);
            rc.startReplaceableGroup(-1323940314);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap1 = rc.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 factory = nodes.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(companion);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory);
            } else {
                rc.useNode();
            }
            Composer updater = rc;
            JavaComposeBridge.set(updater, column, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap1, nodes.getSetResolvedCompositionLocals());
            Function2 setHash = nodes.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash1)) {
                updater.updateRememberedValue(hash1);
                updater.apply(hash1, setHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier fill = SizeKt.fillMaxWidth(companion, 1.0F);
            Alignment.Vertical centerVertical = alignment.getCenterVertically();
            Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
            rc.startReplaceableGroup(693286680);
            // Space-between row: current-number label at the start, number and reset button
            // grouped at the end.
            MeasurePolicy row = RowKt.rowMeasurePolicy(spaceBetween, centerVertical, rc, 54);
            rc.startReplaceableGroup(-1323940314);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap2 = rc.getCurrentCompositionLocalMap();
            Function0 factory2 = nodes.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(fill);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory2);
            } else {
                rc.useNode();
            }
            Composer updater2 = rc;
            JavaComposeBridge.set(updater2, row, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater2, localMap2, nodes.getSetResolvedCompositionLocals());
            Function2 setHash2 = nodes.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
                updater2.updateRememberedValue(hash2);
                updater2.apply(hash2, setHash2);
            }
            materializer2.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            NfStrings strings = NfStrings.INSTANCE;
            String label = strings.getNfCurrentNum(rc, 6);
            TextRole body = TextRole.Body;
            MmComponentsKt.mmText(label, null, body, 0, 0, 0, rc, 384, 58);
            Alignment.Vertical centerVertical1 = alignment.getCenterVertically();
            rc.startReplaceableGroup(693286680);
            MeasurePolicy row2 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertical1, rc, 48);
            rc.startReplaceableGroup(-1323940314);
            int hash3 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap3 = rc.getCurrentCompositionLocalMap();
            Function0 factory3 = nodes.getConstructor();
            Function3 materializer3 = LayoutKt.materializerOf(companion);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory3);
            } else {
                rc.useNode();
            }
            Composer updater3 = rc;
            JavaComposeBridge.set(updater3, row2, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater3, localMap3, nodes.getSetResolvedCompositionLocals());
            Function2 setHash3 = nodes.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), hash3)) {
                updater3.updateRememberedValue(hash3);
                updater3.apply(hash3, setHash3);
            }
            materializer3.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            // Uses the same formatNumber call and arguments as the first preview row, where the
            // sample index 0 adds no step, so this number matches that sample.
            String numberText = NameFormatManager.Companion.formatNumber(config.getCurrentNum(), config.getDigitCount());
            MmColor colors = MmColor.INSTANCE;
            int colorStable = 0;
            MmComponentsKt.mmText(numberText, null, body, 0, colors.getAccent(rc, colorStable), 0, rc, 384, 42);
            SpacingTheme sp = SpacingTheme.INSTANCE;
            int spStable = SpacingTheme.ZERO;
            // Gap of the theme's M value between the number and the reset button.
            SpacerKt.Spacer(JavaComposeBridge.width(companion, sp.getM(rc, spStable)), rc, 0);
            // clip, background, clickable, then padding, so the rounded fill and the touch
            // feedback share the corners and the padding lies inside the touch target.
            Modifier resetButton = JavaComposeBridge.padding(JavaComposeBridge.clickable(JavaComposeBridge.background(ClipKt.clip(companion, JavaComposeBridge.roundedCorner(AppDimens.INSTANCE.getCornerRadius(rc, AppDimens.STABLE))),
                    ColorKt.Color(colors.getSurfaceVariant(rc, colorStable)), RectangleShapeKt.getRectangleShape()), onClick), sp.getM(rc, spStable), ((float) spacing));
            rc.startReplaceableGroup(733328855);
            Alignment topStart = alignment.getTopStart();
            // The box only wraps the reset label; the click handling comes from the modifier
            // above.
            MeasurePolicy box = BoxKt.rememberBoxMeasurePolicy(topStart, false, rc, 0);
            rc.startReplaceableGroup(-1323940314);
            int hash4 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap4 = rc.getCurrentCompositionLocalMap();
            Function0 factory4 = nodes.getConstructor();
            Function3 materializer4 = LayoutKt.materializerOf(resetButton);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory4);
            } else {
                rc.useNode();
            }
            Composer updater4 = rc;
            JavaComposeBridge.set(updater4, box, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater4, localMap4, nodes.getSetResolvedCompositionLocals());
            Function2 setHash4 = nodes.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), hash4)) {
                updater4.updateRememberedValue(hash4);
                updater4.apply(hash4, setHash4);
            }
            materializer4.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            MmComponentsKt.mmText(strings.getNfResetNum(rc, 6), null, TextRole.Caption, 0, colors.getAccent(rc, colorStable), 0, rc, 384, 42);
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            MmComponentEntries.MmDivider(null, rc, 0, 1);
            String stepLabel = strings.getNfStep(rc, 6);
            int step = config.getStepNum();
            rc.startReplaceableGroup(757496293);
            int onChangeBits = flags & 0x380;
            int configBits = flags & 0xe;
            // Both stepper lambdas capture onChange and config, so each is keyed on onChange (256
            // in 0x380) and config (4 in 0xe).
            int stepChanged = (onChangeBits == 256 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object stepCache = rc.rememberedValue();
            if (stepChanged != 0 || stepCache == Composer.Companion.getEmpty()) {
                // StepperRow passes a boxed Integer, which is unboxed here before building the
                // copy.
                stepCache = (Function1) newValue -> onIntervalChanged(onChange, config, (Integer) newValue);
                rc.updateRememberedValue(stepCache);
            }
            Function1 onStep = (Function1) stepCache;
            rc.endReplaceableGroup();
            // 3456 is 0xd80: 0x180 marks min and 0xc00 marks max as static, since the bounds 1 and
            // 10 are literals.
            StepperRow(stepLabel, step, 1, 10, onStep, rc, 3456);
            MmComponentEntries.MmDivider(null, rc, 0, 1);
            String digitsLabel = strings.getNfDigitCount(rc, 6);
            int digits = config.getDigitCount();
            rc.startReplaceableGroup(757504616);
            int digitsChanged = (onChangeBits == 256 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object digitsCache = rc.rememberedValue();
            if (digitsChanged != 0 || digitsCache == Composer.Companion.getEmpty()) {
                // Same pattern as the step lambda, but it writes the digit count instead.
                digitsCache = (Function1) newValue -> onDigitsChanged(onChange, config, (Integer) newValue);
                rc.updateRememberedValue(digitsCache);
            }
            Function1 onDigits = (Function1) digitsCache;
            rc.endReplaceableGroup();
            // Same 3456 flags, for the literal bounds 1 and 8.
            StepperRow(digitsLabel, digits, 1, 8, onDigits, rc, 3456);
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = rc.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nestedComposer, nestedChanged) -> restartNumberSection(config, onClick, onChange, changed, (Composer) nestedComposer, (Integer) nestedChanged));
        }
    }

    /**
     * Sends a copy with only the step changed. 383 is binary 101111111, so only bit 7, the eighth
     * slot, takes step. Tapping plus at step 3 sends 4.
     */
    public static final Unit onIntervalChanged(Function1 onChange, NameFormatConfig config, int step) {
        onChange.invoke(NameFormatConfig.copyWithDefaults(config, null, false, null, 0, null, false, 0, step, 0, 383, null));
        return Unit.INSTANCE;
    }

    /**
     * Sends a copy with only the digit count changed. 255 is binary 011111111, so only bit 8, the
     * ninth slot, takes digits.
     */
    public static final Unit onDigitsChanged(Function1 onChange, NameFormatConfig config, int digits) {
        onChange.invoke(NameFormatConfig.copyWithDefaults(config, null, false, null, 0, null, false, 0, 0, digits, 255, null));
        return Unit.INSTANCE;
    }

    /**
     * NumberSection's restart entry, with the force bit set.
     */
    public static final Unit restartNumberSection(NameFormatConfig config, Function0 onClick, Function1 onChange, int changed, Composer composer, int scopeChanged) {
        NumberSection(config, onClick, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Two radio rows, default prefix and custom prefix, side by side with the theme's L spacing.
     * Tapping the default row sends prefix = defaultPrefix with the custom flag cleared. Tapping
     * the custom row only sets the flag and keeps the prefix the config already holds. In custom
     * mode a text field edits the prefix, and onCustomPrefixChanged caps it at 30 characters.
     */
    public static final void PrefixSection(NameFormatConfig config, String defaultPrefix, Function1 onChange, Composer composer, int changed) {
        int dirty = changed;
        Composer rc = composer.startRestartGroup(16752796);
        if ((changed & 6) == 0) {
            dirty = (rc.changed(config) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= rc.changed(defaultPrefix) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= rc.changedInstance(onChange) ? 256 : 128;
        }
        // This section tests dirty directly, with the same 0x93 and 146 test as NumberSection,
        // instead of copying it into a separate flags variable.
        if ((dirty & 0x93) == 146 && rc.getSkipping()) {
            rc.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(16752796, dirty, -1, "com.drarinex.fire.nameformat.PrefixSection (NameFormatScreen.kt:284)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical rowSpacing = JavaComposeBridge.spacedBy(SpacingTheme.INSTANCE.getL(rc, SpacingTheme.ZERO));
            rc.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy row = RowKt.rowMeasurePolicy(rowSpacing, alignment.getTop(), rc, 0);
            rc.startReplaceableGroup(-1323940314);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap1 = rc.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 factory = nodes.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(companion);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory);
            } else {
                rc.useNode();
            }
            Composer updater = rc;
            JavaComposeBridge.set(updater, row, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap1, nodes.getSetResolvedCompositionLocals());
            Function2 setHash = nodes.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash1)) {
                updater.updateRememberedValue(hash1);
                updater.apply(hash1, setHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            rc.startReplaceableGroup(-1197097154);
            int onChangeBits = dirty & 0x380;
            int configBits = dirty & 0xe;
            // The default-row lambda captures defaultPrefix, onChange and config, so all three
            // slots are its keys.
            int defaultChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((onChangeBits == 256 ? 1 : 0) | (configBits == 4 ? 1 : 0));
            Object defaultCache = rc.rememberedValue();
            if (defaultChanged != 0 || defaultCache == Composer.Companion.getEmpty()) {
                defaultCache = (Function0) () -> onPrefixSelected(onChange, config, defaultPrefix);
                rc.updateRememberedValue(defaultCache);
            }
            Function0 onUseDefault = (Function0) defaultCache;
            rc.endReplaceableGroup();
            // Only the radio and label row is clickable, not the full width; the outer row places
            // the two option rows side by side.
            Modifier clickable = JavaComposeBridge.clickable(companion, onUseDefault);
            float spacing = 4;
            Modifier padded = JavaComposeBridge.padding(clickable, 0.0F, ((float) spacing));
            Alignment.Vertical vertical = alignment.getCenterVertically();
            rc.startReplaceableGroup(693286680);
            MeasurePolicy row2 = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical, rc, 48);
            rc.startReplaceableGroup(-1323940314);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap2 = rc.getCurrentCompositionLocalMap();
            Function0 factory2 = nodes.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(padded);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory2);
            } else {
                rc.useNode();
            }
            Composer updater2 = rc;
            JavaComposeBridge.set(updater2, row2, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater2, localMap2, nodes.getSetResolvedCompositionLocals());
            Function2 setHash2 = nodes.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
                updater2.updateRememberedValue(hash2);
                updater2.apply(hash2, setHash2);
            }
            materializer2.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            // Selected whenever the custom flag is off, so exactly one of the two radios is
            // marked.
            CompactRadio(!config.isCustomPrefix(), null, rc, 0, 2);
            NfStrings strings = NfStrings.INSTANCE;
            // Appends defaultPrefix in parentheses to the localized label, so a default prefix of
            // abc shows its text followed by " (abc)".
            String prefixLabel = strings.getNfDefaultPrefix(rc, 6) + " (" + defaultPrefix + ")";
            float labelPadding = 6;
            // Start padding of 6 separates the label from the radio.
            Modifier labelModifier = JavaComposeBridge.padding(companion, ((float) labelPadding), 0.0F, 0.0F, 0.0F);
            TextRole body = TextRole.Body;
            MmComponentsKt.mmText(prefixLabel, labelModifier, body, 0, 0, 0, rc, 432, 56);
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.startReplaceableGroup(-1197079963);
            // The custom lambda does not capture defaultPrefix, so its key leaves out that slot.
            int customChanged = (onChangeBits == 256 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object customCache = rc.rememberedValue();
            if (customChanged != 0 || customCache == Composer.Companion.getEmpty()) {
                customCache = (Function0) () -> onUseCustomPrefix(onChange, config);
                rc.updateRememberedValue(customCache);
            }
            Function0 onCustom = (Function0) customCache;
            rc.endReplaceableGroup();
            Modifier customModifier = JavaComposeBridge.padding(JavaComposeBridge.clickable(companion, onCustom), 0.0F, ((float) spacing));
            Alignment.Vertical vertical1 = alignment.getCenterVertically();
            rc.startReplaceableGroup(693286680);
            MeasurePolicy row3 = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical1, rc, 48);
            rc.startReplaceableGroup(-1323940314);
            int hash3 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap3 = rc.getCurrentCompositionLocalMap();
            Function0 factory3 = nodes.getConstructor();
            Function3 materializer3 = LayoutKt.materializerOf(customModifier);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory3);
            } else {
                rc.useNode();
            }
            Composer updater3 = rc;
            JavaComposeBridge.set(updater3, row3, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater3, localMap3, nodes.getSetResolvedCompositionLocals());
            Function2 setHash3 = nodes.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), hash3)) {
                updater3.updateRememberedValue(hash3);
                updater3.apply(hash3, setHash3);
            }
            materializer3.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            CompactRadio(config.isCustomPrefix(), null, rc, 0, 2);
            MmComponentsKt.mmText(strings.getNfCustomPrefix(rc, 6), JavaComposeBridge.padding(companion, ((float) labelPadding), 0.0F, 0.0F, 0.0F), body, 0, 0, 0, rc, 432, 56);
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            // The field exists only in custom mode. Turning custom off removes it, but the typed
            // prefix stays in the config until the default option writes defaultPrefix over it.
            if (config.isCustomPrefix()) {
                String prefixText = config.getPrefix();
                rc.startReplaceableGroup(1497306341);
                // The text-field lambda captures onChange and config, so both are its keys.
                int textChanged = (onChangeBits == 256 ? 1 : 0) | (configBits == 4 ? 1 : 0);
                Object textCache = rc.rememberedValue();
                if (textChanged != 0 || textCache == Composer.Companion.getEmpty()) {
                    textCache = (Function1) text -> onCustomPrefixChanged(onChange, config, (String) text);
                    rc.updateRememberedValue(textCache);
                }
                Function1 onPrefixText = (Function1) textCache;
                rc.endReplaceableGroup();
                // dirty << 9 & 0xe000 moves defaultPrefix's slot (0x70) to the fifth-argument
                // slot, where defaultPrefix is passed, because 0x70 << 9 = 0xe000. 0x180 marks the
                // third argument static, and 104 (binary 1101000) marks the fourth, sixth and
                // seventh arguments as omitted.
                MmInputKt.mmTextField(prefixText, onPrefixText, JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, ((float) spacing), 0.0F, 0.0F), null, defaultPrefix, false,
                        false, rc, dirty << 9 & 0xe000 | 0x180, 104);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = rc.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nestedComposer, nestedChanged) -> restartPrefixSection(config, defaultPrefix, onChange, changed, (Composer) nestedComposer, (Integer) nestedChanged));
        }
    }

    /**
     * Sets both the prefix and the custom flag: 508 is binary 111111100, so bits 0 and 1 take
     * prefix and false.
     */
    public static final Unit onPrefixSelected(Function1 onChange, NameFormatConfig config, String prefix) {
        onChange.invoke(NameFormatConfig.copyWithDefaults(config, prefix, false, null, 0, null, false, 0, 0, 0, 508, null));
        return Unit.INSTANCE;
    }

    /**
     * Sets only the custom flag to true (509 is binary 111111101). The field then opens showing
     * the current prefix.
     */
    public static final Unit onUseCustomPrefix(Function1 onChange, NameFormatConfig config) {
        onChange.invoke(NameFormatConfig.copyWithDefaults(config, null, true, null, 0, null, false, 0, 0, 0, 509, null));
        return Unit.INSTANCE;
    }

    /**
     * Keeps at most the first 30 characters, so a 35-character paste is stored as its first 30.
     * 510 replaces only the prefix; the custom flag stays as it is.
     */
    public static final Unit onCustomPrefixChanged(Function1 onChange, NameFormatConfig config, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onChange.invoke(NameFormatConfig.copyWithDefaults(config, StringsKt.take(it, 30), false, null, 0, null, false, 0, 0, 0, 510, null));
        return Unit.INSTANCE;
    }

    /**
     * PrefixSection's restart entry, with the force bit set.
     */
    public static final Unit restartPrefixSection(NameFormatConfig config, String defaultPrefix, Function1 onChange, int changed, Composer composer, int scopeChanged) {
        PrefixSection(config, defaultPrefix, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the header and three sample names built from the edited config, along with a length
     * counter. The counter joins the parts of the first sample, leaving out the extension, and
     * shows length/200, turning a fixed color above 200. Each sample is prefix, time, number and
     * edit type, joined by the separator, with parts left out according to the config.
     */
    public static final void PreviewSection(NameFormatConfig config, String defaultPrefix, Composer composer, int changed) {
        // Starts as defaultPrefix and is replaced by the config's prefix only in custom mode.
        String prefixText = defaultPrefix;
        int dirty = changed;
        Composer rc = composer.startRestartGroup(-793442187);
        if ((changed & 6) == 0) {
            dirty = (rc.changed(config) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= rc.changed(defaultPrefix) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && rc.getSkipping()) {
            rc.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-793442187, dirty, -1, "com.drarinex.fire.nameformat.PreviewSection (NameFormatScreen.kt:197)");
            }
            DateTime now = TimeConverter.now();
            boolean withMillis;
            if (config.getUniqueMode() != UniqueMode.NumberOnly) {
                withMillis = true;
            } else {
                withMillis = false;
            }
            List templates = DateTemplate.getEntries();
            int templateIndex = config.getTimeFormatIndex();
            // An index outside the entries falls back to DateTemplate.YmdSec instead of throwing,
            // so a bad stored index still previews.
            DateTemplate template = (DateTemplate) (templateIndex >= 0 && templateIndex < templates.size() ? templates.get(templateIndex) : DateTemplate.YmdSec);
            // The separator's display value is used both to join the count and as the visible
            // separator between segments.
            String separatorText = config.getSeparator().getValue();
            if (config.isCustomPrefix()) {
                prefixText = config.getPrefix();
            }
            // Three (edit type, extension) sample pairs, one per preview row; only the first
            // pair's edit type enters the length count.
            List samples = CollectionsKt.listOf(new Pair[]{TuplesKt.to("merge", "mp4"), TuplesKt.to("video", "mp4"),
                    TuplesKt.to("audio", "mp3")});
            // parts of the longest name, used for the length counter
            List parts = new ArrayList<>();
            // A blank prefix is left out of both the count and the rows, so no leading separator
            // appears.
            if (!StringsKt.isBlank(prefixText)) {
                parts.add(prefixText);
            }
            NameFormatManager.Formatter formatter = NameFormatManager.Companion;
            // The time part uses the same template, separator and millisecond rule as the rows
            // drawn below, so the count matches the first row.
            parts.add(formatter.formatTemplate(template, config.getSeparator(), withMillis, now));
            if (config.getUniqueMode() != UniqueMode.MillisOnly) {
                parts.add(formatter.formatNumber(config.getCurrentNum(), config.getDigitCount()));
            }
            if (config.getShowEditType()) {
                parts.add(((Pair) CollectionsKt.first(samples)).getFirst());
            }
            // Joins with the separator and no truncation, since the limit is -1. With prefix abc,
            // separator _, a 15-character time and a 3-character number, the count is 3+1+15+1+3 =
            // 23.
            int length = CollectionsKt.joinToString(parts, separatorText, "", "", -1, "...", null).length();
            // Over 200 turns the counter to the fixed color; exactly 200 does not.
            int tooLong = length > 200 ? 1 : 0;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxWidth(companion, 1.0F);
            MmColor colors = MmColor.INSTANCE;
            int colorStable = 0;
            Modifier bg = JavaComposeBridge.background(fill, ColorKt.Color(colors.getOnPrimary(rc, colorStable)), RectangleShapeKt.getRectangleShape());
            SpacingTheme sp = SpacingTheme.INSTANCE;
            int spStable = SpacingTheme.ZERO;
            // Padding uses the theme's PageH and M values around the whole preview block.
            Modifier padded = JavaComposeBridge.padding(bg, sp.getPageH(rc, spStable), sp.getM(rc, spStable));
            rc.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), rc, 0);
            rc.startReplaceableGroup(-1323940314);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap1 = rc.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 factory = nodes.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(padded);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory);
            } else {
                rc.useNode();
            }
            Composer updater = rc;
            JavaComposeBridge.set(updater, column, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap1, nodes.getSetResolvedCompositionLocals());
            Function2 setHash = nodes.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash1)) {
                updater.updateRememberedValue(hash1);
                updater.apply(hash1, setHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier fill2 = SizeKt.fillMaxWidth(companion, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
            Alignment.Vertical centerVertical = alignment.getCenterVertically();
            rc.startReplaceableGroup(693286680);
            // Header row: preview title at the start and counter at the end, with space-between.
            MeasurePolicy header = RowKt.rowMeasurePolicy(spaceBetween, centerVertical, rc, 54);
            rc.startReplaceableGroup(-1323940314);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap2 = rc.getCurrentCompositionLocalMap();
            Function0 factory2 = nodes.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(fill2);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory2);
            } else {
                rc.useNode();
            }
            Composer updater2 = rc;
            JavaComposeBridge.set(updater2, header, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater2, localMap2, nodes.getSetResolvedCompositionLocals());
            Function2 setHash2 = nodes.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
                updater2.updateRememberedValue(hash2);
                updater2.apply(hash2, setHash2);
            }
            materializer2.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            RowScopeInstance headerScope = RowScopeInstance.INSTANCE;
            String previewTitle = MmStrings.INSTANCE.getPreview(rc, 0);
            TextRole caption = TextRole.Caption;
            MmComponentsKt.mmText(previewTitle, null, caption, 0, colors.getTextSecondary(rc, colorStable), 0, rc, 384, 42);
            // Plain concatenation, such as 23/200; no localization or formatting.
            String counter = length + "/200";
            rc.startReplaceableGroup(-496852591);
            // The branch group is opened and closed with no call between them in either case, so
            // it adds no slot difference between the two colors.
            int counterColor = tooLong != 0 ? -2867136 : colors.getTextTertiary(rc, colorStable);
            rc.endReplaceableGroup();
            MmComponentsKt.mmText(counter, null, caption, 0, counterColor, 0, rc, 384, 42);
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            // 4 of vertical space between the header and the sample rows.
            SpacerKt.Spacer(JavaComposeBridge.height(companion, ((float) 4)), rc, 6);
            rc.startReplaceableGroup(1721361665);
            Iterator iterator = samples.iterator();
            int sampleIndex = 0;
            while (iterator.hasNext()) {
                int nextIndex = sampleIndex + 1;
                Pair sample = (Pair) iterator.next();
                String editType = (String) sample.component1();
                String extension = (String) sample.component2();
                // Each row advances the number by the step: a current number of 5 with step 2
                // gives 5, 7 and 9 for the three rows.
                int number = config.getCurrentNum() + config.getStepNum() * sampleIndex;
                Modifier.Companion rowCompanion = Modifier.Companion;
                Modifier rowFill = SizeKt.fillMaxWidth(rowCompanion, 1.0F);
                rc.startReplaceableGroup(693286680);
                MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), rc, 0);
                rc.startReplaceableGroup(-1323940314);
                int hash3 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
                CompositionLocalMap localMap3 = rc.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion rowNodes = ComposeUiNode.Companion;
                Function0 factory3 = rowNodes.getConstructor();
                Function3 materializer3 = LayoutKt.materializerOf(rowFill);
                if (rc.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                rc.startReusableNode();
                if (rc.getInserting()) {
                    rc.createNode(factory3);
                } else {
                    rc.useNode();
                }
                Composer updater3 = rc;
                JavaComposeBridge.set(updater3, row, rowNodes.getSetMeasurePolicy());
                JavaComposeBridge.set(updater3, localMap3, rowNodes.getSetResolvedCompositionLocals());
                Function2 setHash3 = rowNodes.getSetCompositeKeyHash();
                if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), hash3)) {
                    updater3.updateRememberedValue(hash3);
                    updater3.apply(hash3, setHash3);
                }
                materializer3.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
                rc.startReplaceableGroup(2058660585);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                rc.startReplaceableGroup(-496840941);
                if (!StringsKt.isBlank(prefixText)) {
                    TextRole body = TextRole.Body;
                    int prefixColor = ColorPalette.INSTANCE.getWarmColor();
                    // weight(1, false) lets the prefix take leftover width without forcing it to
                    // fill. 28032 is 0x6d80, marking the third, fourth and fifth arguments static,
                    // and 32 omits the sixth.
                    MmComponentsKt.mmText(prefixText, rowScope.weight(rowCompanion, 1.0F, false), body, 1, prefixColor, 0, rc, 28032, 32);
                    // The separator follows the prefix only when the prefix was drawn, matching
                    // the join used for the count.
                    MmComponentsKt.mmText(separatorText, null, body, 0, MmColor.INSTANCE.getTextTertiary(rc, 0), 0, rc, 384, 42);
                }
                rc.endReplaceableGroup();
                NameFormatManager.Formatter sampleFormatter = NameFormatManager.Companion;
                String timeText = sampleFormatter.formatTemplate(template, config.getSeparator(), withMillis, now);
                TextRole body = TextRole.Body;
                ColorPalette palette = ColorPalette.INSTANCE;
                // 24960 is 0x6180: the text role and the palette color, third and fifth arguments,
                // are static.
                MmComponentsKt.mmText(timeText, null, body, 0, palette.getCoolColor(), 0, rc, 24960, 42);
                rc.startReplaceableGroup(-496818387);
                // The number segment and its separator are left out in MillisOnly mode, matching
                // the count above.
                if (config.getUniqueMode() != UniqueMode.MillisOnly) {
                    MmComponentsKt.mmText(separatorText, null, body, 0, MmColor.INSTANCE.getTextTertiary(rc, 0), 0, rc, 384, 42);
                    MmComponentsKt.mmText(sampleFormatter.formatNumber(number, config.getDigitCount()), null, body, 0, palette.getLightColor(), 0, rc, 24960, 42);
                }
                rc.endReplaceableGroup();
                rc.startReplaceableGroup(-496805044);
                // The edit type is shown with its own leading separator, in the same dark palette
                // color as the dot in EditTypeSection.
                if (config.getShowEditType()) {
                    MmComponentsKt.mmText(separatorText, null, body, 0, MmColor.INSTANCE.getTextTertiary(rc, 0), 0, rc, 384, 42);
                    MmComponentsKt.mmText(editType, null, body, 0, palette.getDarkColor(), 0, rc, 24960, 42);
                }
                rc.endReplaceableGroup();
                // The extension is always shown, but never counted toward the 200 limit.
                MmComponentsKt.mmText("." + extension, null, body, 0, MmColor.INSTANCE.getTextTertiary(rc, 0), 0, rc, 384, 42);
                rc.endReplaceableGroup();
                rc.endNode();
                rc.endReplaceableGroup();
                rc.endReplaceableGroup();
                sampleIndex = nextIndex;
            }
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            // Divider below the preview block, separating it from the scrolling sections.
            MmComponentEntries.MmDivider(null, rc, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = rc.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nestedComposer, nestedChanged) -> restartPreviewSection(config, defaultPrefix, changed, (Composer) nestedComposer, (Integer) nestedChanged));
        }
    }

    public static final Unit restartPreviewSection(NameFormatConfig config, String defaultPrefix, int changed, Composer composer, int scopeChanged) {
        PreviewSection(config, defaultPrefix, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Takes no parameters, so changed carries only the force bit. When that is zero and skipping
     * is allowed, the body is skipped.
     */
    public static final void SectionDivider(Composer composer, int changed) {
        Composer rc = composer.startRestartGroup(-1664170689);
        if (changed == 0 && rc.getSkipping()) {
            rc.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1664170689, changed, -1, "com.drarinex.fire.nameformat.SectionDivider (NameFormatScreen.kt:570)");
            }
            // Spacer of the theme's XS value above the divider; callers place this between
            // sections.
            SpacerKt.Spacer(JavaComposeBridge.height(Modifier.Companion, SpacingTheme.INSTANCE.getXS(rc, SpacingTheme.ZERO)), rc, 0);
            MmComponentEntries.MmDivider(null, rc, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = rc.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nestedComposer, nestedChanged) -> restartSectionDivider(changed, (Composer) nestedComposer, (Integer) nestedChanged));
        }
    }

    public static final Unit restartSectionDivider(int changed, Composer composer, int scopeChanged) {
        SectionDivider(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a section heading. A color of 0 means no color: then no dot is drawn and the text
     * takes the secondary text color. A nonzero ARGB color draws an 8-unit dot in that color and
     * tints the text with it. Bit 2 of defaults sets color to 0.
     */
    public static final void SectionTitle(String title, int color, Composer composer, int changed, int defaults) {
        int flags = changed;
        Composer rc = composer.startRestartGroup(1465487988);
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = (rc.changed(title) ? 4 : 2) | changed;
        }
        int colorDefault = 2 & defaults;
        if (colorDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= rc.changed(color) ? 32 : 16;
        }
        if ((flags & 0x13) == 18 && rc.getSkipping()) {
            rc.skipToGroupEnd();
        } else {
            if (colorDefault != 0) {
                color = 0;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1465487988, flags, -1, "com.drarinex.fire.nameformat.SectionTitle (NameFormatScreen.kt:547)");
            }
            rc.startReplaceableGroup(-2094119056);
            // Its own group because the fallback reads MmColor through the composer only when
            // color is 0.
            int textColor = color != 0 ? color : MmColor.INSTANCE.getTextSecondary(rc, 0);
            rc.endReplaceableGroup();
            Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            // Padding of 0, the theme's M value, 0 and 4 in the bridge's four positions, applied
            // around the heading row.
            Modifier padded = JavaComposeBridge.padding(companion, 0.0F, SpacingTheme.INSTANCE.getM(rc, SpacingTheme.ZERO), 0.0F, ((float) 4));
            rc.startReplaceableGroup(693286680);
            MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertical, rc, 48);
            rc.startReplaceableGroup(-1323940314);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap1 = rc.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 factory = nodes.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(padded);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory);
            } else {
                rc.useNode();
            }
            Composer updater = rc;
            JavaComposeBridge.set(updater, row, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap1, nodes.getSetResolvedCompositionLocals());
            Function2 setHash = nodes.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash1)) {
                updater.updateRememberedValue(hash1);
                updater.apply(hash1, setHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            rc.startReplaceableGroup(1739660624);
            // The dot is conditional, so it sits in its own group; adding or removing it does not
            // shift the title's slots.
            if (color != 0) {
                BoxKt.Box(JavaComposeBridge.background(JavaComposeBridge.size(companion, ((float) 8)), ColorKt.Color(color), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), rc, 0);
                SpacerKt.Spacer(JavaComposeBridge.width(companion, ((float) 6)), rc, 6);
            }
            rc.endReplaceableGroup();
            // flags & 0xe forwards the title's slot, and 0x180 marks the text role static.
            MmComponentsKt.mmText(title, null, TextRole.Caption, 0, textColor, 0, rc, flags & 0xe | 0x180, 42);
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = rc.endRestartGroup();
        if (scope != null) {
            // Copied into an effectively final local because color may have been reset to 0 above.
            int color1 = color;
            scope.updateScope((nestedComposer, nestedChanged) -> restartSectionTitle(title, color1, changed, defaults, (Composer) nestedComposer, (Integer) nestedChanged));
        }
    }

    /**
     * SectionTitle's restart entry; defaults is passed back so an omitted color is treated as
     * omitted again.
     */
    public static final Unit restartSectionTitle(String title, int color, int changed, int defaults, Composer composer, int scopeChanged) {
        SectionTitle(title, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows one chip for each Separator entry, labelled with its display value. The chip identical
     * to config.getSeparator() is filled with the accent color. Tapping a chip sends a copy with
     * only the separator changed. The preview and the time-format examples use the same separator.
     */
    public static final void SeparatorSection(NameFormatConfig config, Function1 onChange, Composer composer, int changed) {
        int dirty = changed;
        Composer rc = composer.startRestartGroup(-799160924);
        if ((changed & 6) == 0) {
            dirty = (rc.changed(config) ? 4 : 2) | changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (rc.changedInstance(onChange) ? 32 : 16) : dirty;
        if ((flags & 0x13) == 18 && rc.getSkipping()) {
            rc.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-799160924, flags, -1, "com.drarinex.fire.nameformat.SeparatorSection (NameFormatScreen.kt:329)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            SpacingTheme sp = SpacingTheme.INSTANCE;
            int spStable = SpacingTheme.ZERO;
            // Chip spacing uses the theme's M value within a line and its XS value between wrapped
            // lines, as in UniqueModeSection.
            Arrangement.HorizontalOrVertical horizontal = JavaComposeBridge.spacedBy(sp.getM(rc, spStable));
            Arrangement.HorizontalOrVertical vertical = JavaComposeBridge.spacedBy(sp.getXS(rc, spStable));
            rc.startReplaceableGroup(1098475987);
            Modifier.Companion companion = Modifier.Companion;
            // Integer.MAX_VALUE lets a line hold as many chips as fit.
            MeasurePolicy flow = FlowLayoutKt.rowMeasurementHelper(horizontal, vertical, Integer.MAX_VALUE, rc, 0);
            rc.startReplaceableGroup(-1323940314);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
            CompositionLocalMap localMap1 = rc.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 factory = nodes.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(companion);
            if (rc.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            rc.startReusableNode();
            if (rc.getInserting()) {
                rc.createNode(factory);
            } else {
                rc.useNode();
            }
            Composer updater = rc;
            JavaComposeBridge.set(updater, flow, nodes.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap1, nodes.getSetResolvedCompositionLocals());
            Function2 setHash = nodes.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash1)) {
                updater.updateRememberedValue(hash1);
                updater.apply(hash1, setHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
            rc.startReplaceableGroup(2058660585);
            FlowRowScopeInstance flowScope = FlowRowScopeInstance.INSTANCE;
            rc.startReplaceableGroup(-107115227);
            for (Separator separator : (Iterable<Separator>) Separator.getEntries()) {
                Separator current = config.getSeparator();
                // Starts true and is cleared below unless config's slot reads different (4),
                // giving the same key test the other sections write inline.
                boolean configChanged = true;
                int selected;
                // Enum identity comparison, so exactly one chip is selected whenever the config
                // holds a listed separator.
                if (current == separator) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                Modifier clipped = ClipKt.clip(Modifier.Companion, JavaComposeBridge.roundedCorner(AppDimens.INSTANCE.getCornerRadius(rc, AppDimens.STABLE)));
                int bgColor;
                if (selected != 0) {
                    rc.startReplaceableGroup(-107108206);
                    bgColor = MmColor.INSTANCE.getAccent(rc, 0);
                } else {
                    rc.startReplaceableGroup(-107107308);
                    bgColor = MmColor.INSTANCE.getSurfaceVariant(rc, 0);
                }
                long bg = ColorKt.Color(bgColor);
                rc.endReplaceableGroup();
                Modifier bgModifier = JavaComposeBridge.background(clipped, bg, RectangleShapeKt.getRectangleShape());
                rc.startReplaceableGroup(-107105466);
                boolean onChangeChanged = (flags & 0x70) == 32;
                if ((flags & 0xe) != 4) {
                    configChanged = false;
                }
                // Keys the chip lambda on config, onChange and this separator, since
                // updateSeparator captures all three.
                boolean itemChanged = configChanged | onChangeChanged | rc.changed(separator);
                Object selectCache = rc.rememberedValue();
                if (itemChanged || selectCache == Composer.Companion.getEmpty()) {
                    selectCache = (Function0) () -> updateSeparator(onChange, config, separator);
                    rc.updateRememberedValue(selectCache);
                }
                Function0 onSelect = (Function0) selectCache;
                rc.endReplaceableGroup();
                // Padding inside the clickable, using the theme's S value and 6, as in
                // UniqueModeSection's chips.
                Modifier itemModifier = JavaComposeBridge.padding(JavaComposeBridge.clickable(bgModifier, onSelect), SpacingTheme.INSTANCE.getS(rc, SpacingTheme.ZERO), ((float) 6));
                Alignment center = Alignment.Companion.getCenter();
                rc.startReplaceableGroup(733328855);
                MeasurePolicy box = BoxKt.rememberBoxMeasurePolicy(center, false, rc, 6);
                rc.startReplaceableGroup(-1323940314);
                int hash2 = ComposablesKt.getCurrentCompositeKeyHash(rc, 0);
                CompositionLocalMap localMap2 = rc.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion itemNodes = ComposeUiNode.Companion;
                Function0 factory2 = itemNodes.getConstructor();
                Function3 materializer2 = LayoutKt.materializerOf(itemModifier);
                if (rc.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                rc.startReusableNode();
                if (rc.getInserting()) {
                    rc.createNode(factory2);
                } else {
                    rc.useNode();
                }
                Composer updater2 = rc;
                JavaComposeBridge.set(updater2, box, itemNodes.getSetMeasurePolicy());
                JavaComposeBridge.set(updater2, localMap2, itemNodes.getSetResolvedCompositionLocals());
                Function2 setHash2 = itemNodes.getSetCompositeKeyHash();
                if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
                    updater2.updateRememberedValue(hash2);
                    updater2.apply(hash2, setHash2);
                }
                materializer2.invoke(JavaComposeBridge.skippableUpdater(rc), rc, 0);
                rc.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The same display value PreviewSection uses to join and draw segments, so the
                // chip shows exactly what appears in the names.
                String symbol = separator.getValue();
                TextRole body = TextRole.Body;
                int textColor;
                // On-primary text over the accent fill for the selected chip; primary text color
                // otherwise.
                if (selected != 0) {
                    rc.startReplaceableGroup(-358668704);
                    textColor = MmColor.INSTANCE.getOnPrimary(rc, 0);
                } else {
                    rc.startReplaceableGroup(-358668091);
                    textColor = MmColor.INSTANCE.getTextPrimary(rc, 0);
                }
                rc.endReplaceableGroup();
                MmComponentsKt.mmText(symbol, null, body, 0, textColor, 0, rc, 384, 42);
                rc.endReplaceableGroup();
                rc.endNode();
                rc.endReplaceableGroup();
                rc.endReplaceableGroup();
            }
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            rc.endNode();
            rc.endReplaceableGroup();
            rc.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = rc.endRestartGroup();
        if (scope != null) {
            // Restart lambda with the original config, onChange and changed; the force bit is
            // added by restartSeparatorSection.
            scope.updateScope((nestedComposer, nestedChanged) -> restartSeparatorSection(config, onChange, changed, (Composer) nestedComposer, (Integer) nestedChanged));
        }
    }
}
