package app.ui;

import E.A_2;
import E.M_2;
import E.X_2;
import E.z_2;

import F0.w_2;

import G.F0_2;
import G.P0_2;

import Q2.D_2;

import Y.t0_2;
import Y.v0_2;

import e3.p_2;

import f3.s_2;

import t0.F_2;

import y0.C_2;

public abstract class MmInputKt {
    /**
     * Binds a checkbox to caller-held state. The "changed" bits carry one slot per parameter, in
     * order: checked, onCheckedChange, modifier, enabled. Bit n of "defaults" means parameter n
     * was omitted.
     */
    public static final void mmCheckBox(boolean checked, e3.l_2 onCheckedChange, S.g_2 modifier, boolean enabled,
            G.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        s_2.f(onCheckedChange, "onCheckedChange");
        G.l_2 restartComposer = composer.r(939533965);
        // An omitted parameter marks its whole slot (6 here, 0x30, 0x180, 0xc00 below). That value
        // still passes the skip test, so an omitted argument never forces a rerun on its own.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Probed only when the caller left the slot at 0. A true result gives 4, which fails
            // the skip test. False gives 2, which passes.
            dirty = (restartComposer.c(checked) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.k(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        S.g_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.R(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.c(enabled) ? 2048 : 1024;
        }
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((dirty & 0x493) == 1170 && restartComposer.u()) {
            restartComposer.B();
        } else {
            // Real defaults are applied only on this path. A skipped call keeps the raw arguments,
            // and the restart lambda resends the same "defaults" mask, so any rerun applies the
            // defaults again.
            if (modifierDefault != 0) {
                actualModifier = S.g_2.a_5;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (G.o_2.G()) {
                G.o_2.S(939533965, dirty, -1, "com.drarinex.fire.ui.MmCheckBox (MmInput.android.kt:89)");
            }
            E.k_2 checkboxDefaults = E.k_2.a;
            MmColor colors = MmColor.INSTANCE;
            // dirty & 0x1ffe forwards bits 1–12 unchanged. This only holds because the first four
            // arguments keep the same order as this method's parameters.
            E.l_2.a(checked, onCheckedChange, actualModifier, enabled,
                    checkboxDefaults.a(v0_2.b(colors.getPrimary(restartComposer, 6)),
                    v0_2.b(colors.getNeutral40(restartComposer, 6)), v0_2.b(-1),
                    v0_2.b(colors.getNeutral20(restartComposer, 6)), v0_2.b(colors.getNeutral20(restartComposer, 6)),
                    0L, restartComposer, E.k_2.b << 18 | 0x180, 32), null, restartComposer, dirty & 0x1ffe, 32);
            if (G.o_2.G()) {
                G.o_2.R();
            }
        }
        // When z() returns null, nothing is registered and no restart lambda is kept.
        P0_2 scope = restartComposer.z();
        if (scope != null) {
            S.g_2 finalModifier = actualModifier;
            boolean finalEnabled = enabled;
            scope.a((nextComposer, force) -> recomposeMmCheckBox(checked, onCheckedChange, finalModifier,
                    finalEnabled, changed, defaults, (G.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-entry point for the restart lambda. It sends the original changed and defaults, with bit
     * 0 set before F0_2.a.
     */
    public static final D_2 recomposeMmCheckBox(boolean checked, e3.l_2 onCheckedChange, S.g_2 modifier,
            boolean enabled, int changed, int defaults, G.l_2 composer, int force) {
        mmCheckBox(checked, onCheckedChange, modifier, enabled, composer, F0_2.a(changed | 1), defaults);
        return D_2.a;
    }

    /**
     * Same slot layout and defaults handling as mmCheckBox: checked, onCheckedChange, modifier,
     * enabled.
     */
    public static final void mmSwitch(boolean checked, e3.l_2 onCheckedChange, S.g_2 modifier, boolean enabled,
            G.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        G.l_2 restartComposer = composer.r(-462953698);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.c(checked) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.k(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        S.g_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.R(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.c(enabled) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                actualModifier = S.g_2.a_5;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (G.o_2.G()) {
                G.o_2.S(-462953698, dirty, -1, "com.drarinex.fire.ui.MmSwitch (MmInput.android.kt:66)");
            }
            // A new modifier value is built from actualModifier and 0.75F. For this reason the
            // caller's modifier slot is not forwarded below.
            S.g_2 scaledModifier = V.m_2.a(actualModifier, 0.75F);
            M_2 switchDefaults = M_2.a;
            long white = v0_2.b(-1);
            MmColor colors = MmColor.INSTANCE;
            // dirty & 0x7e forwards the checked and onCheckedChange slots. The enabled slot shifts
            // from bits 10–12 to 13–15, because a null argument sits between the modifier and
            // enabled. For example, 2048 becomes 16384. The modifier slot lands in bits 10–12 and
            // is masked out.
            E.N_2.a(checked, onCheckedChange, scaledModifier, null, enabled,
                    switchDefaults.a(white, v0_2.b(colors.getPrimary(restartComposer, 6)), 0L, 0L, v0_2.b(-1),
                    v0_2.b(colors.getNeutral40(restartComposer, 6)), v0_2.b(colors.getNeutral40(restartComposer, 6)),
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, restartComposer, 24582, M_2.c << 18, 65420), null,
                    restartComposer, dirty & 0x7e | dirty << 3 & 0xe000, 72);
            if (G.o_2.G()) {
                G.o_2.R();
            }
        }
        P0_2 scope = restartComposer.z();
        if (scope != null) {
            S.g_2 finalModifier = actualModifier;
            boolean finalEnabled = enabled;
            scope.a((nextComposer, force) -> recomposeMmSwitch(checked, onCheckedChange, finalModifier, finalEnabled,
                    changed, defaults, (G.l_2) nextComposer, (Integer) force));
        }
    }

    public static final D_2 recomposeMmSwitch(boolean checked, e3.l_2 onCheckedChange, S.g_2 modifier,
            boolean enabled, int changed, int defaults, G.l_2 composer, int force) {
        mmSwitch(checked, onCheckedChange, modifier, enabled, composer, F0_2.a(changed | 1), defaults);
        return D_2.a;
    }

    /**
     * Multi-line text input. Slots run in order: value, onValueChange, modifier, placeholder,
     * enabled, maxLines, minLines. value and onValueChange must be non-null, which the s_2.f
     * checks enforce before any composer call.
     */
    public static final void mmTextArea(String value, e3.l_2 onValueChange, S.g_2 modifier, String placeholder,
            boolean enabled, int maxLines, int minLines, G.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        s_2.f(value, "value");
        s_2.f(onValueChange, "onValueChange");
        G.l_2 restartComposer = composer.r(59998164);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.R(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.k(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        S.g_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.R(modifier) ? 256 : 128;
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
            dirty |= restartComposer.R(placeholder) ? 2048 : 1024;
        } else {
            actualPlaceholder = placeholder;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.c(enabled) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.h(maxLines) ? 131072 : 65536;
        }
        int minLinesDefault = defaults & 0x40;
        if (minLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.h(minLines) ? 1048576 : 524288;
        }
        // With seven slots the mask grows to 0x92493, and the required result is 599186 (0x92492).
        // As before, bit 0 must be clear and every slot must be unchanged or omitted.
        if ((dirty & 0x92493) == 599186 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                actualModifier = S.g_2.a_5;
            }
            O.a_2 placeholderSlot = null;
            if (placeholderDefault != 0) {
                actualPlaceholder = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // An omitted maxLines becomes 5 and an omitted minLines becomes 3. Explicit values go
            // through without any range or ordering check.
            if (maxLinesDefault != 0) {
                maxLines = 5;
            }
            if (minLinesDefault != 0) {
                minLines = 3;
            }
            if (G.o_2.G()) {
                G.o_2.S(59998164, dirty, -1, "com.drarinex.fire.ui.MmTextArea (MmInput.android.kt:135)");
            }
            // A placeholder slot is built only for a non-null string, and an omitted placeholder
            // counts as null. The text is copied into a local so the slot captures a value that is
            // no longer reassigned.
            if (actualPlaceholder != null) {
                String placeholderText = actualPlaceholder;
                placeholderSlot = O.c_2.b(restartComposer, 979815528, true, new p_2() {
                    public final void content(G.l_2 slotComposer, int slotChanged) {
                        // Here the slot's own changed bits use a 2-bit test. A value of 2 with
                        // skipping allowed reuses the previous output.
                        if ((slotChanged & 3) == 2 && slotComposer.u()) {
                            slotComposer.B();
                        } else {
                            if (G.o_2.G()) {
                                G.o_2.S(979815528, slotChanged, -1,
                                        "com.drarinex.fire.ui.MmTextArea.<anonymous>.<anonymous> (MmInput.android.kt:144)");
                            }
                            long fontSize = w_2.f(MmTheme.resolveFontSize(TextRole.Body, slotComposer, 6));
                            y0.o_2 fontFamily = MmFonts.INSTANCE.current(slotComposer, 6);
                            long textColor = v0_2.b(MmColor.INSTANCE.getNeutral40(slotComposer, 6));
                            X_2.a(placeholderText, null, textColor, fontSize, null, null, fontFamily, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, slotComposer, 0, 0, 130994);
                            if (G.o_2.G()) {
                                G.o_2.R();
                            }
                        }
                    }

                    @Override
                    public Object n(Object slotComposer, Object slotChanged) {
                        content((G.l_2) slotComposer, ((Number) slotChanged).intValue());
                        return D_2.a;
                    }
                });
            }
            y0.o_2 fontFamily = MmFonts.INSTANCE.current(restartComposer, 6);
            TextRole role = TextRole.Body;
            long fontSize = w_2.f(MmTheme.resolveFontSize(role, restartComposer, 6));
            long lineHeight = MmTheme.resolveLineHeight(role, restartComposer, 6);
            long letterSpacing = MmTheme.resolveLetterSpacing(role, restartComposer, 6);
            C_2 fontWeight = role.getFontWeight();
            MmColor colors = MmColor.INSTANCE;
            long textColor = v0_2.b(colors.getNeutral100(restartComposer, 6));
            F_2 textStyle = new F_2(textColor, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null,
                    null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645976, null);
            z.f_2 shape = z.g_2.c(AppDimens.INSTANCE.getRadius(restartComposer, 6));
            z_2 textFieldDefaults = z_2.a;
            long focusedContainer = v0_2.b(colors.getWhite(restartComposer, 6));
            long unfocusedContainer = v0_2.b(colors.getWhite(restartComposer, 6));
            long disabledContainer = v0_2.b(colors.getNeutral80(restartComposer, 6));
            long focusedIndicator = v0_2.b(colors.getPrimary(restartComposer, 6));
            t0_2.a_2 colorCompanion = t0_2.b;
            long unfocusedIndicator = colorCompanion.d();
            long disabledIndicator = colorCompanion.d();
            E.O_2 fieldColors = textFieldDefaults.c(0L, 0L, 0L, 0L, focusedContainer, unfocusedContainer,
                    disabledContainer, 0L, v0_2.b(colors.getPrimary(restartComposer, 6)), 0L, null, focusedIndicator,
                    unfocusedIndicator, disabledIndicator, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, restartComposer, 0, 3456, 0, 0, 3072,
                    2147468943, 4095);
            // This covers the second flag word of A_2.a, whose slots start at its eleventh
            // argument. Shifting by 9 moves maxLines from bits 16–18 to 25–27 and minLines from
            // 19–21 to 28–30. The constant 0xc00000 marks the literal false passed for singleLine
            // as unchanged.
            int shiftedDirty = dirty << 9;
            // In the first flag word, enabled moves from bits 13–15 down to 10–12 (>> 3) to match
            // its fourth position here. The placeholder slot is not forwarded, because a built
            // slot object is passed in its place.
            A_2.a(value, onValueChange, actualModifier, enabled, false, textStyle, null, placeholderSlot, null, null,
                    null, null, null, false, null, null, null, false, maxLines, minLines, null, shape, fieldColors,
                    restartComposer, dirty & 0x3fe | dirty >> 3 & 0x1c00,
                    0xe000000 & shiftedDirty | 0xc00000 | shiftedDirty & 0x70000000, 0, 1179472);
            if (G.o_2.G()) {
                G.o_2.R();
            }
        }
        P0_2 scope = restartComposer.z();
        if (scope != null) {
            S.g_2 finalModifier = actualModifier;
            String finalPlaceholder = actualPlaceholder;
            boolean finalEnabled = enabled;
            int finalMaxLines = maxLines;
            int finalMinLines = minLines;
            scope.a((nextComposer, force) -> recomposeMmTextArea(value, onValueChange, finalModifier,
                    finalPlaceholder, finalEnabled, finalMaxLines, finalMinLines, changed, defaults,
                    (G.l_2) nextComposer, (Integer) force));
        }
    }

    public static final D_2 recomposeMmTextArea(String value, e3.l_2 onValueChange, S.g_2 modifier,
            String placeholder, boolean enabled, int maxLines, int minLines, int changed, int defaults,
            G.l_2 composer, int force) {
        mmTextArea(value, onValueChange, modifier, placeholder, enabled, maxLines, minLines, composer,
                F0_2.a(changed | 1), defaults);
        return D_2.a;
    }

    /**
     * Single-field text input. Slots run in order: value, onValueChange, modifier, label,
     * placeholder, enabled, singleLine. An omitted label or placeholder means none, and omitted
     * enabled and singleLine mean true.
     */
    public static final void mmTextField(String value, e3.l_2 onValueChange, S.g_2 modifier, String label,
            String placeholder, boolean enabled, boolean singleLine, G.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        s_2.f(value, "value");
        s_2.f(onValueChange, "onValueChange");
        G.l_2 restartComposer = composer.r(1649729594);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.R(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.k(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        S.g_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.R(modifier) ? 256 : 128;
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
            dirty |= restartComposer.R(label) ? 2048 : 1024;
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
            dirty |= restartComposer.R(placeholder) ? 16384 : 8192;
        } else {
            actualPlaceholder = placeholder;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.c(enabled) ? 131072 : 65536;
        }
        int singleLineDefault = defaults & 0x40;
        if (singleLineDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.c(singleLine) ? 1048576 : 524288;
        }
        // This uses the same seven-slot mask and target as mmTextArea. Only the meaning of slots
        // 4–7 differs.
        if ((dirty & 0x92493) == 599186 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                actualModifier = S.g_2.a_5;
            }
            O.a_2 placeholderSlot = null;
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
            if (G.o_2.G()) {
                G.o_2.S(1649729594, dirty, -1, "com.drarinex.fire.ui.MmTextField (MmInput.android.kt:30)");
            }
            O.a_2 labelSlot;
            // Only a non-null label produces a slot. The label is styled as Caption, while the
            // placeholder is styled as Body.
            if (actualLabel != null) {
                String labelText = actualLabel;
                labelSlot = O.c_2.b(restartComposer, 1840002124, true, new p_2() {
                    public final void content(G.l_2 slotComposer, int slotChanged) {
                        if ((slotChanged & 3) == 2 && slotComposer.u()) {
                            slotComposer.B();
                        } else {
                            if (G.o_2.G()) {
                                G.o_2.S(1840002124, slotChanged, -1,
                                        "com.drarinex.fire.ui.MmTextField.<anonymous>.<anonymous> (MmInput.android.kt:37)");
                            }
                            long fontSize = w_2.f(MmTheme.resolveFontSize(TextRole.Caption, slotComposer, 6));
                            y0.o_2 fontFamily = MmFonts.INSTANCE.current(slotComposer, 6);
                            long textColor = v0_2.b(MmColor.INSTANCE.getLabelText(slotComposer, 6));
                            X_2.a(labelText, null, textColor, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, slotComposer, 0, 0, 130994);
                            if (G.o_2.G()) {
                                G.o_2.R();
                            }
                        }
                    }

                    @Override
                    public Object n(Object slotComposer, Object slotChanged) {
                        content((G.l_2) slotComposer, ((Number) slotChanged).intValue());
                        return D_2.a;
                    }
                });
            } else {
                labelSlot = null;
            }
            if (actualPlaceholder != null) {
                String placeholderText = actualPlaceholder;
                placeholderSlot = O.c_2.b(restartComposer, -1102829044, true, new p_2() {
                    public final void content(G.l_2 slotComposer, int slotChanged) {
                        if ((slotChanged & 3) == 2 && slotComposer.u()) {
                            slotComposer.B();
                        } else {
                            if (G.o_2.G()) {
                                G.o_2.S(-1102829044, slotChanged, -1,
                                        "com.drarinex.fire.ui.MmTextField.<anonymous>.<anonymous> (MmInput.android.kt:38)");
                            }
                            long fontSize = w_2.f(MmTheme.resolveFontSize(TextRole.Body, slotComposer, 6));
                            y0.o_2 fontFamily = MmFonts.INSTANCE.current(slotComposer, 6);
                            long textColor = v0_2.b(MmColor.INSTANCE.getNeutral40(slotComposer, 6));
                            X_2.a(placeholderText, null, textColor, fontSize, null, null, fontFamily, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, slotComposer, 0, 0, 130994);
                            if (G.o_2.G()) {
                                G.o_2.R();
                            }
                        }
                    }

                    @Override
                    public Object n(Object slotComposer, Object slotChanged) {
                        content((G.l_2) slotComposer, ((Number) slotChanged).intValue());
                        return D_2.a;
                    }
                });
            }
            y0.o_2 fontFamily = MmFonts.INSTANCE.current(restartComposer, 6);
            TextRole role = TextRole.Body;
            long fontSize = w_2.f(MmTheme.resolveFontSize(role, restartComposer, 6));
            long lineHeight = MmTheme.resolveLineHeight(role, restartComposer, 6);
            long letterSpacing = MmTheme.resolveLetterSpacing(role, restartComposer, 6);
            C_2 fontWeight = role.getFontWeight();
            MmColor colors = MmColor.INSTANCE;
            long textColor = v0_2.b(colors.getNeutral100(restartComposer, 6));
            F_2 textStyle = new F_2(textColor, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null,
                    null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645976, null);
            z.f_2 shape = z.g_2.c(AppDimens.INSTANCE.getRadius(restartComposer, 6));
            z_2 textFieldDefaults = z_2.a;
            long focusedContainer = v0_2.b(colors.getWhite(restartComposer, 6));
            long unfocusedContainer = v0_2.b(colors.getWhite(restartComposer, 6));
            long disabledContainer = v0_2.b(colors.getNeutral80(restartComposer, 6));
            long focusedIndicator = v0_2.b(colors.getPrimary(restartComposer, 6));
            t0_2.a_2 colorCompanion = t0_2.b;
            long unfocusedIndicator = colorCompanion.d();
            long disabledIndicator = colorCompanion.d();
            // The first flag word keeps value, onValueChange and modifier, and moves enabled from
            // bits 16–18 down to 10–12 (>> 6). The second word moves singleLine from bits 19–21 to
            // 22–24 (<< 3). maxLines and minLines are passed as 0 and carry no slot bits.
            A_2.a(value, onValueChange, actualModifier, enabled, false, textStyle, labelSlot, placeholderSlot, null,
                    null, null, null, null, false, null, null, null, singleLine, 0, 0, null, shape,
                    textFieldDefaults.c(0L, 0L, 0L, 0L, focusedContainer, unfocusedContainer, disabledContainer, 0L,
                    v0_2.b(colors.getPrimary(restartComposer, 6)), 0L, null, focusedIndicator, unfocusedIndicator,
                    disabledIndicator, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, restartComposer, 0, 3456, 0, 0, 3072, 2147468943, 4095),
                    restartComposer, dirty & 0x3fe | dirty >> 6 & 0x1c00, dirty << 3 & 0x1c00000, 0, 1965840);
            if (G.o_2.G()) {
                G.o_2.R();
            }
        }
        // The captured values are the resolved ones, but the restart still passes the original
        // defaults mask. As a result, omitted parameters are resolved again on each rerun.
        P0_2 scope = restartComposer.z();
        if (scope != null) {
            S.g_2 finalModifier = actualModifier;
            String finalLabel = actualLabel;
            String finalPlaceholder = actualPlaceholder;
            boolean finalEnabled = enabled;
            boolean finalSingleLine = singleLine;
            scope.a((nextComposer, force) -> recomposeMmTextField(value, onValueChange, finalModifier, finalLabel,
                    finalPlaceholder, finalEnabled, finalSingleLine, changed, defaults, (G.l_2) nextComposer,
                    (Integer) force));
        }
    }

    public static final D_2 recomposeMmTextField(String value, e3.l_2 onValueChange, S.g_2 modifier, String label,
            String placeholder, boolean enabled, boolean singleLine, int changed, int defaults, G.l_2 composer,
            int force) {
        mmTextField(value, onValueChange, modifier, label, placeholder, enabled, singleLine, composer,
                F0_2.a(changed | 1), defaults);
        return D_2.a;
    }
}
