package com.talretix.m4s2mp4;

import media.MediaInfo;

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

import java.util.Iterator;

import ui.layout2.v_2;

import app.m4s.AudioFormatKt;
import app.m4s.BatchSharedComponents;
import app.m4s.ConvertComponentsKt;
import app.m4s.M4sStrings;
import app.m4s.SelectedFile;

import o.Y_2;

import s.Z_2;

/**
 * Holder for the audio-only screen. Content builds the screen from four view-model flows plus one
 * remembered flag that controls whether the options sheet is shown.
 */
public abstract class AudioOnlyScreen {
    /**
     * changed carries the caller's per-parameter bits. In defaults, bit 1 marks viewModel, 2
     * onBack, 4 isVip and 8 onNotVip as omitted. An omitted onBack dispatches GoBack, an omitted
     * isVip becomes true and an omitted onNotVip does nothing.
     */
    public static final void Content(final M4sToMp4ViewModel viewModel, e3.a_2 onBack, boolean isVip, e3.a_2 onNotVip, G.l_2 composerArg, final int changed, final int defaults) {
        int flags = changed;
        s_2.f(viewModel, "viewModel");
        G.l_2 composer = composerArg.r(182177951);
        // Each parameter owns a slot in flags: viewModel 2/4, onBack 16/32, isVip 128/256 and
        // onNotVip 1024/2048. The higher value is taken when composer.k or composer.c returns
        // true. Omitted viewModel, isVip and onNotVip set both bits of their slot; an omitted
        // onBack sets only 16.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags |= composer.k(viewModel) ? 4 : 2;
        }
        final int defaultsForBack = defaults & 2;
        e3.a_2 onBackResolved = onBack;
        // flags starts as changed, so when the caller already set bits in 48 they stand and no
        // check is made here.
        if ((changed & 48) == 0) {
            int flagBack;
            if (defaultsForBack != 0) {
                onBackResolved = onBack;
                flagBack = 16;
            } else {
                onBackResolved = onBack;
                if (composer.k(onBack)) {
                    flagBack = 32;
                } else {
                    flagBack = 16;
                }
            }
            flags |= flagBack;
        }
        final int defaultsForVip = defaults & 4;
        if (defaultsForVip != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composer.c(isVip) ? 256 : 128;
        }
        final int defaultsForNotVip = defaults & 8;
        e3.a_2 onNotVipResolved = onNotVip;
        if (defaultsForNotVip != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composer.k(onNotVip) ? 2048 : 1024;
        }
        // The mask 1171 is 1+2+16+128+1024, and the target 1170 lacks bit 1. So the body is
        // skipped only when bit 1 is clear, every slot has its lower bit set and composer.u() is
        // true. Defaulted slots pass this test: 6 & 1171 = 2, 384 & 1171 = 128 and 3072 & 1171 =
        // 1024.
        if ((flags & 1171) == 1170 && composer.u()) {
            composer.B();
        } else {
            composer.q();
            // Defaults are filled when bit 1 of changed is clear or composer.F() is true.
            // recompose sets bit 1, so a re-entry normally keeps the values it captured instead of
            // building them again.
            if ((changed & 1) == 0 || composer.F()) {
                // Fill in the default values of omitted parameters
                if (defaultsForBack != 0) {
                    composer.e(-231397978);
                    boolean viewModelChanged = composer.k(viewModel);
                    Object it = composer.f();
                    // The default back lambda is rebuilt only when viewModel changed or nothing is
                    // stored yet. Otherwise the same instance is handed to the title bar on every
                    // pass.
                    if (viewModelChanged || it == G.l_2.a.a()) {
                        it = (e3.a_2) () -> onSelectFile(viewModel);
                        composer.I(it);
                    }
                    onBackResolved = (e3.a_2) it;
                    composer.O();
                    // -113 is ~112, which clears onBack's bits 16, 32 and 64. The flags & 112
                    // later passed to MmTitleBar is then 0 for a defaulted onBack.
                    flags &= -113;
                }
                if (defaultsForVip != 0) {
                    isVip = true;
                }
                if (defaultsForNotVip != 0) {
                    composer.e(-231394370);
                    Object it_ = composer.f();
                    // Stored without a key because the no-op captures nothing.
                    if (it_ == G.l_2.a.a()) {
                        it_ = (e3.a_2) () -> noop();
                        composer.I(it_);
                    }
                    onNotVipResolved = (e3.a_2) it_;
                    composer.O();
                }
            } else {
                composer.B();
                if (defaultsForBack != 0) {
                    // Clears the same bits as the default branch, so flags match whether or not
                    // the defaults were refilled.
                    flags &= -113;
                }
            }
            composer.Q();
            if (G.o_2.G()) {
                G.o_2.S(182177951, flags, -1, "com.drarinex.fire.m4s2mp4.AudioOnlyScreen (AudioOnlyScreen.kt:37)");
            }
            // The four flows are convert status, selected audio file, output name and audio info,
            // each read through the getters at the end of the class.
            final q1_2 convertStatus$delegate = g1_2.b(viewModel.getConvertStatusFlow(), null, composer, 0, 1);
            final q1_2 audioFile$delegate = g1_2.b(viewModel.getAudioFileFlow(), null, composer, 0, 1);
            final q1_2 outputName$delegate = g1_2.b(viewModel.getOutputNameFlow(), null, composer, 0, 1);
            final q1_2 subtitle$delegate = g1_2.b(viewModel.getAudioInfoFlow(), null, composer, 0, 1);
            composer.e(-231384898);
            Object obj = composer.f();
            G.l_2.a_2 composerCompanion = G.l_2.a;
            // The sheet flag is created once as false and then reused. The keyless showAction and
            // dismissAction lambdas rely on it being the same object on every pass.
            if (obj == composerCompanion.a()) {
                obj = g1_2.i(Boolean.FALSE, null, 2, null);
                composer.I(obj);
            }
            final l0_2 sheetVisible$delegate = (l0_2) obj;
            composer.O();
            // hasAudioFile feeds the convert button. isConverting swaps the options entry and
            // convert button for a single cancel button.
            final boolean hasAudioFile = getOutputFile(audioFile$delegate) != null;
            final boolean isConverting = getConvertState(convertStatus$delegate) instanceof ConvertState.Converting;
            S.g_2.a_2 modifierCompanion = S.g_2.a_5;
            S.g_2 boxModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null);

