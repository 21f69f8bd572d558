/*
 * Draws the app's themed checkbox, switch, multi-line text area and text field as Compose
 * composables that call Material 3 Checkbox, Switch and OutlinedTextField with colours, fonts and
 * corner radius read from MmColor, MmTheme and AppFontFamily. Each entry point opens a restart
 * group and builds a dirty bit mask from the caller's changed flags and its own comparisons. It
 * skips the body when every argument is unchanged; otherwise it fills in omitted arguments and
 * forwards the matching dirty bits to the Material call. After endRestartGroup it registers a
 * lambda that calls the matching recompose method, which re-enters the composable with the same
 * arguments and the force bit set.
 */
package app.ui;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Has only static members and no fields, so each call works from its arguments and the composer
 * alone.
 */
public abstract class MmInputKt {
    /**
     * Renders a Material Checkbox coloured from MmColor. Each parameter owns a three-bit slot in
     * changed and dirty: checked bits 1-3, onCheckedChange 4-6, modifier 7-9 and enabled 10-12,
     * with bit 0 as the force flag. In the two low bits of a slot, 2 means same as last time, 4
     * means different and 6 means static or omitted. Bits 1, 2, 4 and 8 of defaults mark the four
     * parameters as omitted.
     */
    public static final void mmCheckBox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // dirty starts from the caller's flags; a slot is computed here only when the caller left
        // both of its low bits at zero, meaning unknown.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(939533965);
        // An omitted checked is marked 6, so it never blocks skipping.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // changed compares checked with the value stored at this position on the last run and
            // stores the new one: true after false gives 4, true after true gives 2.
            dirty = (restartComposer.changed(checked) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // changedInstance compares by identity, so a caller that builds a new lambda on every
            // run reports 32 here and prevents skipping even if the lambda does the same thing.
            dirty |= restartComposer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // The real default is substituted only after the skip test, so until then actualModifier
        // is whatever the caller passed.
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // Same pattern for enabled; its default of true is applied only when the body runs.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            // On this path defaults are not substituted, so the restart lambda below captures the
            // raw arguments; the defaults mask it also carries resolves them again on the next
            // run.
            restartComposer.skipToGroupEnd();
        } else {
            // Modifier.Companion is the empty modifier, so an omitted modifier adds nothing to the
            // layout.
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(939533965, dirty, -1, "com.drarinex.fire.ui.MmCheckBox (MmInput.android.kt:89)");
            }
            MmColor colors = MmColor.INSTANCE;
            // dirty & 0x1ffe forwards bits 1 to 12 unchanged, which works because Checkbox takes
            // checked, onCheckedChange, modifier and enabled in the same first four positions. The
            // final 32 marks the sixth argument, the null after the colours, as omitted so
            // Checkbox uses its own default.
            androidx.compose.material3.CheckboxKt.Checkbox(checked, onCheckedChange, actualModifier, enabled,
                    JavaComposeBridge.checkboxColors(ColorKt.Color(colors.getPrimary(restartComposer, 6)),
                    ColorKt.Color(colors.getNeutral40(restartComposer, 6)), ColorKt.Color(-1),
                    ColorKt.Color(colors.getNeutral20(restartComposer, 6)), ColorKt.Color(colors.getNeutral20(restartComposer, 6)),
                    restartComposer, 0), null, restartComposer, dirty & 0x1ffe, 32);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup gives null when there is no scope to restart; otherwise the scope is
        // handed a lambda the runtime calls to rerun this function.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Effectively final copies so the lambda can capture them; the original changed and
            // defaults are passed on rather than dirty.
            androidx.compose.ui.Modifier finalModifier = actualModifier;
            boolean finalEnabled = enabled;
            scope.updateScope((nextComposer, force) -> recomposeMmCheckBox(checked, onCheckedChange, finalModifier,
                    finalEnabled, changed, defaults, (androidx.compose.runtime.Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-entry point for the restart lambda. It sends the original changed and defaults, with bit
     * 0 set before RecomposeScopeImplKt.a.
     */
    public static final Unit recomposeMmCheckBox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, int changed, int defaults, androidx.compose.runtime.Composer composer, int force) {
        // Setting bit 0 makes the skip test fail, so a restart always runs the body;
        // updateChangedFlags rewrites the slot bits of the original flags before they are reused.
        // The force argument is not read.
        mmCheckBox(checked, onCheckedChange, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same argument handling and skip test as mmCheckBox, but draws a Material Switch at 75
     * percent scale, coloured from MmColor primary and neutral40 with white.
     */
    public static final void mmSwitch(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-462953698);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(checked) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        // 0x493 and 1170 work as in mmCheckBox: bit 0 clear and all four slots at same or static.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-462953698, dirty, -1, "com.drarinex.fire.ui.MmSwitch (MmInput.android.kt:66)");
            }
            // Shrinks the drawn switch to three quarters in both directions, wrapped around the
            // caller's modifier. The modifier slot bits are not forwarded below, so Switch
            // compares scaledModifier itself.
            androidx.compose.ui.Modifier scaledModifier = androidx.compose.ui.draw.ScaleKt.scale(actualModifier, 0.75F);
            long white = ColorKt.Color(-1);
            MmColor colors = MmColor.INSTANCE;
            // Switch takes checked, onCheckedChange, modifier, thumbContent, enabled, colors,
            // interactionSource. dirty & 0x7e forwards the first two slots, and dirty << 3 &
            // 0xe000 moves enabled from bits 10-12 to 13-15, the fifth slot; e.g. enabled
            // unchanged, 1024, becomes 8192. The final 72 sets bits 3 and 6, marking the two nulls
            // as omitted.
            androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, scaledModifier, null, enabled,
                    JavaComposeBridge.switchColors(white, ColorKt.Color(colors.getPrimary(restartComposer, 6)), ColorKt.Color(-1),
                    ColorKt.Color(colors.getNeutral40(restartComposer, 6)), ColorKt.Color(colors.getNeutral40(restartComposer, 6)),
                    restartComposer, 0), null,
                    restartComposer, dirty & 0x7e | dirty << 3 & 0xe000, 72);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // As in mmCheckBox, a non-null scope gets a lambda that reruns this function through
        // recomposeMmSwitch.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.Modifier finalModifier = actualModifier;
            boolean finalEnabled = enabled;
            scope.updateScope((nextComposer, force) -> recomposeMmSwitch(checked, onCheckedChange, finalModifier, finalEnabled,
                    changed, defaults, (androidx.compose.runtime.Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit recomposeMmSwitch(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, int changed, int defaults, androidx.compose.runtime.Composer composer, int force) {
        // Reruns mmSwitch with bit 0 set, so the skip test fails and the body always runs; force
        // is not read.
        mmSwitch(checked, onCheckedChange, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Multi-line text input. Slots run in order: value, onValueChange, modifier, placeholder,
     * enabled, maxLines, minLines. value and onValueChange must be non-null, which the Intrinsics.f
     * checks enforce before any composer call.
     */
    public static final void mmTextArea(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, String placeholder,
            boolean enabled, int maxLines, int minLines, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Slots: value bits 1-3, onValueChange 4-6, modifier 7-9, placeholder 10-12, enabled
        // 13-15, maxLines 16-18, minLines 19-21; defaults bits 1 through 0x40 mark the same seven
        // in order.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(59998164);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // changed on a String compares by equals, so an equal new string counts as the same
            // (2).
            dirty = (restartComposer.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int placeholderDefault = defaults & 8;
        String actualPlaceholder;
        if (placeholderDefault != 0) {
            dirty |= 0xc00;
            actualPlaceholder = placeholder;
        } else if ((changed & 0xc00) == 0) {
            actualPlaceholder = placeholder;
            dirty |= restartComposer.changed(placeholder) ? 2048 : 1024;
        } else {
            actualPlaceholder = placeholder;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(enabled) ? 16384 : 8192;
        }
        // maxLines and minLines are plain ints compared by value; e.g. going from 5 to 6 gives
        // 131072 and forces a redraw.
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(maxLines) ? 131072 : 65536;
        }
        int minLinesDefault = defaults & 0x40;
        if (minLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(minLines) ? 1048576 : 524288;
        }
        // 0x92493 extends the 0x493 mask to seven slots and 599186 is 0x92492: bit 0 clear and
        // every slot at same or static. Example: if only value changed, its slot holds 4, bit 1 is
        // clear and the field is redrawn.
        if ((dirty & 0x92493) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            // Stays null unless a placeholder string is present, so both an omitted and an
            // explicit null placeholder leave OutlinedTextField without one.
            androidx.compose.runtime.internal.ComposableLambda placeholderSlot = null;
            if (placeholderDefault != 0) {
                actualPlaceholder = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Omitted line counts give a field of at least 3 and at most 5 visible lines.
            if (maxLinesDefault != 0) {
                maxLines = 5;
            }
            if (minLinesDefault != 0) {
                minLines = 3;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(59998164, dirty, -1, "com.drarinex.fire.ui.MmTextArea (MmInput.android.kt:135)");
            }
            if (actualPlaceholder != null) {
                String placeholderText = actualPlaceholder;
                // composableLambda stores the lambda in the composition under the fixed key, so
                // the same instance is reused across runs; placeholderText is a final copy for the
                // anonymous class.
                placeholderSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 979815528, true, new Function2() {
                    public final void content(androidx.compose.runtime.Composer slotComposer, int slotChanged) {
                        // (slotChanged & 3) == 2 means bit 0 clear and nothing reported changed,
                        // so the slot may reuse its previous content.
                        if ((slotChanged & 3) == 2 && slotComposer.getSkipping()) {
                            slotComposer.skipToGroupEnd();
                        } else {
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventStart(979815528, slotChanged, -1,
                                        "com.drarinex.fire.ui.MmTextArea.<anonymous>.<anonymous> (MmInput.android.kt:144)");
                            }
                            // The placeholder uses the Body font size in sp and neutral40, while
                            // the typed text below uses neutral100.
                            long fontSize = TextUnitKt.getSp(MmTheme.resolveFontSize(TextRole.Body, slotComposer, 6));
                            androidx.compose.ui.text.font.FontFamily fontFamily = AppFontFamily.INSTANCE.getContent(slotComposer, 6);
                            long textColor = ColorKt.Color(MmColor.INSTANCE.getNeutral40(slotComposer, 6));
                            JavaComposeBridge.text(placeholderText, androidx.compose.ui.Modifier.Companion, 1, Integer.MAX_VALUE,
                                    JavaComposeBridge.textStyle(textColor, fontSize, null, fontFamily, null, 0L, 0L), slotComposer, 0);
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    // Function2 entry point that OutlinedTextField calls; it unboxes the flags and
                    // returns Unit as a Kotlin function value must.
                    @Override
                    public Object invoke(Object slotComposer, Object slotChanged) {
                        content((androidx.compose.runtime.Composer) slotComposer, ((Number) slotChanged).intValue());
                        return Unit.INSTANCE;
                    }
                });
            }
            // The typed text takes size, line height, letter spacing and weight all from the Body
            // role, each read through MmTheme in this composition.
            androidx.compose.ui.text.font.FontFamily fontFamily = AppFontFamily.INSTANCE.getContent(restartComposer, 6);
            TextRole role = TextRole.Body;
            long fontSize = TextUnitKt.getSp(MmTheme.resolveFontSize(role, restartComposer, 6));
            long lineHeight = MmTheme.resolveLineHeight(role, restartComposer, 6);
            long letterSpacing = MmTheme.resolveLetterSpacing(role, restartComposer, 6);
            FontWeight fontWeight = role.getFontWeight();
            MmColor colors = MmColor.INSTANCE;
            long textColor = ColorKt.Color(colors.getNeutral100(restartComposer, 6));
            TextStyle textStyle = JavaComposeBridge.textStyle(textColor, fontSize, fontWeight, fontFamily, null, letterSpacing, lineHeight);
            // consume reads the nearest provided LocalCorners; its md radius rounds the outline.
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCorner(((RadiusTokens) restartComposer.consume(MmTheme.getLocalCorners())).getMd());
            long focusedContainer = ColorKt.Color(colors.getWhite(restartComposer, 6));
            long unfocusedContainer = ColorKt.Color(colors.getWhite(restartComposer, 6));
            long disabledContainer = ColorKt.Color(colors.getNeutral80(restartComposer, 6));
            long focusedIndicator = ColorKt.Color(colors.getPrimary(restartComposer, 6));
            long unfocusedIndicator = ColorKt.Color(0); // transparent
            // With the disabled indicator also transparent, primary is the only visible indicator
            // colour passed.
            long disabledIndicator = unfocusedIndicator;
            androidx.compose.material3.TextFieldColors fieldColors = JavaComposeBridge.outlinedFieldColors(focusedContainer, unfocusedContainer,
                    disabledContainer, ColorKt.Color(colors.getPrimary(restartComposer, 6)), focusedIndicator,
                    unfocusedIndicator, disabledIndicator, restartComposer, 0);
            // This covers the second flag word of OutlinedTextFieldKt.a, whose slots start at its eleventh
            // argument. Shifting by 9 moves maxLines from bits 16–18 to 25–27 and minLines from
            // 19–21 to 28–30. The constant 0xc00000 marks the literal false passed for singleLine
            // as unchanged.
            int shiftedDirty = dirty << 9;
            // First flag word: dirty & 0x3fe forwards value, onValueChange and modifier, and dirty
            // >> 3 & 0x1c00 moves enabled from bits 13-15 to 10-12, the fourth slot of
            // OutlinedTextField; e.g. 8192 >> 3 is 1024. The placeholder slot is dropped because a
            // lambda, not the string, is passed. The third flag word is 0, and the last int marks
            // which positions, filled here with nulls or literals, OutlinedTextField replaces with
            // its own defaults.
            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, actualModifier, enabled, false, textStyle, null, (Function2) placeholderSlot, null, null,
                    null, null, null, false, null, null, null, false, maxLines, minLines, null, shape, fieldColors,
                    restartComposer, dirty & 0x3fe | dirty >> 3 & 0x1c00,
                    0xe000000 & shiftedDirty | 0xc00000 | shiftedDirty & 0x70000000, 0, 1179472);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The captured copies hold resolved or raw values; with the unchanged defaults mask a
        // restart applies 5 and 3 again for omitted line counts.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.Modifier finalModifier = actualModifier;
            String finalPlaceholder = actualPlaceholder;
            boolean finalEnabled = enabled;
            int finalMaxLines = maxLines;
            int finalMinLines = minLines;
            scope.updateScope((nextComposer, force) -> recomposeMmTextArea(value, onValueChange, finalModifier,
                    finalPlaceholder, finalEnabled, finalMaxLines, finalMinLines, changed, defaults,
                    (androidx.compose.runtime.Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit recomposeMmTextArea(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            String placeholder, boolean enabled, int maxLines, int minLines, int changed, int defaults,
            androidx.compose.runtime.Composer composer, int force) {
        // Reruns mmTextArea with bit 0 set so the skip test fails; force is not read.
        mmTextArea(value, onValueChange, modifier, placeholder, enabled, maxLines, minLines, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Single text field with an optional label and placeholder; omitted arguments become no label,
     * no placeholder, enabled and single line. Slots: value bits 1-3, onValueChange 4-6, modifier
     * 7-9, label 10-12, placeholder 13-15, enabled 16-18, singleLine 19-21.
     */
    public static final void mmTextField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, String label,
            String placeholder, boolean enabled, boolean singleLine, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1649729594);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int labelDefault = defaults & 8;
        String actualLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            actualLabel = label;
        } else if ((changed & 0xc00) == 0) {
            actualLabel = label;
            dirty |= restartComposer.changed(label) ? 2048 : 1024;
        } else {
            actualLabel = label;
        }
        int placeholderDefault = defaults & 0x10;
        String actualPlaceholder;
        if (placeholderDefault != 0) {
            dirty |= 0x6000;
            actualPlaceholder = placeholder;
        } else if ((changed & 0x6000) == 0) {
            actualPlaceholder = placeholder;
            dirty |= restartComposer.changed(placeholder) ? 16384 : 8192;
        } else {
            actualPlaceholder = placeholder;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(enabled) ? 131072 : 65536;
        }
        int singleLineDefault = defaults & 0x40;
        if (singleLineDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(singleLine) ? 1048576 : 524288;
        }
        // Same seven-slot mask and constant as mmTextArea, with label and placeholder in the
        // fourth and fifth slots.
        if ((dirty & 0x92493) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            androidx.compose.runtime.internal.ComposableLambda placeholderSlot = null;
            // As with the placeholder, an omitted label becomes null and no label slot is built.
            if (labelDefault != 0) {
                actualLabel = null;
            }
            if (placeholderDefault != 0) {
                actualPlaceholder = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1649729594, dirty, -1, "com.drarinex.fire.ui.MmTextField (MmInput.android.kt:30)");
            }
            androidx.compose.runtime.internal.ComposableLambda labelSlot;
            // Label text uses the Caption size rather than Body, and the labelText colour; a null
            // label leaves labelSlot null.
            if (actualLabel != null) {
                String labelText = actualLabel;
                labelSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 1840002124, true, new Function2() {
                    public final void content(androidx.compose.runtime.Composer slotComposer, int slotChanged) {
                        if ((slotChanged & 3) == 2 && slotComposer.getSkipping()) {
                            slotComposer.skipToGroupEnd();
                        } else {
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventStart(1840002124, slotChanged, -1,
                                        "com.drarinex.fire.ui.MmTextField.<anonymous>.<anonymous> (MmInput.android.kt:37)");
                            }
                            long fontSize = TextUnitKt.getSp(MmTheme.resolveFontSize(TextRole.Caption, slotComposer, 6));
                            androidx.compose.ui.text.font.FontFamily fontFamily = AppFontFamily.INSTANCE.getContent(slotComposer, 6);
                            long textColor = ColorKt.Color(MmColor.INSTANCE.getLabelText(slotComposer, 6));
                            JavaComposeBridge.text(labelText, androidx.compose.ui.Modifier.Companion, 1, Integer.MAX_VALUE,
                                    JavaComposeBridge.textStyle(textColor, fontSize, null, fontFamily, null, 0L, 0L), slotComposer, 0);
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object slotComposer, Object slotChanged) {
                        content((androidx.compose.runtime.Composer) slotComposer, ((Number) slotChanged).intValue());
                        return Unit.INSTANCE;
                    }
                });
            } else {
                labelSlot = null;
            }
            // Built the same way as the mmTextArea placeholder, under its own key so the label and
            // placeholder lambdas keep separate places in the composition.
            if (actualPlaceholder != null) {
                String placeholderText = actualPlaceholder;
                placeholderSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -1102829044, true, new Function2() {
                    public final void content(androidx.compose.runtime.Composer slotComposer, int slotChanged) {
                        if ((slotChanged & 3) == 2 && slotComposer.getSkipping()) {
                            slotComposer.skipToGroupEnd();
                        } else {
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventStart(-1102829044, slotChanged, -1,
                                        "com.drarinex.fire.ui.MmTextField.<anonymous>.<anonymous> (MmInput.android.kt:38)");
                            }
                            long fontSize = TextUnitKt.getSp(MmTheme.resolveFontSize(TextRole.Body, slotComposer, 6));
                            androidx.compose.ui.text.font.FontFamily fontFamily = AppFontFamily.INSTANCE.getContent(slotComposer, 6);
                            long textColor = ColorKt.Color(MmColor.INSTANCE.getNeutral40(slotComposer, 6));
                            JavaComposeBridge.text(placeholderText, androidx.compose.ui.Modifier.Companion, 1, Integer.MAX_VALUE,
                                    JavaComposeBridge.textStyle(textColor, fontSize, null, fontFamily, null, 0L, 0L), slotComposer, 0);
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object slotComposer, Object slotChanged) {
                        content((androidx.compose.runtime.Composer) slotComposer, ((Number) slotChanged).intValue());
                        return Unit.INSTANCE;
                    }
                });
            }
            // Typed text style, shape and colours are built the same way as in mmTextArea.
            androidx.compose.ui.text.font.FontFamily fontFamily = AppFontFamily.INSTANCE.getContent(restartComposer, 6);
            TextRole role = TextRole.Body;
            long fontSize = TextUnitKt.getSp(MmTheme.resolveFontSize(role, restartComposer, 6));
            long lineHeight = MmTheme.resolveLineHeight(role, restartComposer, 6);
            long letterSpacing = MmTheme.resolveLetterSpacing(role, restartComposer, 6);
            FontWeight fontWeight = role.getFontWeight();
            MmColor colors = MmColor.INSTANCE;
            long textColor = ColorKt.Color(colors.getNeutral100(restartComposer, 6));
            TextStyle textStyle = JavaComposeBridge.textStyle(textColor, fontSize, fontWeight, fontFamily, null, letterSpacing, lineHeight);
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCorner(((RadiusTokens) restartComposer.consume(MmTheme.getLocalCorners())).getMd());
            long focusedContainer = ColorKt.Color(colors.getWhite(restartComposer, 6));
            long unfocusedContainer = ColorKt.Color(colors.getWhite(restartComposer, 6));
            long disabledContainer = ColorKt.Color(colors.getNeutral80(restartComposer, 6));
            long focusedIndicator = ColorKt.Color(colors.getPrimary(restartComposer, 6));
            long unfocusedIndicator = ColorKt.Color(0); // transparent
            long disabledIndicator = unfocusedIndicator;
            // Here labelSlot takes the label position, and singleLine is passed with 0 for
            // maxLines and minLines. dirty >> 6 & 0x1c00 moves enabled from bits 16-18 to 10-12,
            // e.g. 65536 becomes 1024. dirty << 3 & 0x1c00000 moves singleLine from bits 19-21 to
            // 22-24, its slot in the second word, e.g. 524288 becomes 4194304. Compared with
            // mmTextArea's 1179472, the mask 1965840 clears bit 6 (label) and sets bits 18 and 19,
            // so both zeros give way to OutlinedTextField's own line defaults.
            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, actualModifier, enabled, false, textStyle, (Function2) labelSlot, (Function2) placeholderSlot, null,
                    null, null, null, null, false, null, null, null, singleLine, 0, 0, null, shape,
                    JavaComposeBridge.outlinedFieldColors(focusedContainer, unfocusedContainer, disabledContainer,
                    ColorKt.Color(colors.getPrimary(restartComposer, 6)), focusedIndicator, unfocusedIndicator,
                    disabledIndicator, restartComposer, 0),
                    restartComposer, dirty & 0x3fe | dirty >> 6 & 0x1c00, dirty << 3 & 0x1c00000, 0, 1965840);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The lambda captures resolved or raw values, as in mmTextArea; the defaults mask passed
        // with them restores an omitted label, placeholder, enabled and singleLine on restart.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.Modifier finalModifier = actualModifier;
            String finalLabel = actualLabel;
            String finalPlaceholder = actualPlaceholder;
            boolean finalEnabled = enabled;
            boolean finalSingleLine = singleLine;
            scope.updateScope((nextComposer, force) -> recomposeMmTextField(value, onValueChange, finalModifier, finalLabel,
                    finalPlaceholder, finalEnabled, finalSingleLine, changed, defaults, (androidx.compose.runtime.Composer) nextComposer,
                    (Integer) force));
        }
    }

    public static final Unit recomposeMmTextField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, String label,
            String placeholder, boolean enabled, boolean singleLine, int changed, int defaults, androidx.compose.runtime.Composer composer,
            int force) {
        // Reruns mmTextField with bit 0 set so the skip test fails; force is not read.
        mmTextField(value, onValueChange, modifier, label, placeholder, enabled, singleLine, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
