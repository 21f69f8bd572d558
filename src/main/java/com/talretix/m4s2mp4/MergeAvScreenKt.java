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

import app.m4s.BatchSharedComponents;
import app.m4s.ConvertComponentsKt;
import app.m4s.M4sStrings;
import app.m4s.SelectedFile;

import o.Y_2;

import s.U_2;
import s.V_2;
import s.W_2;
import s.Z_2;

public abstract class MergeAvScreenKt {

   public static final void MergeAvScreen(
         M4sToMp4ViewModel viewModel,
         e3.a_2 onBackClick,
         boolean canConvert,
         e3.a_2 onVipRequired,
         G.l_2 $composer,
         int $changed,
         int $default) {
      // Bit flags recording which parameters changed or use their defaults
      int flags = $changed;
      int defaults = $default;
      s_2.f(viewModel, "viewModel");
      G.l_2 composer = $composer.r(1819009993);
      // Each parameter has a two-bit slot in flags: viewModel 2/4 (mask 6), onBackClick 16/32
      // (mask 48), canConvert 128/256 (mask 384), onVipRequired 1024/2048 (mask 3072). A defaulted
      // parameter gets the full mask; otherwise the higher bit is set when the check returns true
      // and the lower bit when it returns false.
      if ((defaults & 1) != 0) {
         flags |= 6;
      } else if ((flags & 6) == 0) {
         flags |= composer.k(viewModel) ? 4 : 2;
      }

      e3.a_2 onBackClickResolved = onBackClick;
      // onBackClick is checked only when the caller left its slot empty. A defaulted onBackClick
      // (defaults bit 2) is always marked 16, because its real value is resolved further down.
      if ((flags & 48) == 0) {
         if ((defaults & 2) == 0 && composer.k(onBackClickResolved)) {
            flags |= 32;
         } else {
            flags |= 16;
         }
      }

      if ((defaults & 4) != 0) {
         flags |= 384;
      } else if ((flags & 384) == 0) {
         flags |= composer.c(canConvert) ? 256 : 128;
      }

      e3.a_2 onVipRequiredResolved = onVipRequired;
      if ((defaults & 8) != 0) {
         flags |= 3072;
      } else if ((flags & 3072) == 0) {
         flags |= composer.k(onVipRequiredResolved) ? 2048 : 1024;
      }

      G.l_2 restartComposer;
      // 1171 = 1 + 2 + 16 + 128 + 1024. The result equals 1170 only when bit 0 of flags is clear
      // and all four slots carry their lower marker, i.e. every parameter check came out false.
      if ((flags & 1171) == 1170 && composer.u()) {
         composer.B();
         restartComposer = composer;
      } else {
         composer.q();
         // Bit 0 of $changed is set on the restart path (invokeMergeAvScreen ORs in 1). Default
         // resolution below is then skipped, so the resolved handlers passed to the restart are
         // the ones used.
         if (($changed & 1) != 0 && !composer.F()) {
            composer.B();
            if ((defaults & 2) != 0) {
               // -113 is ~112, clearing bits 16, 32 and 64 (the onBackClick slot). The value
               // handed to MmTitleBar through flags & 112 then carries no change marker for a
               // defaulted handler.
               flags &= -113;
            }
         } else {
            if ((defaults & 2) != 0) {
               composer.e(433578833);
               boolean backChanged = composer.k(viewModel);
               Object backHandler = composer.f();
               // The default back handler is rebuilt whenever the viewModel check reports a
               // change, so it never dispatches GoBack to an older view model.
               if (backChanged || backHandler == G.l_2.a.a()) {
                  backHandler = (e3.a_2) () -> dispatchBackPressed(viewModel);
                  composer.I(backHandler);
               }

               onBackClickResolved = (e3.a_2) backHandler;
               composer.O();
               flags &= -113;
            }

            if ((defaults & 4) != 0) {
               // An omitted canConvert defaults to true, which shows the plain start label and
               // sends StartConvert directly.
               canConvert = true;
            }

            if ((defaults & 8) != 0) {
               composer.e(433582441);
               Object vipHandler = composer.f();
               // The default VIP callback depends on nothing, so it is created only when the slot
               // holds the empty marker, and it does nothing when invoked.
               if (vipHandler == G.l_2.a.a()) {
                  vipHandler = (e3.a_2) () -> doNothing();
                  composer.I(vipHandler);
               }

               onVipRequiredResolved = (e3.a_2) vipHandler;
               composer.O();
            }
         }

         composer.Q();
         if (G.o_2.G()) {
            G.o_2.S(1819009993, flags, -1, "com.drarinex.fire.m4s2mp4.MergeAvScreen (MergeAvScreen.kt:40)");
         }

         q1_2 convertStatus$delegate = g1_2.b(viewModel.getConvertStatusFlow(), null, composer, 0, 1);
         q1_2 videoFile$delegate = g1_2.b(viewModel.getPlatformFileFlow(), null, composer, 0, 1);
         q1_2 audioFile$delegate = g1_2.b(viewModel.getAudioFileFlow(), null, composer, 0, 1);
         q1_2 outputName$delegate = g1_2.b(viewModel.getOutputNameFlow(), null, composer, 0, 1);
         q1_2 videoInfo$delegate = g1_2.b(viewModel.getVideoInfoFlow(), null, composer, 0, 1);
         q1_2 audioInfo$delegate = g1_2.b(viewModel.getAudioInfoFlow(), null, composer, 0, 1);
         composer.e(433595945);
         Object rememberedValue = composer.f();
         G.l_2.a_2 composerCompanion = G.l_2.a;
         if (rememberedValue == composerCompanion.a()) {
            // Initial value FALSE, so the scan-rules popup starts hidden and opens only after the
            // hint in the bottom bar is tapped.
            rememberedValue = g1_2.i(Boolean.FALSE, null, 2, null);
            composer.I(rememberedValue);
         }

         l0_2 showBottomSheet$delegate = (l0_2) rememberedValue;
         composer.O();
         // This checks the selected files, not their media info. The start button needs both a
         // video and an audio file, even if probing either one has not finished.
         boolean hasBothFiles = getVideoInfo(videoFile$delegate) != null && getAudioInfo(audioFile$delegate) != null;
         // Read once per composition and captured by the bottom bar below, which switches between
         // cancel and start on this value.
         boolean isConverting = getMergeUiState(convertStatus$delegate) instanceof ConvertState.Converting;
         S.g_2.a_2 modifierCompanion = S.g_2.a_5;
         S.g_2 rootModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null);
         MmColor colors = MmColor.INSTANCE;
         int colorsStable = MmColor.$stable;
         S.g_2 backgroundModifier = androidx.compose.foundation.c_2.d(
               rootModifier, v0_2.b(colors.getNeutral10(composer, colorsStable)), null, 2, null);
         composer.e(-483455358);
         s.b_2 arrangement = s.b_2.a;
         s.b_2.m_2 rootArrangement = arrangement.g();
         S.b_2.a_2 alignment = S.b_2.a;
         ui.layout2.D_2 rootMeasurePolicy = s.k_2.a(rootArrangement, alignment.j(), composer, 0);
         composer.e(-1323940314);
         int rootKeyHash = G.i_2.a(composer, 0);
         w_2 rootLocalMap = composer.E();
         m0.g_2.a_2 uiNode = m0.g_2.p;
         e3.a_2 rootConstructor = uiNode.a();
         q_2 rootMaterializer = v_2.a(backgroundModifier);
         if (composer.x() == null) {
            G.i_2.c();
         }

         composer.t();
         if (composer.n()) {
            composer.w(rootConstructor);
         } else {
            composer.G();
         }

         G.l_2 rootUpdater = v1_2.a(composer);
         v1_2.b(rootUpdater, rootMeasurePolicy, uiNode.c());
         v1_2.b(rootUpdater, rootLocalMap, uiNode.e());
         e3.p_2 rootSetKeyHash = uiNode.b();
         if (rootUpdater.n() || !s_2.b(rootUpdater.f(), rootKeyHash)) {
            rootUpdater.I(rootKeyHash);
            rootUpdater.p(rootKeyHash, rootSetKeyHash);
         }

         rootMaterializer.h(R0_2.a(R0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         s.m_2 rootScope = s.m_2.a;
         M4sStrings strings = M4sStrings.INSTANCE;
         String title = strings.getM4sSingleMerge(composer, 6);
         MmComposite.MmTitleBar(title, onBackClickResolved, null, false, null, null, composer, flags & 112, 60);
         S.g_2 scrollModifier = Y_2.f(
               s.l_2.c(rootScope, modifierCompanion, 1.0F, false, 2, null),
               Y_2.c(0, composer, 0, 1), false, null, false, 14, null);
         SpacingTheme spacing = SpacingTheme.INSTANCE;
         int spacingStable = SpacingTheme.$stable;
         S.g_2 contentModifier = androidx.compose.foundation.layout.e_2.j(
               scrollModifier, spacing.getPageH(composer, spacingStable), spacing.getM(composer, spacingStable));
         s.b_2.f_2 contentArrangement = arrangement.n(spacing.getM(composer, spacingStable));
         composer.e(-483455358);
         ui.layout2.D_2 contentMeasurePolicy = s.k_2.a(contentArrangement, alignment.j(), composer, 0);
         composer.e(-1323940314);
         int contentKeyHash = G.i_2.a(composer, 0);
         w_2 contentLocalMap = composer.E();
         e3.a_2 contentConstructor = uiNode.a();
         q_2 contentMaterializer = v_2.a(contentModifier);
         if (composer.x() == null) {
            G.i_2.c();
         }

         composer.t();
         if (composer.n()) {
            composer.w(contentConstructor);
         } else {
            composer.G();
         }

         G.l_2 contentUpdater = v1_2.a(composer);
         v1_2.b(contentUpdater, contentMeasurePolicy, uiNode.c());
         v1_2.b(contentUpdater, contentLocalMap, uiNode.e());
         e3.p_2 contentSetKeyHash = uiNode.b();
         if (contentUpdater.n() || !s_2.b(contentUpdater.f(), contentKeyHash)) {
            contentUpdater.I(contentKeyHash);
            contentUpdater.p(contentKeyHash, contentSetKeyHash);
         }

         contentMaterializer.h(R0_2.a(R0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         MmComponentsKt.mmText(strings.getM4sMergeAvInstruction(composer, 6), null, TextRole.Body, 0,
               colors.getNeutral60(composer, colorsStable), 0, composer, 384, 42);
         S.g_2 rowModifier = androidx.compose.foundation.layout.c_2.a(
               androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 1, null), s.D_2.Min);
         s.b_2.f_2 rowArrangement = arrangement.n(spacing.getS(composer, spacingStable));
         composer.e(693286680);
         ui.layout2.D_2 rowMeasurePolicy = U_2.a(rowArrangement, alignment.k(), composer, 0);
         composer.e(-1323940314);
         int rowKeyHash = G.i_2.a(composer, 0);
         w_2 rowLocalMap = composer.E();
         e3.a_2 rowConstructor = uiNode.a();
         q_2 rowMaterializer = v_2.a(rowModifier);
         if (composer.x() == null) {
            G.i_2.c();
         }

         composer.t();
         if (composer.n()) {
            composer.w(rowConstructor);
         } else {
            composer.G();
         }

         G.l_2 rowUpdater = v1_2.a(composer);
         v1_2.b(rowUpdater, rowMeasurePolicy, uiNode.c());
         v1_2.b(rowUpdater, rowLocalMap, uiNode.e());
         e3.p_2 rowSetKeyHash = uiNode.b();
         if (rowUpdater.n() || !s_2.b(rowUpdater.f(), rowKeyHash)) {
            rowUpdater.I(rowKeyHash);
            rowUpdater.p(rowKeyHash, rowSetKeyHash);
         }

         rowMaterializer.h(R0_2.a(R0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         W_2 rowScope = W_2.a;
         String videoLabel = strings.getM4sSelectVideoFile(composer, 6);
         SelectedFile videoFile = getVideoInfo(videoFile$delegate);
         // The MediaInfo here comes from the video-info flow. It is passed to the card next to the
         // selected file.
         MediaInfo videoInfo = getVideoError(videoInfo$delegate);
         composer.e(-990946404);
         boolean pickVideoChanged = composer.k(viewModel);
         Object pickVideoHandler = composer.f();
         if (pickVideoChanged || pickVideoHandler == composerCompanion.a()) {
            pickVideoHandler = (e3.a_2) () -> dispatchSelectVideoFile(viewModel);
            composer.I(pickVideoHandler);
         }

         e3.a_2 onPickVideo = (e3.a_2) pickVideoHandler;
         composer.O();
         composer.e(-990943594);
         boolean clearVideoChanged = composer.k(viewModel);
         Object clearVideoHandler = composer.f();
         if (clearVideoChanged || clearVideoHandler == composerCompanion.a()) {
            clearVideoHandler = (e3.a_2) () -> dispatchClearVideoFile(viewModel);
            composer.I(clearVideoHandler);
         }

         e3.a_2 onClearVideo = (e3.a_2) clearVideoHandler;
         composer.O();
         ConvertComponentsKt.FileInfoCard(videoLabel, videoFile, videoInfo, true, onPickVideo, onClearVideo,
               androidx.compose.foundation.layout.f_2.d(V_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null),
               composer, 3072, 0);
         String audioLabel = strings.getM4sSelectAudioFile(composer, 6);
         SelectedFile audioFile = getAudioInfo(audioFile$delegate);
         MediaInfo audioInfo = getAudioError(audioInfo$delegate);
         composer.e(-990931396);
         boolean pickAudioChanged = composer.k(viewModel);
         Object pickAudioHandler = composer.f();
         if (pickAudioChanged || pickAudioHandler == composerCompanion.a()) {
            pickAudioHandler = (e3.a_2) () -> dispatchSelectAudioFile(viewModel);
            composer.I(pickAudioHandler);
         }

         e3.a_2 onPickAudio = (e3.a_2) pickAudioHandler;
         composer.O();
         composer.e(-990928586);
         boolean clearAudioChanged = composer.k(viewModel);
         Object clearAudioHandler = composer.f();
         if (clearAudioChanged || clearAudioHandler == composerCompanion.a()) {
            clearAudioHandler = (e3.a_2) () -> dispatchClearAudioFile(viewModel);
            composer.I(clearAudioHandler);
         }

         e3.a_2 onClearAudio = (e3.a_2) clearAudioHandler;
         composer.O();
         ConvertComponentsKt.FileInfoCard(audioLabel, audioFile, audioInfo, false, onPickAudio, onClearAudio,
               androidx.compose.foundation.layout.f_2.d(V_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null),
               composer, 3072, 0);
         composer.O();
         composer.P();
         composer.O();
         composer.O();
         String outputName = getOutputName(outputName$delegate);
         composer.e(-1315260486);
         boolean nameChanged = composer.k(viewModel);
         Object nameHandler = composer.f();
         if (nameChanged || nameHandler == composerCompanion.a()) {
            nameHandler = (e3.l_2) value -> onOutputNameInput(viewModel, (String) value);
            composer.I(nameHandler);
         }

         e3.l_2 onOutputNameChange = (e3.l_2) nameHandler;
         composer.O();
         composer.e(-1315257609);
         boolean formatChanged = composer.k(viewModel);
         Object formatHandler = composer.f();
         if (formatChanged || formatHandler == composerCompanion.a()) {
            formatHandler = (e3.a_2) () -> dispatchOpenNameFormat(viewModel);
            composer.I(formatHandler);
         }

         e3.a_2 onOpenNameFormat = (e3.a_2) formatHandler;
         composer.O();
         // The output extension is fixed to "mp4" for this screen.
         ConvertComponentsKt.OutputNameSection(outputName, "mp4", onOutputNameChange, onOpenNameFormat, composer, 48);
         ConvertState state = getMergeUiState(convertStatus$delegate);
         // Idle and Converting add nothing to the body, because conversion progress and cancel
         // live only in the bottom bar. Success and Failed each show a result card.
         if (state instanceof ConvertState.Idle) {
            composer.e(-2118093221);
            composer.O();
         } else if (state instanceof ConvertState.Converting) {
            composer.e(-2118044613);
            composer.O();
         } else if (state instanceof ConvertState.Success) {
            composer.e(-1315248148);
            ConvertState.Success success = (ConvertState.Success) state;
            String successName = success.getOutputName();
            String outputPath = success.getOutputPath();
            composer.e(-1315243393);
            // The open handler is keyed on both viewModel and state, so a new Success result gets
            // a handler that looks up its own output path.
            boolean openChanged = composer.k(viewModel) | composer.k(state);
            Object openHandler = composer.f();
            if (openChanged || openHandler == composerCompanion.a()) {
               openHandler = (e3.a_2) () -> openOutputFile(viewModel, state);
               composer.I(openHandler);
            }

            e3.a_2 onOpenOutput = (e3.a_2) openHandler;
            composer.O();
            ConvertComponentsKt.ConvertSuccessCard(successName, outputPath, onOpenOutput, composer, 0);
            composer.O();
         } else {
            // ConvertState is expected to have exactly these four subtypes. Any other subtype
            // reaching this point throws during composition.
            if (!(state instanceof ConvertState.Failed)) {
               composer.e(-1315253287);
               composer.O();
               throw new Q2.k_2();
            }

            composer.e(-1315234577);
            ConvertComponentsKt.ConvertFailedCard(((ConvertState.Failed) state).getMessage(), composer, 0);
            composer.O();
         }

         Z_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion, spacing.getM(composer, spacingStable)), composer, 0);
         composer.O();
         composer.P();
         composer.O();
         composer.O();
         // Copied into locals so the anonymous bottom-bar class can capture them. canConvert and
         // the resolved callback are reassigned above, so they cannot be captured directly.
         boolean canConvertValue = canConvert;
         e3.a_2 vipCallback = onVipRequiredResolved;
         // Bottom bar: cancel while converting, otherwise scan hint and start button
         ConvertComponentsKt.M4sBottomActionSurface(O.c_2.b(restartComposer = composer, 531682486, true, new q_2() {
            private static final D_2 cancelConvert(M4sToMp4ViewModel model) {
               model.handleIntent(MainAction.CancelConvert.INSTANCE);
               return D_2.a;
            }

            private static final D_2 showBottomSheet(l0_2 sheetState) {
               MergeAvScreenKt.updateBottomSheetShown(sheetState, true);
               return D_2.a;
            }

            // When conversion is not allowed, the VIP callback runs instead and no StartConvert
            // intent is sent.
            private static final D_2 startConvertOrRequireVip(boolean allowed, M4sToMp4ViewModel model, e3.a_2 vipRequired) {
               if (allowed) {
                  model.handleIntent(MainAction.StartConvert.INSTANCE);
               } else {
                  vipRequired.a();
               }
               return D_2.a;
            }

            public final void renderContent(s.l_2 $this$M4sBottomActionSurface, G.l_2 surfaceComposer, int surfaceChanged) {
               s_2.f($this$M4sBottomActionSurface, "$this$M4sBottomActionSurface");
               if ((surfaceChanged & 0x11) == 16 && surfaceComposer.u()) {
                  surfaceComposer.B();
               } else {
                  if (G.o_2.G()) {
                     G.o_2.S(531682486, surfaceChanged, -1,
                           "com.drarinex.fire.m4s2mp4.MergeAvScreen.<anonymous>.<anonymous> (MergeAvScreen.kt:127)");
                  }

                  if (isConverting) {
                     surfaceComposer.e(-2117367511);
                     String cancelText = M4sStrings.INSTANCE.getM4sCancelConversion(surfaceComposer, 6);
                     ButtonVariant cancelVariant = ButtonVariant.Secondary;
                     S.g_2 cancelModifier = androidx.compose.foundation.layout.f_2.h(S.g_2.a_5, 0.0F, 1, null);
                     surfaceComposer.e(-1315224682);
                     boolean cancelChanged = surfaceComposer.k(viewModel);
                     Object cancelHandler = surfaceComposer.f();
                     if (cancelChanged || cancelHandler == G.l_2.a.a()) {
                        cancelHandler = (e3.a_2) () -> cancelConvert(viewModel);
                        surfaceComposer.I(cancelHandler);
                     }

                     e3.a_2 onCancel = (e3.a_2) cancelHandler;
                     surfaceComposer.O();
                     MmButton2.Button(cancelText, onCancel, cancelModifier, false, null, cancelVariant, null, false,
                           surfaceComposer, 196992, 216);
                     surfaceComposer.O();
                  } else {
                     surfaceComposer.e(-2117032432);
                     surfaceComposer.e(-1315216931);
                     Object showHandler = surfaceComposer.f();
                     G.l_2.a_2 surfaceCompanion = G.l_2.a;
                     if (showHandler == surfaceCompanion.a()) {
                        showHandler = (e3.a_2) () -> showBottomSheet(showBottomSheet$delegate);
                        surfaceComposer.I(showHandler);
                     }

                     e3.a_2 onShowRules = (e3.a_2) showHandler;
                     surfaceComposer.O();
                     BatchSharedComponents.renderScanScopeHint(onShowRules, surfaceComposer, 6);
                     S.g_2.a_2 surfaceModifier = S.g_2.a_5;
                     Z_2.a(androidx.compose.foundation.layout.f_2.i(surfaceModifier,
                           SpacingTheme.INSTANCE.getXS(surfaceComposer, SpacingTheme.$stable)), surfaceComposer, 0);
                     String startText;
                     if (canConvertValue) {
                        surfaceComposer.e(-1315211244);
                        startText = M4sStrings.INSTANCE.getM4sStartConvert(surfaceComposer, 6);
                     } else {
                        surfaceComposer.e(-1315210217);
                        startText = M4sStrings.INSTANCE.getM4sStartConvertVip(surfaceComposer, 6);
                     }

                     surfaceComposer.O();
                     String missingHint;
                     // Hint precedence: both missing, then video missing, then audio missing. With
                     // both files present the hint is null.
                     if (MergeAvScreenKt.getVideoInfoOrNull(videoFile$delegate) == null
                           && MergeAvScreenKt.getAudioInfoOrNull(audioFile$delegate) == null) {
                        surfaceComposer.e(-1315195416);
                        missingHint = M4sStrings.INSTANCE.getM4sSelectVideoAndAudioBeforeConvert(surfaceComposer, 6);
                        surfaceComposer.O();
                     } else if (MergeAvScreenKt.getVideoInfoOrNull(videoFile$delegate) == null) {
                        surfaceComposer.e(-1315192480);
                        missingHint = M4sStrings.INSTANCE.getM4sSelectVideoBeforeConvert(surfaceComposer, 6);
                        surfaceComposer.O();
                     } else if (MergeAvScreenKt.getAudioInfoOrNull(audioFile$delegate) == null) {
                        surfaceComposer.e(-1315189792);
                        missingHint = M4sStrings.INSTANCE.getM4sSelectAudioBeforeConvert(surfaceComposer, 6);
                        surfaceComposer.O();
                     } else {
                        surfaceComposer.e(-2116119080);
                        surfaceComposer.O();
                        missingHint = null;
                     }

                     S.g_2 startModifier = androidx.compose.foundation.layout.f_2.h(surfaceModifier, 0.0F, 1, null);
                     surfaceComposer.e(-1315208388);
                     // The start handler is keyed on canConvertValue, viewModel and vipCallback,
                     // so a changed permission or callback never leaves an older lambda in place.
                     boolean startChanged = surfaceComposer.c(canConvertValue) | surfaceComposer.k(viewModel)
                           | surfaceComposer.R(vipCallback);
                     Object startHandler = surfaceComposer.f();
                     if (startChanged || startHandler == surfaceCompanion.a()) {
                        startHandler = (e3.a_2) () -> startConvertOrRequireVip(canConvertValue, viewModel, vipCallback);
                        surfaceComposer.I(startHandler);
                     }

                     e3.a_2 onStart = (e3.a_2) startHandler;
                     surfaceComposer.O();
                     MmButton2.Button(startText, onStart, startModifier, hasBothFiles, missingHint, null, null, false,
                           surfaceComposer, 384, 224);
                     surfaceComposer.O();
                  }

                  if (G.o_2.G()) {
                     G.o_2.R();
                  }
               }
            }

            @Override
            public Object h(Object scope, Object contentComposer, Object contentChanged) {
               renderContent((s.l_2) scope, (G.l_2) contentComposer, ((Number) contentChanged).intValue());
               return D_2.a;
            }
         }), restartComposer, 6);
         restartComposer.O();
         restartComposer.P();
         restartComposer.O();
         restartComposer.O();
         // The popup is present only while the flag is true. Its dismiss handler sets the flag
         // back to false, and the scan hint sets it to true again.
         if (isBottomSheetShown(showBottomSheet$delegate)) {
            restartComposer.e(433746656);
            Object hideHandler = restartComposer.f();
            if (hideHandler == composerCompanion.a()) {
               hideHandler = (e3.a_2) () -> hideBottomSheet(showBottomSheet$delegate);
               restartComposer.I(hideHandler);
            }

            e3.a_2 onDismissRules = (e3.a_2) hideHandler;
            restartComposer.O();
            BatchSharedComponents.renderScanRulesPopup(onDismissRules, restartComposer, 6);
         }

         if (G.o_2.G()) {
            G.o_2.R();
         }
      }

      // restartScope can be null, and then no restart is registered. When it exists, the restart
      // receives the resolved handlers and canConvert with the original $changed/$default, so a
      // restart that skips default resolution still has working callbacks.
      P0_2 restartScope = restartComposer.z();
      if (restartScope != null) {
         e3.a_2 backClick = onBackClickResolved;
         boolean convertAllowed = canConvert;
         e3.a_2 vipRequired = onVipRequiredResolved;
         restartScope.a((nextComposer, nextChanged) -> recomposeMergeAvScreen(
               viewModel, backClick, convertAllowed, vipRequired, $changed, $default,
               (G.l_2) nextComposer, (Integer) nextChanged));
      }
   }

   public static D_2 onOutputNameInput(M4sToMp4ViewModel $viewModel, String value) {
      return dispatchOutputNameChange($viewModel, value);
   }

   /**
    * Restart entry point. The trailing changed argument is not used; only the original $changed
    * and $default reach invokeMergeAvScreen.
    */
   public static D_2 recomposeMergeAvScreen(
         M4sToMp4ViewModel $viewModel, e3.a_2 $onBackClick, boolean canConvert, e3.a_2 $onVipRequired,
         int $changed, int $default, G.l_2 composerInstance, int changed) {
      return invokeMergeAvScreen($viewModel, $onBackClick, canConvert, $onVipRequired, $changed, $default, composerInstance, changed);
   }

   public static final SelectedFile getVideoInfo(q1_2 $this$videoInfo$delegate) {
      return (SelectedFile) $this$videoInfo$delegate.getValue();
   }

   public static final SelectedFile getAudioInfo(q1_2 $this$audioInfo$delegate) {
      return (SelectedFile) $this$audioInfo$delegate.getValue();
   }

   public static final String getOutputName(q1_2 $this$outputName$delegate) {
      return (String) $this$outputName$delegate.getValue();
   }

   public static final MediaInfo getVideoError(q1_2 $this$videoError$delegate) {
      return (MediaInfo) $this$videoError$delegate.getValue();
   }

   public static final MediaInfo getAudioError(q1_2 $this$audioError$delegate) {
      return (MediaInfo) $this$audioError$delegate.getValue();
   }

   public static final void updateBottomSheetShown(l0_2 $this$updateBottomSheetShown, boolean v) {
      setBottomSheetShown($this$updateBottomSheetShown, v);
   }

   public static final SelectedFile getVideoInfoOrNull(q1_2 $this$videoInfoOrNull) {
      return getVideoInfo($this$videoInfoOrNull);
   }

   public static final SelectedFile getAudioInfoOrNull(q1_2 $this$audioInfoOrNull) {
      return getAudioInfo($this$audioInfoOrNull);
   }

   public static final D_2 dispatchBackPressed(M4sToMp4ViewModel $viewModel) {
      $viewModel.handleIntent(MainAction.GoBack.INSTANCE);
      return D_2.a;
   }

   /**
    * The stored Boolean is unboxed, so a null value in the flag would throw a
    * NullPointerException.
    */
   public static final boolean isBottomSheetShown(l0_2 $this$isBottomSheetShown$delegate) {
      return (Boolean) $this$isBottomSheetShown$delegate.getValue();
   }

   public static final void setBottomSheetShown(l0_2 $this$setBottomSheetShown$delegate, boolean v) {
      $this$setBottomSheetShown$delegate.setValue(v);
   }

   public static final D_2 doNothing() {
      return D_2.a;
   }

   public static final D_2 dispatchSelectVideoFile(M4sToMp4ViewModel $viewModel) {
      $viewModel.handleIntent(MainAction.RequestPickVideoFile.INSTANCE);
      return D_2.a;
   }

   public static final D_2 dispatchClearVideoFile(M4sToMp4ViewModel $viewModel) {
      $viewModel.handleIntent(MainAction.ClearVideoFile.INSTANCE);
      return D_2.a;
   }

   public static final D_2 dispatchSelectAudioFile(M4sToMp4ViewModel $viewModel) {
      $viewModel.handleIntent(MainAction.RequestPickAudioFile.INSTANCE);
      return D_2.a;
   }

   public static final D_2 dispatchClearAudioFile(M4sToMp4ViewModel $viewModel) {
      $viewModel.handleIntent(MainAction.ClearAudioFile.INSTANCE);
      return D_2.a;
   }

   public static final D_2 dispatchOutputNameChange(M4sToMp4ViewModel $viewModel, String it) {
      s_2.f(it, "it");
      $viewModel.handleIntent(new MainAction.SetOutputName(it));
      return D_2.a;
   }

   public static final D_2 dispatchOpenNameFormat(M4sToMp4ViewModel $viewModel) {
      $viewModel.handleIntent(MainAction.OpenNameFormat.INSTANCE);
      return D_2.a;
   }

   /**
    * Called only from the Success branch, so the cast of $state to Success holds. This is a linear
    * search for the first output file whose path equals the success path. On an empty list or no
    * match, no PreviewFile intent is sent. With duplicate paths, the earliest entry wins.
    */
   public static final D_2 openOutputFile(M4sToMp4ViewModel $viewModel, ConvertState $state) {
      Iterator iterator = ((Iterable) $viewModel.getOutputFilesFlow().getValue()).iterator();

      Object match;
      while (true) {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         Object element = iterator.next();
         if (s_2.b(((OutputFile) element).getOutputPath(), ((ConvertState.Success) $state).getOutputPath())) {
            match = element;
            break;
         }
      }

      OutputFile file = (OutputFile) match;
      if (file != null) {
         $viewModel.handleIntent(new MainAction.PreviewFile(file.getId()));
      }

      return D_2.a;
   }

   public static final D_2 hideBottomSheet(l0_2 $showBottomSheet$delegate) {
      setBottomSheetShown($showBottomSheet$delegate, false);
      return D_2.a;
   }

   public static final D_2 invokeMergeAvScreen(
         M4sToMp4ViewModel $viewModel, e3.a_2 $onBackClick, boolean canConvert, e3.a_2 $onVipRequired,
         int $changed, int $default, G.l_2 composerInstance, int changed) {
      MergeAvScreen($viewModel, $onBackClick, canConvert, $onVipRequired, composerInstance, F0_2.a($changed | 1), $default);
      return D_2.a;
   }

   /**
    * Backs both the isConverting flag and the result-card branch. Both read the same convertStatus
    * state within one composition.
    */
   public static final ConvertState getMergeUiState(q1_2 $this$mergeUiState$delegate) {
      return (ConvertState) $this$mergeUiState$delegate.getValue();
   }
}