            // Outer box filling the screen
            composer.e(733328855);
            S.b_2.a_2 alignment = S.b_2.a;
            ui.layout2.D_2 boxPolicy = s.e_2.g(alignment.n(), false, composer, 0);
            composer.e(-1323940314);
            int boxKeyHash = G.i_2.a(composer, 0);
            w_2 boxLocals = composer.E();
            m0.g_2.a_2 node = m0.g_2.p;
            e3.a_2 boxFactory = node.a();
            q_2 boxContent = v_2.a(boxModifier);
            if (composer.x() == null) {
                G.i_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.w(boxFactory);
            } else {
                composer.G();
            }
            G.l_2 boxUpdater = v1_2.a(composer);
            v1_2.b(boxUpdater, boxPolicy, node.c());
            v1_2.b(boxUpdater, boxLocals, node.e());
            e3.p_2 boxSetKeyHash = node.b();
            if (boxUpdater.n() || !s_2.b(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.I(boxKeyHash);
                boxUpdater.p(boxKeyHash, boxSetKeyHash);
            }
            boxContent.h(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;

            // Column with title bar, scrollable content and spacer
            S.g_2 columnFill = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null);
            MmColor mmColor = MmColor.INSTANCE;
            int colorStable = MmColor.$stable;
            S.g_2 columnModifier = androidx.compose.foundation.c_2.d(columnFill, v0_2.b(mmColor.background(composer, colorStable)), null, 2, null);
            composer.e(-483455358);
            s.b_2 arrangement = s.b_2.a;
            ui.layout2.D_2 columnPolicy = s.k_2.a(arrangement.g(), alignment.j(), composer, 0);
            composer.e(-1323940314);
            int columnKeyHash = G.i_2.a(composer, 0);
            w_2 columnLocals = composer.E();
            e3.a_2 columnFactory = node.a();
            q_2 columnContent = v_2.a(columnModifier);
            if (composer.x() == null) {
                G.i_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.w(columnFactory);
            } else {
                composer.G();
            }
            G.l_2 columnUpdater = v1_2.a(composer);
            v1_2.b(columnUpdater, columnPolicy, node.c());
            v1_2.b(columnUpdater, columnLocals, node.e());
            e3.p_2 columnSetKeyHash = node.b();
            if (columnUpdater.n() || !s_2.b(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.I(columnKeyHash);
                columnUpdater.p(columnKeyHash, columnSetKeyHash);
            }
            columnContent.h(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            s.m_2 columnScope = s.m_2.a;
            M4sStrings strings = M4sStrings.INSTANCE;
            String m4sAudioOnly = strings.getM4sAudioOnly(composer, 6);
            MmComposite.MmTitleBar(m4sAudioOnly, onBackResolved, null, false, null, null, composer, flags & 112, 60);
            S.g_2 scrollModifier = Y_2.f(s.l_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), Y_2.c(0, composer, 0, 1), false, null, false, 14, null);
            SpacingTheme spacingTheme = SpacingTheme.INSTANCE;
            int spacingStable = SpacingTheme.$stable;
            S.g_2 contentModifier = androidx.compose.foundation.layout.e_2.j(scrollModifier, spacingTheme.horizontalPadding(composer, spacingStable), spacingTheme.itemSpacing(composer, spacingStable));
            s.b_2.f_2 contentArrangement = arrangement.n(spacingTheme.itemSpacing(composer, spacingStable));

            // Scrollable content column
            composer.e(-483455358);
            ui.layout2.D_2 contentPolicy = s.k_2.a(contentArrangement, alignment.j(), composer, 0);
            composer.e(-1323940314);
            int contentKeyHash = G.i_2.a(composer, 0);
            w_2 contentLocals = composer.E();
            e3.a_2 contentFactory = node.a();
            q_2 contentBody = v_2.a(contentModifier);
            if (composer.x() == null) {
                G.i_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.w(contentFactory);
            } else {
                composer.G();
            }
            G.l_2 contentUpdater = v1_2.a(composer);
            v1_2.b(contentUpdater, contentPolicy, node.c());
            v1_2.b(contentUpdater, contentLocals, node.e());
            e3.p_2 contentSetKeyHash = node.b();
            if (contentUpdater.n() || !s_2.b(contentUpdater.f(), contentKeyHash)) {
                contentUpdater.I(contentKeyHash);
                contentUpdater.p(contentKeyHash, contentSetKeyHash);
            }
            contentBody.h(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            MmComponentsKt.MmText(strings.getM4sAudioOnlyInstruction(composer, 6), null, TextRole.Body, 0, mmColor.textSecondary(composer, colorStable), 0, composer, 384, 42);
            String fileLabel = strings.getM4sSelectAudioFile(composer, 6);
            SelectedFile audioFile = getOutputFile(audioFile$delegate);
            MediaInfo subtitle = getSubtitle(subtitle$delegate);
            // onPick dispatches RequestPickAudioFile and onClear dispatches ClearAudioFile. Both
            // are rebuilt only when viewModel changes.
            composer.e(-1665917967);
            boolean pickChanged = composer.k(viewModel);
            Object pickAction = composer.f();
            if (pickChanged || pickAction == composerCompanion.a()) {
                pickAction = (e3.a_2) () -> onConvert(viewModel);
                composer.I(pickAction);
            }
            e3.a_2 onPick = (e3.a_2) pickAction;
            composer.O();
            composer.e(-1665915157);
            boolean clearChanged = composer.k(viewModel);
            Object clearAction = composer.f();
            if (clearChanged || clearAction == composerCompanion.a()) {
                clearAction = (e3.a_2) () -> onOpenFolder(viewModel);
                composer.I(clearAction);
            }
            e3.a_2 onClear = (e3.a_2) clearAction;
            composer.O();
            ConvertComponentsKt.FileInfoCard(fileLabel, audioFile, subtitle, false, onPick, onClear, androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 1, null), composer,
                    1575936, 0);
            String outputName = getOutputPath(outputName$delegate);
            // The fallback name is recomputed on every pass and shown next to the current
            // outputName.
            String defaultName = AudioFormatKt.defaultOutputName(null, 1, null);
            composer.e(-1665904210);
            boolean nameChanged = composer.k(viewModel);
            Object nameAction = composer.f();
            if (nameChanged || nameAction == composerCompanion.a()) {
                nameAction = (e3.l_2) value -> onNameChanged(viewModel, (String) value);
                composer.I(nameAction);
            }
            e3.l_2 onNameChange = (e3.l_2) nameAction;
            composer.O();
            // onFormat dispatches OpenNameFormat.
            composer.e(-1665901205);
            boolean formatChanged = composer.k(viewModel);
            Object formatAction = composer.f();
            if (formatChanged || formatAction == composerCompanion.a()) {
                formatAction = (e3.a_2) () -> onDismissError(viewModel);
                composer.I(formatAction);
            }
            e3.a_2 onFormat = (e3.a_2) formatAction;
            composer.O();
            ConvertComponentsKt.OutputNameSection(outputName, defaultName, onNameChange, onFormat, composer, 0);
            final ConvertState convertState = getConvertState(convertStatus$delegate);
            // Idle and Converting add nothing to the content column. While converting, only the
            // bottom area changes.
            if (convertState instanceof ConvertState.Idle) {
                composer.e(-103126937);
                composer.O();
            } else if (convertState instanceof ConvertState.Converting) {
                composer.e(-103074361);
                composer.O();
            } else if (convertState instanceof ConvertState.Success) {
                composer.e(-1665890948);
                ConvertState.Success state = (ConvertState.Success) convertState;
                String successName = state.getOutputName();
                String successPath = state.getOutputPath();
                composer.e(-1665885825);
                // Keyed on convertState as well, so a later Success with another path gets a new
                // lambda instead of one still holding the old state.
                boolean openChanged = composer.k(viewModel) | composer.k(convertState);
                Object openAction = composer.f();
                if (openChanged || openAction == composerCompanion.a()) {
                    openAction = (e3.a_2) () -> onOpenOutput(viewModel, convertState);
                    composer.I(openAction);
                }
                e3.a_2 onOpen = (e3.a_2) openAction;
                composer.O();
                ConvertComponentsKt.SuccessCard(successName, successPath, onOpen, composer, 0);
                composer.O();
            } else {
                // Only the four variants declared in ConvertState are drawn. Any other
                // implementation closes its group and then reaches the throw.
                if (!(convertState instanceof ConvertState.Failed)) {
                    composer.e(-1665896452);
                    composer.O();
                    throw new Q2.k_2();
                }
                composer.e(-1665876413);
                ConvertComponentsKt.FailureCard(((ConvertState.Failed) convertState).getMessage(), composer, 0);
                composer.O();
            }
            Z_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion, spacingTheme.sectionSpacing(composer, spacingStable)), composer, 0);
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            // Copied into finals so the bottom-area content reads the resolved values, including
            // any defaults filled above.
            final boolean vip = isVip;
            final e3.a_2 notVipAction = onNotVipResolved;

