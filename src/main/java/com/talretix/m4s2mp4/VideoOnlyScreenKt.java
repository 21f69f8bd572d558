package com.talretix.m4s2mp4;

import app.ffmpeg.MediaInfo2;

import G.F0_2;
import G.P0_2;
import G.R0_2;
import G.g1_2;
import G.l0_2;
import G.q1_2;
import G.v1_2;
import G.w_2;

import app.ui.ButtonVariant;
import app.ui.MmButton2;
import app.ui.MmColor;
import app.ui.MmComponentsKt;
import app.ui.MmComposite;
import app.ui.SpacingTheme;
import app.ui.TextRole;

import Q2.D_2;

import Y.v0_2;

import e3.q_2;

import f3.s_2;

import ui.layout2.v_2;

import app.m4s.BatchSharedComponents;
import app.m4s.ConvertComponentsKt;
import app.m4s.M4sStrings;
import app.m4s.SelectedFile;

import o.Y_2;

import s.Z_2;

import java.util.Iterator;

public abstract class VideoOnlyScreenKt {

    /**
     * Screen for converting a video-only m4s file. In i2, bit 1 defaults the view model, bit 2
     * function0, bit 4 z and bit 8 function02. A defaulted function0 dispatches GoBack, z defaults
     * to true and function02 defaults to noop. When z is true the start button converts; when z is
     * false it calls function02 instead.
     */
    public static final void VideoOnlyScreen(M4sToMp4ViewModel m4sToMp4ViewModel, e3.a_2 function0, boolean z, e3.a_2 function02, G.l_2 composer, int i, int i2) {
        int i3 = i;
        s_2.f(m4sToMp4ViewModel, "viewModel");
        G.l_2 startRestartGroup2 = composer.r(-1157315691);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup2.k(m4sToMp4ViewModel) ? 4 : 2) | i;
        }
        e3.a_2 function03;
        if ((i & 48) == 0) {
            int i5;
            if ((i2 & 2) == 0) {
                function03 = function0;
                if (startRestartGroup2.k(function0)) {
                    i5 = 32;
                } else {
                    i5 = 16;
                }
            } else {
                function03 = function0;
                i5 = 16;
            }
            i3 |= i5;
        } else {
            function03 = function0;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= startRestartGroup2.c(z) ? 256 : 128;
        }
        int i7 = i2 & 8;
        e3.a_2 function04;
        if (i7 != 0) {
            i3 |= 3072;
            function04 = function02;
        } else if ((i & 3072) == 0) {
            function04 = function02;
            i3 |= startRestartGroup2.k(function02) ? 2048 : 1024;
        } else {
            function04 = function02;
        }
        if ((i3 & 1171) == 1170 && startRestartGroup2.u()) {
            startRestartGroup2.B();
        } else {
            startRestartGroup2.q();
            if ((i & 1) != 0 && !startRestartGroup2.F()) {
                startRestartGroup2.B();
                if ((i2 & 2) != 0) {
                    // -113 is ~112, which clears the bits 16, 32 and 64 used for function0 above.
                    // This keeps a defaulted function0 from being reported as a caller-supplied
                    // value.
                    i3 &= -113;
                }
            } else {
                if ((i2 & 2) != 0) {
                    startRestartGroup2.e(1977011915);
                    boolean changed = startRestartGroup2.k(m4sToMp4ViewModel);
                    Object rememberedValue = startRestartGroup2.f();
                    if (changed || rememberedValue == G.l_2.a.a()) {
                        // The lambda is rebuilt when the view model changes, so the back action
                        // never targets a stale view model.
                        rememberedValue = (e3.a_2) () -> onPermissionRequested(m4sToMp4ViewModel);
                        startRestartGroup2.I(rememberedValue);
                    }
                    function03 = (e3.a_2) rememberedValue;
                    startRestartGroup2.O();
                    // Same clearing as above, after function0 has been replaced by the remembered
                    // default.
                    i3 &= -113;
                }
                if (i6 != 0) {
                    z = true;
                }
                if (i7 != 0) {
                    startRestartGroup2.e(1977015523);
                    Object rememberedValue2 = startRestartGroup2.f();
                    if (rememberedValue2 == G.l_2.a.a()) {
                        // Remembered with no keys, so the same noop instance is reused on every
                        // pass.
                        rememberedValue2 = (e3.a_2) () -> noop();
                        startRestartGroup2.I(rememberedValue2);
                    }
                    function04 = (e3.a_2) rememberedValue2;
                    startRestartGroup2.O();
                }
            }
            startRestartGroup2.Q();
            if (G.o_2.G()) {
                G.o_2.S(-1157315691, i3, -1, "com.drarinex.fire.m4s2mp4.VideoOnlyScreen (VideoOnlyScreen.kt:37)");
            }
            q1_2 collectAsState = g1_2.b(m4sToMp4ViewModel.getConvertStatusFlow(), null, startRestartGroup2, 0, 1);
            q1_2 collectAsState5 = g1_2.b(m4sToMp4ViewModel.getPlatformFileFlow(), null, startRestartGroup2, 0, 1);
            q1_2 collectAsState2 = g1_2.b(m4sToMp4ViewModel.getOutputNameFlow(), null, startRestartGroup2, 0, 1);
            q1_2 collectAsState3 = g1_2.b(m4sToMp4ViewModel.getVideoInfoFlow(), null, startRestartGroup2, 0, 1);
            // 扫描规则弹窗是否显示
            startRestartGroup2.e(1977024995);
            Object rememberedValue3 = startRestartGroup2.f();
            if (rememberedValue3 == G.l_2.a.a()) {
                // The scan-rules popup flag starts false and survives recomposition because it is
                // remembered.
                rememberedValue3 = g1_2.i(Boolean.FALSE, null, 2, null);
                startRestartGroup2.I(rememberedValue3);
            }
            l0_2 mutableBooleanState = (l0_2) rememberedValue3;
            startRestartGroup2.O();
            // The start button gets this flag, so it reflects whether a file is currently picked.
            boolean z4 = getPlatformFile(collectAsState5) != null;
            // While a conversion runs, the bottom bar shows only the cancel button.
            boolean z5 = getConvertState(collectAsState) instanceof ConvertState.Converting;
            S.g_2.a_2 modifierCompanion = S.g_2.a_5;
            S.g_2 boxModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0f, 1, null);
            startRestartGroup2.e(733328855);
            S.b_2.a_2 alignmentCompanion = S.b_2.a;
            ui.layout2.D_2 measureBlocks = s.e_2.g(alignmentCompanion.n(), false, startRestartGroup2, 0);
            startRestartGroup2.e(-1323940314);
            int currentCompositeKeyHash = G.i_2.a(startRestartGroup2, 0);
            w_2 currentCompositionLocalMap = startRestartGroup2.E();
            m0.g_2.a_2 composeUiNodeCompanion = m0.g_2.p;
            e3.a_2 constructor = composeUiNodeCompanion.a();
            q_2 materializer = v_2.a(boxModifier);
            if (startRestartGroup2.x() == null) {
                G.i_2.c();
            }
            startRestartGroup2.t();
            if (startRestartGroup2.n()) {
                startRestartGroup2.w(constructor);
            } else {
                startRestartGroup2.G();
            }
            G.l_2 create = v1_2.a(startRestartGroup2);
            v1_2.b(create, measureBlocks, composeUiNodeCompanion.c());
            v1_2.b(create, currentCompositionLocalMap, composeUiNodeCompanion.e());
            e3.p_2 setCompositeKeyHash2 = composeUiNodeCompanion.b();
            if (create.n() || !s_2.b(create.f(), Integer.valueOf(currentCompositeKeyHash))) {
                create.I(Integer.valueOf(currentCompositeKeyHash));
                create.p(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash2);
            }
            materializer.h(R0_2.a(R0_2.b(startRestartGroup2)), startRestartGroup2, 0);
            startRestartGroup2.e(2058660585);
            androidx.compose.foundation.layout.b_2 boxScopeInstance = androidx.compose.foundation.layout.b_2.a;
            S.g_2 columnModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0f, 1, null);
            MmColor mmColor = MmColor.INSTANCE;
            int i8 = MmColor.$stable;
            S.g_2 backgroundModifier = androidx.compose.foundation.c_2.d(columnModifier, v0_2.b(mmColor.getNeutral10(startRestartGroup2, i8)), null, 2, null);
            startRestartGroup2.e(-483455358);
            s.b_2 arrangement = s.b_2.a;
            ui.layout2.D_2 columnMeasurePolicy = s.k_2.a(arrangement.g(), alignmentCompanion.j(), startRestartGroup2, 0);
            startRestartGroup2.e(-1323940314);
            int currentCompositeKeyHash2 = G.i_2.a(startRestartGroup2, 0);
            w_2 currentCompositionLocalMap2 = startRestartGroup2.E();
            e3.a_2 constructor2 = composeUiNodeCompanion.a();
            q_2 materializer2 = v_2.a(backgroundModifier);
            if (startRestartGroup2.x() == null) {
                G.i_2.c();
            }
            startRestartGroup2.t();
            if (startRestartGroup2.n()) {
                startRestartGroup2.w(constructor2);
            } else {
                startRestartGroup2.G();
            }
            G.l_2 create2 = v1_2.a(startRestartGroup2);
            v1_2.b(create2, columnMeasurePolicy, composeUiNodeCompanion.c());
            v1_2.b(create2, currentCompositionLocalMap2, composeUiNodeCompanion.e());
            e3.p_2 setCompositeKeyHash4 = composeUiNodeCompanion.b();
            if (create2.n() || !s_2.b(create2.f(), Integer.valueOf(currentCompositeKeyHash2))) {
                create2.I(Integer.valueOf(currentCompositeKeyHash2));
                create2.p(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash4);
            }
            materializer2.h(R0_2.a(R0_2.b(startRestartGroup2)), startRestartGroup2, 0);
            startRestartGroup2.e(2058660585);
            s.m_2 columnScopeInstance = s.m_2.a;
            M4sStrings m4sStrings = M4sStrings.instance;
            String m4sVideoOnly = m4sStrings.getM4sVideoOnly(startRestartGroup2, 6);
            // i3 & 112 passes on only the bits recorded for function0.
            MmComposite.MmTitleBar(m4sVideoOnly, function03, null, false, null, null, startRestartGroup2, i3 & 112, 60);
            S.g_2 verticalScroll = Y_2.f(s.l_2.c(columnScopeInstance, modifierCompanion, 1.0f, false, 2, null), Y_2.c(0, startRestartGroup2, 0, 1), false, null, false, 14, null);
            SpacingTheme spacingTheme = SpacingTheme.INSTANCE;
            int i9 = SpacingTheme.$stable;
            S.g_2 padding = androidx.compose.foundation.layout.e_2.j(verticalScroll, spacingTheme.getPageH(startRestartGroup2, i9), spacingTheme.getM(startRestartGroup2, i9));
            s.b_2.f_2 spacedBy = arrangement.n(spacingTheme.getM(startRestartGroup2, i9));
            startRestartGroup2.e(-483455358);
            ui.layout2.D_2 columnMeasurePolicy2 = s.k_2.a(spacedBy, alignmentCompanion.j(), startRestartGroup2, 0);
            startRestartGroup2.e(-1323940314);
            int currentCompositeKeyHash3 = G.i_2.a(startRestartGroup2, 0);
            w_2 currentCompositionLocalMap3 = startRestartGroup2.E();
            e3.a_2 constructor3 = composeUiNodeCompanion.a();
            q_2 materializer3 = v_2.a(padding);
            if (startRestartGroup2.x() == null) {
                G.i_2.c();
            }
            startRestartGroup2.t();
            if (startRestartGroup2.n()) {
                startRestartGroup2.w(constructor3);
            } else {
                startRestartGroup2.G();
            }
            G.l_2 create3 = v1_2.a(startRestartGroup2);
            v1_2.b(create3, columnMeasurePolicy2, composeUiNodeCompanion.c());
            v1_2.b(create3, currentCompositionLocalMap3, composeUiNodeCompanion.e());
            e3.p_2 setCompositeKeyHash6 = composeUiNodeCompanion.b();
            if (create3.n() || !s_2.b(create3.f(), Integer.valueOf(currentCompositeKeyHash3))) {
                create3.I(Integer.valueOf(currentCompositeKeyHash3));
                create3.p(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash6);
            }
            materializer3.h(R0_2.a(R0_2.b(startRestartGroup2)), startRestartGroup2, 0);
            startRestartGroup2.e(2058660585);
            MmComponentsKt.mmText(m4sStrings.getM4sVideoOnlyInstruction(startRestartGroup2, 6), null, TextRole.Body, 0, mmColor.getTextColor(startRestartGroup2, i8), 0, startRestartGroup2, 384, 42);
            String m4sSelectVideoFile = m4sStrings.getM4sSelectVideoFile(startRestartGroup2, 6);
            SelectedFile platformFile = getPlatformFile(collectAsState5);
            MediaInfo2 videoInfo = getVideoInfo(collectAsState3);
            startRestartGroup2.e(1169610358);
            boolean changed2 = startRestartGroup2.k(m4sToMp4ViewModel);
            Object rememberedValue4 = startRestartGroup2.f();
            if (changed2 || rememberedValue4 == G.l_2.a.a()) {
                // The card's first action asks to pick a video again; the second clears the
                // current file.
                rememberedValue4 = (e3.a_2) () -> onRetryScan(m4sToMp4ViewModel);
                startRestartGroup2.I(rememberedValue4);
            }
            startRestartGroup2.O();
            startRestartGroup2.e(1169613168);
            boolean changed3 = startRestartGroup2.k(m4sToMp4ViewModel);
            Object rememberedValue5 = startRestartGroup2.f();
            if (changed3 || rememberedValue5 == G.l_2.a.a()) {
                rememberedValue5 = (e3.a_2) () -> onCancelScan(m4sToMp4ViewModel);
                startRestartGroup2.I(rememberedValue5);
            }
            startRestartGroup2.O();
            ConvertComponentsKt.FileInfoCard(m4sSelectVideoFile, platformFile, videoInfo, true, (e3.a_2) rememberedValue4, (e3.a_2) rememberedValue5, androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0f, 1, null), startRestartGroup2, 1575936, 0);
            String searchText = getSearchText(collectAsState2);
            startRestartGroup2.e(1169623475);
            boolean changed4 = startRestartGroup2.k(m4sToMp4ViewModel);
            Object rememberedValue6 = startRestartGroup2.f();
            if (changed4 || rememberedValue6 == G.l_2.a.a()) {
                // Every edit is sent to the view model as SetOutputName; the name is not held
                // locally.
                rememberedValue6 = (e3.l_2) it -> onSearchTextChanged(m4sToMp4ViewModel, (String) it);
                startRestartGroup2.I(rememberedValue6);
            }
            e3.l_2 function1 = (e3.l_2) rememberedValue6;
            startRestartGroup2.O();
            startRestartGroup2.e(1169626480);
            boolean changed5 = startRestartGroup2.k(m4sToMp4ViewModel);
            Object rememberedValue7 = startRestartGroup2.f();
            if (changed5 || rememberedValue7 == G.l_2.a.a()) {
                rememberedValue7 = (e3.a_2) () -> onOpenSettings(m4sToMp4ViewModel);
                startRestartGroup2.I(rememberedValue7);
            }
            startRestartGroup2.O();
            // The extension is fixed to "mp4" on this screen.
            ConvertComponentsKt.OutputNameSection(searchText, "mp4", function1, (e3.a_2) rememberedValue7, startRestartGroup2, 48);
            ConvertState convertState = getConvertState(collectAsState);
            // Idle and Converting add nothing to the column; Converting is shown only through the
            // bottom bar.
            if (convertState instanceof ConvertState.Idle) {
                startRestartGroup2.e(1898885378);
                startRestartGroup2.O();
            } else if (convertState instanceof ConvertState.Converting) {
                startRestartGroup2.e(1898937954);
                startRestartGroup2.O();
            } else if (convertState instanceof ConvertState.Success) {
                startRestartGroup2.e(1169636737);
                ConvertState.Success success = (ConvertState.Success) convertState;
                String outputName = success.getOutputName();
                String outputPath = success.getOutputPath();
                startRestartGroup2.e(1169641860);
                // convertState is part of the key, so the preview action always refers to the
                // Success being shown.
                boolean changed6 = startRestartGroup2.k(m4sToMp4ViewModel) | startRestartGroup2.k(convertState);
                Object rememberedValue8 = startRestartGroup2.f();
                if (changed6 || rememberedValue8 == G.l_2.a.a()) {
                    rememberedValue8 = (e3.a_2) () -> onFileSelected(m4sToMp4ViewModel, convertState);
                    startRestartGroup2.I(rememberedValue8);
                }
                startRestartGroup2.O();
                ConvertComponentsKt.ConvertSuccessCard(outputName, outputPath, (e3.a_2) rememberedValue8, startRestartGroup2, 0);
                startRestartGroup2.O();
            } else if (convertState instanceof ConvertState.Failed) {
                startRestartGroup2.e(1169651272);
                ConvertComponentsKt.ConvertFailedCard(((ConvertState.Failed) convertState).getMessage(), startRestartGroup2, 0);
                startRestartGroup2.O();
            } else {
                startRestartGroup2.e(1169631233);
                startRestartGroup2.O();
                // Any ConvertState subtype not handled above ends in an exception.
                throw new Q2.k_2();
            }
            Z_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion, spacingTheme.getM(startRestartGroup2, i9)), startRestartGroup2, 0);
            startRestartGroup2.O();
            startRestartGroup2.P();
            startRestartGroup2.O();
            startRestartGroup2.O();
            // z and function04 are reassigned earlier in this method, so they are not effectively
            // final. The anonymous class and lambdas need these final copies.
            boolean z6 = z;
            e3.a_2 function06 = function04;
            ConvertComponentsKt.M4sBottomActionSurface(O.c_2.b(startRestartGroup2, 1328736252, true, new q_2() {
                private static final D_2 onCancelConvert(M4sToMp4ViewModel m4sToMp4ViewModel3) {
                    m4sToMp4ViewModel3.handleIntent(MainAction.CancelConvert.INSTANCE);
                    return D_2.a;
                }

                private static final D_2 onScanScopeHintClick(l0_2 flag) {
                    VideoOnlyScreenKt.updateFlag(flag, true);
                    return D_2.a;
                }

                // Starts the conversion only when z7 is true; otherwise it hands off to the
                // supplied callback.
                private static final D_2 onStartOrAction(boolean z7, M4sToMp4ViewModel m4sToMp4ViewModel3, e3.a_2 function08) {
                    if (z7) {
                        m4sToMp4ViewModel3.handleIntent(MainAction.StartConvert.INSTANCE);
                    } else {
                        function08.a();
                    }
                    return D_2.a;
                }

                public final void invoke(s.l_2 columnScope2, G.l_2 composer2, int i11) {
                    s_2.f(columnScope2, "$this$M4sBottomActionSurface");
                    if (((i11 & 17) == 16) && composer2.u()) {
                        composer2.B();
                        return;
                    }
                    if (G.o_2.G()) {
                        G.o_2.S(1328736252, i11, -1, "com.drarinex.fire.m4s2mp4.VideoOnlyScreen.<anonymous>.<anonymous>.<anonymous> (VideoOnlyScreen.kt:108)");
                    }
                    // z5 is read when the outer body composes; a state change recomposes the outer
                    // body, which rebuilds this block.
                    if (z5) {
                        composer2.e(1899670484);
                        String m4sCancelConversion = M4sStrings.instance.getM4sCancelConversion(composer2, 6);
                        ButtonVariant buttonVariant = ButtonVariant.Secondary;
                        S.g_2 buttonModifier = androidx.compose.foundation.layout.f_2.h(S.g_2.a_5, 0.0f, 1, null);
                        composer2.e(1169662191);
                        boolean changed7 = composer2.k(m4sToMp4ViewModel);
                        M4sToMp4ViewModel m4sToMp4ViewModel3 = m4sToMp4ViewModel;
                        Object rememberedValue9 = composer2.f();
                        if (changed7 || rememberedValue9 == G.l_2.a.a()) {
                            rememberedValue9 = (e3.a_2) () -> onCancelConvert(m4sToMp4ViewModel3);
                            composer2.I(rememberedValue9);
                        }
                        composer2.O();
                        MmButton2.Button(m4sCancelConversion, (e3.a_2) rememberedValue9, buttonModifier, false, null, buttonVariant, null, false, composer2, 196992, 216);
                        composer2.O();
                    } else {
                        composer2.e(1900024907);
                        composer2.e(1169670582);
                        l0_2 mutableBooleanState2 = mutableBooleanState;
                        Object rememberedValue10 = composer2.f();
                        if (rememberedValue10 == G.l_2.a.a()) {
                            // Tapping the scope hint only sets the flag; the popup itself is drawn
                            // after the layout closes, outside the bottom bar.
                            rememberedValue10 = (e3.a_2) () -> onScanScopeHintClick(mutableBooleanState2);
                            composer2.I(rememberedValue10);
                        }
                        e3.a_2 function08 = (e3.a_2) rememberedValue10;
                        composer2.O();
                        BatchSharedComponents.renderScanScopeHint(function08, composer2, 6);
                        S.g_2.a_2 modifierCompanion2 = S.g_2.a_5;
                        Z_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion2, SpacingTheme.INSTANCE.getS(composer2, SpacingTheme.$stable)), composer2, 0);
                        String m4sStartConvert;
                        if (z6) {
                            composer2.e(1169676653);
                            m4sStartConvert = M4sStrings.instance.getM4sStartConvertVip(composer2, 6);
                        } else {
                            composer2.e(1169677680);
                            m4sStartConvert = M4sStrings.instance.getM4sStartConvert(composer2, 6);
                        }
                        composer2.O();
                        String m4sSelectVideoBeforeConvert = M4sStrings.instance.getM4sSelectVideoBeforeConvert(composer2, 6);
                        S.g_2 buttonModifier2 = androidx.compose.foundation.layout.f_2.h(modifierCompanion2, 0.0f, 1, null);
                        composer2.e(1169679661);
                        // The lambda is rebuilt when z6, the view model or the callback changes,
                        // so the click never acts on stale values.
                        boolean changed8 = composer2.c(z6) | composer2.k(m4sToMp4ViewModel) | composer2.R(function06);
                        boolean z7 = z6;
                        M4sToMp4ViewModel m4sToMp4ViewModel4 = m4sToMp4ViewModel;
                        e3.a_2 function09 = function06;
                        Object rememberedValue11 = composer2.f();
                        if (changed8 || rememberedValue11 == G.l_2.a.a()) {
                            rememberedValue11 = (e3.a_2) () -> onStartOrAction(z7, m4sToMp4ViewModel4, function09);
                            composer2.I(rememberedValue11);
                        }
                        composer2.O();
                        MmButton2.Button(m4sStartConvert, (e3.a_2) rememberedValue11, buttonModifier2, z4, m4sSelectVideoBeforeConvert, null, null, false, composer2, 384, 224);
                        composer2.O();
                    }
                    if (G.o_2.G()) {
                        G.o_2.R();
                    }
                }

                @Override
                public Object h(Object obj, Object obj2, Object obj3) {
                    invoke((s.l_2) obj, (G.l_2) obj2, ((Number) obj3).intValue());
                    return D_2.a;
                }
            }), startRestartGroup2, 6);
            startRestartGroup2.O();
            startRestartGroup2.P();
            startRestartGroup2.O();
            startRestartGroup2.O();
            startRestartGroup2.O();
            startRestartGroup2.P();
            startRestartGroup2.O();
            startRestartGroup2.O();
            // The popup stays up while the flag is true; hideDialog is its only way back to false.
            if (getFlag(mutableBooleanState)) {
                startRestartGroup2.e(1977153530);
                Object rememberedValue9 = startRestartGroup2.f();
                if (rememberedValue9 == G.l_2.a.a()) {
                    rememberedValue9 = (e3.a_2) () -> hideDialog(mutableBooleanState);
                    startRestartGroup2.I(rememberedValue9);
                }
                startRestartGroup2.O();
                BatchSharedComponents.renderScanRulesPopup((e3.a_2) rememberedValue9, startRestartGroup2, 6);
            }
            if (G.o_2.G()) {
                G.o_2.R();
            }
        }
        P0_2 endRestartGroup = startRestartGroup2.z();
        if (endRestartGroup != null) {
            // 重组时以相同参数重新调用
            e3.a_2 function05 = function03;
            boolean z3 = z;
            e3.a_2 function07 = function04;
            // On restart, the screen is called again with the same arguments and the original i2.
            endRestartGroup.a((composer2, changed) -> restartVideoOnlyScreen(m4sToMp4ViewModel, function05, z3, function07, i, i2, (G.l_2) composer2, (Integer) changed));
        }
    }

    /**
     * Despite its name, this sends GoBack. It is the title bar's action when function0 is
     * defaulted.
     */
    public static final D_2 onPermissionRequested(M4sToMp4ViewModel m4sToMp4ViewModel) {
        m4sToMp4ViewModel.handleIntent(MainAction.GoBack.INSTANCE);
        return D_2.a;
    }

    public static final void setFlag(l0_2 mutableBooleanState, boolean z) {
        mutableBooleanState.setValue(z);
    }

    /**
     * Dispatches RequestPickVideoFile.
     */
    public static final D_2 onRetryScan(M4sToMp4ViewModel m4sToMp4ViewModel) {
        m4sToMp4ViewModel.handleIntent(MainAction.RequestPickVideoFile.INSTANCE);
        return D_2.a;
    }

    public static final D_2 onCancelScan(M4sToMp4ViewModel m4sToMp4ViewModel) {
        m4sToMp4ViewModel.handleIntent(MainAction.ClearVideoFile.INSTANCE);
        return D_2.a;
    }

    public static final D_2 onSearchTextChanged(M4sToMp4ViewModel m4sToMp4ViewModel, String str) {
        s_2.f(str, "it");
        m4sToMp4ViewModel.handleIntent(new MainAction.SetOutputName(str));
        return D_2.a;
    }

    public static final D_2 onOpenSettings(M4sToMp4ViewModel m4sToMp4ViewModel) {
        m4sToMp4ViewModel.handleIntent(MainAction.OpenNameFormat.INSTANCE);
        return D_2.a;
    }

    /**
     * Looks for the first output file whose name equals the Success output path, and previews its
     * path. If there is no match, nothing happens. convertState must be a Success or the cast
     * fails; it is only called from the Success branch.
     */
    public static final D_2 onFileSelected(M4sToMp4ViewModel m4sToMp4ViewModel, ConvertState convertState) {
        Object obj;
        Iterator it = ((Iterable) m4sToMp4ViewModel.getOutputFilesFlow().getValue()).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (s_2.b(((OutputFile) obj).getName(), ((ConvertState.Success) convertState).getOutputPath())) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        OutputFile outputFile = (OutputFile) obj;
        if (outputFile != null) {
            m4sToMp4ViewModel.handleIntent(new MainAction.PreviewFile(outputFile.getPath()));
        }
        return D_2.a;
    }

    public static final D_2 hideDialog(l0_2 mutableBooleanState) {
        setFlag(mutableBooleanState, false);
        return D_2.a;
    }

    public static final D_2 restartVideoOnlyScreen(M4sToMp4ViewModel m4sToMp4ViewModel, e3.a_2 function0, boolean z, e3.a_2 function02, int i, int i2, G.l_2 composer, int i3) {
        // Bit 1 is forced into i before it is passed on; i2 is passed unchanged.
        VideoOnlyScreen(m4sToMp4ViewModel, function0, z, function02, composer, F0_2.a(i | 1), i2);
        return D_2.a;
    }

    public static final D_2 noop() {
        return D_2.a;
    }

    /**
     * Unchecked cast; the convert-status flow must only emit ConvertState values.
     */
    public static final ConvertState getConvertState(q1_2 state) {
        return (ConvertState) state.getValue();
    }

    /**
     * Returns null while no file is picked, and callers rely on that.
     */
    public static final SelectedFile getPlatformFile(q1_2 state) {
        return (SelectedFile) state.getValue();
    }

    public static final String getSearchText(q1_2 state) {
        return (String) state.getValue();
    }

    public static final MediaInfo2 getVideoInfo(q1_2 state) {
        return (MediaInfo2) state.getValue();
    }

    public static final boolean getFlag(l0_2 mutableBooleanState) {
        return ((Boolean) mutableBooleanState.getValue()).booleanValue();
    }

    /**
     * Same as setFlag; used from the anonymous bottom-bar class.
     */
    public static final void updateFlag(l0_2 mutableBooleanState, boolean z) {
        setFlag(mutableBooleanState, z);
    }
}