            // Bottom action area: cancel while converting, otherwise options entry and convert button
            ConvertComponentsKt.M4sBottomActionSurface(O.c_2.b(composer, -1626737402, true, new q_2() {
                private static final D_2 onCancelClick(M4sToMp4ViewModel target) {
                    target.handleIntent(MainAction.CancelConversion.INSTANCE);
                    return D_2.a;
                }

                public static final D_2 onShowSheet(l0_2 sheetState) {
                    AudioOnlyScreen.setSheetVisible(sheetState, true);
                    return D_2.a;
                }

                // allowed is the vip value. When it is false no conversion starts; the tap goes to
                // fallback, which is onNotVip or a no-op when that was omitted.
                public static final D_2 onConvertClick(boolean allowed, M4sToMp4ViewModel target, e3.a_2 fallback) {
                    if (allowed) {
                        target.handleIntent(MainAction.StartConversion.INSTANCE);
                    } else {
                        fallback.a();
                    }
                    return D_2.a;
                }

                public final void invoke(s.l_2 $this$M4sBottomActionSurface, G.l_2 innerComposer, int innerChanged) {
                    s_2.f($this$M4sBottomActionSurface, "$this$M4sBottomActionSurface");
                    // 17 is 16+1, so redrawing is skipped only when bit 16 is set, bit 1 is clear
                    // and innerComposer.u() is true.
                    if ((innerChanged & 17) == 16 && innerComposer.u()) {
                        innerComposer.B();
                    } else {
                        if (G.o_2.G()) {
                            G.o_2.S(-1626737402, innerChanged, -1,
                                    "com.drarinex.fire.m4s2mp4.AudioOnlyScreen.<anonymous>.<anonymous>.<anonymous> (AudioOnlyScreen.kt:108)");
                        }
                        if (isConverting) {
                            innerComposer.e(-102340839);
                            String cancelText = M4sStrings.INSTANCE.getM4sCancelConversion(innerComposer, 6);
                            ButtonVariant variant = ButtonVariant.Secondary;
                            S.g_2 buttonModifier = androidx.compose.foundation.layout.f_2.h(S.g_2.a_5, 0.0F, 1, null);
                            innerComposer.e(-1665865462);
                            boolean cancelChanged = innerComposer.k(viewModel);
                            Object cancelAction = innerComposer.f();
                            if (cancelChanged || cancelAction == G.l_2.a.a()) {
                                cancelAction = (e3.a_2) () -> onCancelClick(viewModel);
                                innerComposer.I(cancelAction);
                            }
                            e3.a_2 onCancel = (e3.a_2) cancelAction;
                            innerComposer.O();
                            MmButton2.Button(cancelText, onCancel, buttonModifier, false, null, variant, null, false, innerComposer, 196992, 216);
                            innerComposer.O();
                        } else {
                            innerComposer.e(-101986416);
                            innerComposer.e(-1665857071);
                            Object showAction = innerComposer.f();
                            G.l_2.a_2 innerCompanion = G.l_2.a;
                            // No key is needed: sheetVisible$delegate is remembered once, so the
                            // stored lambda always targets the same flag.
                            if (showAction == innerCompanion.a()) {
                                showAction = (e3.a_2) () -> onShowSheet(sheetVisible$delegate);
                                innerComposer.I(showAction);
                            }
                            e3.a_2 onShow = (e3.a_2) showAction;
                            innerComposer.O();
                            BatchSharedComponents.OptionsEntry(onShow, innerComposer, 6);
                            S.g_2.a_2 innerModifierCompanion = S.g_2.a_5;
                            Z_2.a(androidx.compose.foundation.layout.f_2.i(innerModifierCompanion, SpacingTheme.INSTANCE.sectionSpacing(innerComposer, SpacingTheme.$stable)), innerComposer, 0);
                            String convertText;
                            if (vip) {
                                innerComposer.e(-1665851000);
                                convertText = M4sStrings.INSTANCE.getM4sStartConvert(innerComposer, 6);
                            } else {
                                innerComposer.e(-1665849973);
                                convertText = M4sStrings.INSTANCE.getM4sUnlockConvert(innerComposer, 6);
                            }
                            innerComposer.O();
                            String disabledHint = M4sStrings.INSTANCE.getM4sSelectAudioBeforeConvert(innerComposer, 6);
                            S.g_2 buttonModifier = androidx.compose.foundation.layout.f_2.h(innerModifierCompanion, 0.0F, 1, null);
                            innerComposer.e(-1665847992);
                            // vip, viewModel and notVipAction are all captured by the click
                            // lambda, so a change in any of them rebuilds it.
                            boolean convertChanged = innerComposer.c(vip) | innerComposer.k(viewModel) | innerComposer.R(notVipAction);
                            Object convertAction = innerComposer.f();
                            if (convertChanged || convertAction == innerCompanion.a()) {
                                convertAction = (e3.a_2) () -> onConvertClick(vip, viewModel, notVipAction);
                                innerComposer.I(convertAction);
                            }
                            e3.a_2 onConvertAction = (e3.a_2) convertAction;
                            innerComposer.O();
                            // hasAudioFile is passed together with disabledHint, the prompt to
                            // select audio before converting.
                            MmButton2.Button(convertText, onConvertAction, buttonModifier, hasAudioFile, disabledHint, null, null, false, innerComposer, 384, 224);
                            innerComposer.O();
                        }
                        if (G.o_2.G()) {
                            G.o_2.R();
                        }
                    }
                }

                @Override
                public Object h(Object receiver, Object composerValue, Object changedValue) {
                    invoke((s.l_2) receiver, (G.l_2) composerValue, ((Number) changedValue).intValue());
                    return D_2.a;
                }
            }), composer, 6);
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            // The options sheet is composed only while the flag is true. Its dismiss action sets
            // the flag back to false.
            if (getSheetVisible(sheetVisible$delegate)) {
                composer.e(-231255659);
                Object dismissAction = composer.f();
                if (dismissAction == composerCompanion.a()) {
                    dismissAction = (e3.a_2) () -> onDismissSheet(sheetVisible$delegate);
                    composer.I(dismissAction);
                }
                e3.a_2 onDismiss = (e3.a_2) dismissAction;
                composer.O();
                BatchSharedComponents.OptionsSheet(onDismiss, composer, 6);
            }
            if (G.o_2.G()) {
                G.o_2.R();
            }
        }
        // Captures the resolved onBack, isVip and onNotVip, so a re-entry through recompose reuses
        // what this pass used, together with the original changed and defaults.
        P0_2 scope = composer.z();
        if (scope != null) {
            final e3.a_2 backForScope = onBackResolved;
            final boolean vipForScope = isVip;
            final e3.a_2 notVipForScope = onNotVipResolved;
            scope.a((nextComposer, nextChanged) -> recompose(viewModel, backForScope, vipForScope, notVipForScope, changed, defaults, (G.l_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Default onBack: dispatches GoBack.
     */
    public static final D_2 onSelectFile(M4sToMp4ViewModel $viewModel) {
        $viewModel.handleIntent(MainAction.GoBack.INSTANCE);
        return D_2.a;
    }

    public static final void setStateValue(l0_2 $this$setValue$iv, boolean value) {
        $this$setValue$iv.setValue(value);
    }

    /**
     * File card pick action: dispatches RequestPickAudioFile.
     */
    public static final D_2 onConvert(M4sToMp4ViewModel $viewModel) {
        $viewModel.handleIntent(MainAction.RequestPickAudioFile.INSTANCE);
        return D_2.a;
    }

    /**
     * File card clear action: dispatches ClearAudioFile.
     */
    public static final D_2 onOpenFolder(M4sToMp4ViewModel $viewModel) {
        $viewModel.handleIntent(MainAction.ClearAudioFile.INSTANCE);
        return D_2.a;
    }

    /**
     * Forwards every edit of the name field unchanged as SetOutputName.
     */
    public static final D_2 onNameChanged(M4sToMp4ViewModel $viewModel, String it) {
        s_2.f(it, "it");
        $viewModel.handleIntent(new MainAction.SetOutputName(it));
        return D_2.a;
    }

    /**
     * Second callback of the output name section: dispatches OpenNameFormat.
     */
    public static final D_2 onDismissError(M4sToMp4ViewModel $viewModel) {
        $viewModel.handleIntent(MainAction.OpenNameFormat.INSTANCE);
        return D_2.a;
    }

    /**
     * Finds the first output file whose path equals the Success path and previews it. With an
     * empty list or no match, nothing is dispatched. state must be a Success or the cast throws;
     * this lambda is created only in the Success branch.
     */
    public static final D_2 onOpenOutput(M4sToMp4ViewModel $viewModel, ConvertState state) {
        Iterator iterator = ((Iterable) $viewModel.getOutputFilesFlow().getValue()).iterator();
        Object obj;
        // First output file whose path matches the converted file
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (!s_2.b(((OutputFile) obj).getPath(), ((ConvertState.Success) state).getOutputPath()));
        OutputFile outputFile = (OutputFile) obj;
        if (outputFile != null) {
            $viewModel.handleIntent(new MainAction.PreviewFile(outputFile.getFile()));
        }
        return D_2.a;
    }

    public static final D_2 onDismissSheet(l0_2 sheetState) {
        setStateValue(sheetState, false);
        return D_2.a;
    }

    /**
     * ignoredChanged is dropped. The caller's original changed is reused with 0x1 ORed in, so
     * Content skips refilling defaults unless composer.F() is true.
     */
    public static final D_2 recompose(
            M4sToMp4ViewModel viewModel, e3.a_2 onBack, boolean isVip,
            e3.a_2 onNotVip, int changed, int defaults, G.l_2 composer, int ignoredChanged) {
        Content(viewModel, onBack, isVip, onNotVip, composer, F0_2.a(changed | 0x1), defaults);
        return D_2.a;
    }

    public static final D_2 noop() {
        return D_2.a;
    }

    public static final ConvertState getConvertState(q1_2 $convertStatus$delegate) {
        return (ConvertState) $convertStatus$delegate.getValue();
    }

    /**
     * Returns the selected audio file, or null when none is selected; hasAudioFile tests exactly
     * this.
     */
    public static final SelectedFile getOutputFile(q1_2 $outputFile$delegate) {
        return (SelectedFile) $outputFile$delegate.getValue();
    }

    /**
     * Returns the output name text from the name flow.
     */
    public static final String getOutputPath(q1_2 $outputName$delegate) {
        return (String) $outputName$delegate.getValue();
    }

    /**
     * Returns the audio info shown on the file card.
     */
    public static final MediaInfo getSubtitle(q1_2 $subtitle$delegate) {
        return (MediaInfo) $subtitle$delegate.getValue();
    }

    /**
     * Unboxes the stored Boolean. The flag starts as false and is only ever set from boolean
     * values.
     */
    public static final boolean getSheetVisible(l0_2 sheetState) {
        return (Boolean) sheetState.getValue();
    }

    public static final void setSheetVisible(l0_2 sheetState, boolean visible) {
        setStateValue(sheetState, visible);
    }
}
