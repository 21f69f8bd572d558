/*
 * Renders a screen that merges a separately chosen video file and audio file into one mp4 output.
 * It reads every displayed value from flows on M4sToMp4ViewModel and sends each user action back
 * through viewModel.handleIntent as a MainAction. MergeAvScreen builds a full-height column
 * holding a title bar, a scrolling area with two side-by-side file cards, an output-name field and
 * a card for the current ConvertState, and a bottom action bar; a rules popup follows the column
 * while a remembered flag is true. Small static helpers read the collected states and wrap each
 * intent in a lambda, and each lambda is remembered in its own group, keyed on the values it
 * captures. After each pass the screen registers a restart callback that re-enters MergeAvScreen
 * with the callbacks already resolved.
 */
package com.talretix.m4s2mp4;

import app.ffmpeg.ProbedMediaInfo;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import app.ui.ButtonVariant;
import app.ui.MmButton2;
import app.ui.MmColor;
import app.ui.MmComponentsKt;
import app.ui.MmComposite;
import app.ui.SpacingTheme;
import app.ui.TextRole;

import kotlin.Unit;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import androidx.compose.ui.layout.LayoutKt;

import app.m4s.BatchSharedComponentsKt;
import app.m4s.ConvertComponentsKt;
import app.m4s.M4sStrings;
import app.m4s.SelectedFile;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

/**
 * Holds only static members, so the screen keeps no instance state; everything that must survive
 * recomposition lives in the view model's flows or in remembered composer slots.
 */
public abstract class MergeAvScreenKt {

   /**
    * Composable entry point. $default marks omitted arguments: bit 1 for viewModel, 2 for
    * onBackClick, 4 for canConvert and 8 for onVipRequired. When omitted, onBackClick becomes a
    * GoBack sender, canConvert becomes true and onVipRequired becomes a no-op.
    */
   public static final void MergeAvScreen(
         M4sToMp4ViewModel viewModel,
         kotlin.jvm.functions.Function0 onBackClick,
         boolean canConvert,
         kotlin.jvm.functions.Function0 onVipRequired,
         androidx.compose.runtime.Composer $composer,
         int $changed,
         int $default) {
      // Bit flags recording which parameters changed or use their defaults
      int flags = $changed;
      int defaults = $default;
      // A null viewModel throws here, before any group is opened, even though $default has a bit
      // for it.
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      androidx.compose.runtime.Composer composer = $composer.startRestartGroup(1819009993);
      // Each parameter owns a two-bit field in flags: 6 for viewModel, 48 for onBackClick, 384 for
      // canConvert and 3072 for onVipRequired. A field already filled by the caller is kept.
      // Otherwise the lower bit is set when the value compares unchanged, the upper bit when it
      // changed, and both bits when the default is used.
      if ((defaults & 1) != 0) {
         flags |= 6;
      } else if ((flags & 6) == 0) {
         flags |= composer.changedInstance(viewModel) ? 4 : 2;
      }

      kotlin.jvm.functions.Function0 onBackClickResolved = onBackClick;
      // Unlike the other parameters, an omitted onBackClick is marked unchanged (16) rather than
      // default; its field is cleared later, once the remembered default handler is chosen.
      if ((flags & 48) == 0) {
         if ((defaults & 2) == 0 && composer.changedInstance(onBackClickResolved)) {
            flags |= 32;
         } else {
            flags |= 16;
         }
      }

      // Skips the changed() comparison entirely when canConvert was omitted, since its value will
      // be forced to true below.
      if ((defaults & 4) != 0) {
         flags |= 384;
      } else if ((flags & 384) == 0) {
         flags |= composer.changed(canConvert) ? 256 : 128;
      }

      kotlin.jvm.functions.Function0 onVipRequiredResolved = onVipRequired;
      if ((defaults & 8) != 0) {
         flags |= 3072;
      } else if ((flags & 3072) == 0) {
         flags |= composer.changedInstance(onVipRequiredResolved) ? 2048 : 1024;
      }

      androidx.compose.runtime.Composer restartComposer;
      // Mask 1171 keeps bit 0 plus the lower bit of each field, and the result equals 1170 only
      // when bit 0 is clear and every field has its lower bit set. Example: all arguments
      // unchanged gives 2+16+128+1024 = 1170, so the whole body is skipped. A new viewModel gives
      // 4+16+128+1024 = 1172, masked to 1168, so the screen recomposes.
      if ((flags & 1171) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         restartComposer = composer;
      } else {
         composer.startDefaults();
         // When the incoming $changed has bit 0 set and the composer reports defaults still valid,
         // the default expressions are not re-run. This happens on a restart through
         // invokeMergeAvScreen, whose lambda already passes the previously resolved callbacks.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               // -113 is the complement of 112, so this clears the onBackClick field; the title
               // bar below then receives 0 for it while the default handler is in use.
               flags &= -113;
            }
         } else {
            // The default back handler is remembered under viewModel and rebuilt when a different
            // instance arrives, so GoBack is never sent to a stale view model.
            if ((defaults & 2) != 0) {
               composer.startReplaceableGroup(433578833);
               boolean backChanged = composer.changedInstance(viewModel);
               Object backHandler = composer.rememberedValue();
               if (backChanged || backHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                  backHandler = (kotlin.jvm.functions.Function0) () -> dispatchBackPressed(viewModel);
                  composer.updateRememberedValue(backHandler);
               }

               onBackClickResolved = (kotlin.jvm.functions.Function0) backHandler;
               composer.endReplaceableGroup();
               flags &= -113;
            }

            if ((defaults & 4) != 0) {
               canConvert = true;
            }

            // The default VIP callback captures nothing, so it is remembered once with no key.
            if ((defaults & 8) != 0) {
               composer.startReplaceableGroup(433582441);
               Object vipHandler = composer.rememberedValue();
               if (vipHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                  vipHandler = (kotlin.jvm.functions.Function0) () -> doNothing();
                  composer.updateRememberedValue(vipHandler);
               }

               onVipRequiredResolved = (kotlin.jvm.functions.Function0) vipHandler;
               composer.endReplaceableGroup();
            }
         }

         composer.endDefaults();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1819009993, flags, -1, "com.drarinex.fire.m4s2mp4.MergeAvScreen (MergeAvScreen.kt:40)");
         }

         // Each collected State recomposes this scope when its flow emits. The two file states
         // decide whether merging can start; the two info states carry the ProbedMediaInfo values
         // shown in the cards.
         State convertStatus$delegate = SnapshotStateKt.collectAsState(viewModel.getConvertStatusFlow(), null, composer, 0, 1);
         State videoFile$delegate = SnapshotStateKt.collectAsState(viewModel.getPlatformFileFlow(), null, composer, 0, 1);
         State audioFile$delegate = SnapshotStateKt.collectAsState(viewModel.getAudioFileFlow(), null, composer, 0, 1);
         State outputName$delegate = SnapshotStateKt.collectAsState(viewModel.getOutputNameFlow(), null, composer, 0, 1);
         State videoInfo$delegate = SnapshotStateKt.collectAsState(viewModel.getVideoInfoFlow(), null, composer, 0, 1);
         State audioInfo$delegate = SnapshotStateKt.collectAsState(viewModel.getAudioInfoFlow(), null, composer, 0, 1);
         composer.startReplaceableGroup(433595945);
         Object rememberedValue = composer.rememberedValue();
         androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
         if (rememberedValue == composerCompanion.getEmpty()) {
            // Remembered flag for the rules popup. It survives recomposition and starts false; the
            // scan hint in the bottom bar sets it true and the popup's dismiss handler resets it.
            rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue);
         }

         MutableState showBottomSheet$delegate = (MutableState) rememberedValue;
         composer.endReplaceableGroup();
         // Requires both selected files, not their probe results. The bottom bar captures this
         // value to gate the start button.
         boolean hasBothFiles = getVideoInfo(videoFile$delegate) != null && getAudioInfo(audioFile$delegate) != null;
         // Computed once per pass and captured by the bottom bar lambda, which swaps the start
         // controls for a cancel button while it is true.
         boolean isConverting = getMergeUiState(convertStatus$delegate) instanceof ConvertState.Converting;
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         // The root column fills the screen over the neutral10 background and holds the title bar,
         // the scrolling content and the bottom bar, in that order.
         androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
         MmColor colors = MmColor.INSTANCE;
         int colorsStable = MmColor.$stable;
         androidx.compose.ui.Modifier backgroundModifier = app.ui.JavaComposeBridge.background(rootModifier, ColorKt.Color(colors.getNeutral10(composer, colorsStable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
         // Every layout node below follows the same sequence. Open a replaceable group, compute
         // the measure policy, open a second group, then create the node on first insertion or
         // reuse it otherwise. Next push the measure policy, composition locals and key hash,
         // materialize the modifier and emit the children. Each opened group and node must later
         // be closed in reverse order.
         composer.startReplaceableGroup(-483455358);
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         androidx.compose.foundation.layout.Arrangement.Vertical rootArrangement = arrangement.getTop();
         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         androidx.compose.ui.layout.MeasurePolicy rootMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(rootArrangement, alignment.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int rootKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 rootConstructor = uiNode.getConstructor();
         Function3 rootMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(backgroundModifier);
         // A composer without an applier cannot emit nodes; invalidApplier throws in that case.
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rootConstructor);
         } else {
            composer.useNode();
         }

         androidx.compose.runtime.Composer rootUpdater = composer;
         app.ui.JavaComposeBridge.set(rootUpdater, rootMeasurePolicy, uiNode.getSetMeasurePolicy());
         app.ui.JavaComposeBridge.set(rootUpdater, rootLocalMap, uiNode.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 rootSetKeyHash = uiNode.getSetCompositeKeyHash();
         // The key hash is written only on insertion or when it differs from the remembered one,
         // so an unchanged node gets no redundant update on each pass.
         if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootKeyHash)) {
            rootUpdater.updateRememberedValue(rootKeyHash);
            rootUpdater.apply(rootKeyHash, rootSetKeyHash);
         }

         rootMaterializer.invoke(app.ui.JavaComposeBridge.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.ColumnScopeInstance rootScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         M4sStrings strings = M4sStrings.INSTANCE;
         String title = strings.getM4sSingleMerge(composer, 6);
         // flags & 112 forwards only the onBackClick change field to the title bar.
         MmComposite.MmTitleBar(title, onBackClickResolved, null, false, null, null, composer, flags & 112, 60);
         // Weight 1 with fill lets this column take all the height left after the title bar and
         // the bottom bar, and the vertical scroll works inside that space.
         androidx.compose.ui.Modifier scrollModifier = ScrollKt.verticalScroll(
               rootScope.weight(modifierCompanion, 1.0F, true),
               androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
         SpacingTheme spacing = SpacingTheme.INSTANCE;
         int spacingStable = SpacingTheme.$stable;
         // The content is padded horizontally by the page spacing and vertically by spacing M, and
         // its children are spaced by M.
         androidx.compose.ui.Modifier contentModifier = app.ui.JavaComposeBridge.padding(
               scrollModifier, spacing.getPageH(composer, spacingStable), spacing.getM(composer, spacingStable));
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical contentArrangement = app.ui.JavaComposeBridge.spacedBy(spacing.getM(composer, spacingStable));
         composer.startReplaceableGroup(-483455358);
         androidx.compose.ui.layout.MeasurePolicy contentMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(contentArrangement, alignment.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int contentKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0 contentConstructor = uiNode.getConstructor();
         Function3 contentMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(contentModifier);
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(contentConstructor);
         } else {
            composer.useNode();
         }

         androidx.compose.runtime.Composer contentUpdater = composer;
         app.ui.JavaComposeBridge.set(contentUpdater, contentMeasurePolicy, uiNode.getSetMeasurePolicy());
         app.ui.JavaComposeBridge.set(contentUpdater, contentLocalMap, uiNode.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 contentSetKeyHash = uiNode.getSetCompositeKeyHash();
         if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
            contentUpdater.updateRememberedValue(contentKeyHash);
            contentUpdater.apply(contentKeyHash, contentSetKeyHash);
         }

         contentMaterializer.invoke(app.ui.JavaComposeBridge.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         MmComponentsKt.mmText(strings.getM4sMergeAvInstruction(composer, 6), null, TextRole.Body, 0,
               colors.getNeutral60(composer, colorsStable), 0, composer, 384, 42);
         // IntrinsicSize.Min height combined with fillMaxHeight on both cards makes the row as
         // tall as the taller card needs, so the video and audio cards end up equal in height.
         // Weight 1 on each card splits the width evenly.
         androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.IntrinsicKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), androidx.compose.foundation.layout.IntrinsicSize.Min);
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = app.ui.JavaComposeBridge.spacedBy(spacing.getS(composer, spacingStable));
         composer.startReplaceableGroup(693286680);
         androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0 rowConstructor = uiNode.getConstructor();
         Function3 rowMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(rowModifier);
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowConstructor);
         } else {
            composer.useNode();
         }

         androidx.compose.runtime.Composer rowUpdater = composer;
         app.ui.JavaComposeBridge.set(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
         app.ui.JavaComposeBridge.set(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
         }

         rowMaterializer.invoke(app.ui.JavaComposeBridge.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         String videoLabel = strings.getM4sSelectVideoFile(composer, 6);
         SelectedFile videoFile = getVideoInfo(videoFile$delegate);
         ProbedMediaInfo videoInfo = getVideoError(videoInfo$delegate);
         // The pick and clear handlers for each card are remembered in their own groups keyed on
         // viewModel, and each dispatches a single MainAction.
         composer.startReplaceableGroup(-990946404);
         boolean pickVideoChanged = composer.changedInstance(viewModel);
         Object pickVideoHandler = composer.rememberedValue();
         if (pickVideoChanged || pickVideoHandler == composerCompanion.getEmpty()) {
            pickVideoHandler = (kotlin.jvm.functions.Function0) () -> dispatchSelectVideoFile(viewModel);
            composer.updateRememberedValue(pickVideoHandler);
         }

         kotlin.jvm.functions.Function0 onPickVideo = (kotlin.jvm.functions.Function0) pickVideoHandler;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(-990943594);
         boolean clearVideoChanged = composer.changedInstance(viewModel);
         Object clearVideoHandler = composer.rememberedValue();
         if (clearVideoChanged || clearVideoHandler == composerCompanion.getEmpty()) {
            clearVideoHandler = (kotlin.jvm.functions.Function0) () -> dispatchClearVideoFile(viewModel);
            composer.updateRememberedValue(clearVideoHandler);
         }

         kotlin.jvm.functions.Function0 onClearVideo = (kotlin.jvm.functions.Function0) clearVideoHandler;
         composer.endReplaceableGroup();
         // The fourth argument is true here and false for the audio card below; it is the only
         // argument besides label, data and handlers that tells the two cards apart.
         ConvertComponentsKt.FileInfoCard(videoLabel, videoFile, videoInfo, true, onPickVideo, onClearVideo,
               androidx.compose.foundation.layout.SizeKt.fillMaxHeight(rowScope.weight(modifierCompanion, 1.0F, true), 1.0F),
               composer, 3072, 0);
         String audioLabel = strings.getM4sSelectAudioFile(composer, 6);
         SelectedFile audioFile = getAudioInfo(audioFile$delegate);
         ProbedMediaInfo audioInfo = getAudioError(audioInfo$delegate);
         composer.startReplaceableGroup(-990931396);
         boolean pickAudioChanged = composer.changedInstance(viewModel);
         Object pickAudioHandler = composer.rememberedValue();
         if (pickAudioChanged || pickAudioHandler == composerCompanion.getEmpty()) {
            pickAudioHandler = (kotlin.jvm.functions.Function0) () -> dispatchSelectAudioFile(viewModel);
            composer.updateRememberedValue(pickAudioHandler);
         }

         kotlin.jvm.functions.Function0 onPickAudio = (kotlin.jvm.functions.Function0) pickAudioHandler;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(-990928586);
         boolean clearAudioChanged = composer.changedInstance(viewModel);
         Object clearAudioHandler = composer.rememberedValue();
         if (clearAudioChanged || clearAudioHandler == composerCompanion.getEmpty()) {
            clearAudioHandler = (kotlin.jvm.functions.Function0) () -> dispatchClearAudioFile(viewModel);
            composer.updateRememberedValue(clearAudioHandler);
         }

         kotlin.jvm.functions.Function0 onClearAudio = (kotlin.jvm.functions.Function0) clearAudioHandler;
         composer.endReplaceableGroup();
         ConvertComponentsKt.FileInfoCard(audioLabel, audioFile, audioInfo, false, onPickAudio, onClearAudio,
               androidx.compose.foundation.layout.SizeKt.fillMaxHeight(rowScope.weight(modifierCompanion, 1.0F, true), 1.0F),
               composer, 3072, 0);
         // Closes the row's inner group, its node and its two outer groups, returning to the
         // scrolling column.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         String outputName = getOutputName(outputName$delegate);
         composer.startReplaceableGroup(-1315260486);
         boolean nameChanged = composer.changedInstance(viewModel);
         Object nameHandler = composer.rememberedValue();
         if (nameChanged || nameHandler == composerCompanion.getEmpty()) {
            // Text edits reach the view model as SetOutputName; a null value fails the check in
            // dispatchOutputNameChange.
            nameHandler = (kotlin.jvm.functions.Function1) value -> onOutputNameInput(viewModel, (String) value);
            composer.updateRememberedValue(nameHandler);
         }

         kotlin.jvm.functions.Function1 onOutputNameChange = (kotlin.jvm.functions.Function1) nameHandler;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(-1315257609);
         boolean formatChanged = composer.changedInstance(viewModel);
         Object formatHandler = composer.rememberedValue();
         if (formatChanged || formatHandler == composerCompanion.getEmpty()) {
            formatHandler = (kotlin.jvm.functions.Function0) () -> dispatchOpenNameFormat(viewModel);
            composer.updateRememberedValue(formatHandler);
         }

         kotlin.jvm.functions.Function0 onOpenNameFormat = (kotlin.jvm.functions.Function0) formatHandler;
         composer.endReplaceableGroup();
         // The screen always passes the literal mp4 extension to the name section.
         ConvertComponentsKt.OutputNameSection(outputName, "mp4", onOutputNameChange, onOpenNameFormat, composer, 48);
         // One of four ConvertState cases is expected. Idle and Converting add nothing to the
         // scroll area but still open and close an empty group, so each branch keeps its own group
         // key.
         ConvertState state = getMergeUiState(convertStatus$delegate);
         if (state instanceof ConvertState.Idle) {
            composer.startReplaceableGroup(-2118093221);
            composer.endReplaceableGroup();
         } else if (state instanceof ConvertState.Converting) {
            composer.startReplaceableGroup(-2118044613);
            composer.endReplaceableGroup();
         } else if (state instanceof ConvertState.Success) {
            composer.startReplaceableGroup(-1315248148);
            ConvertState.Success success = (ConvertState.Success) state;
            String successName = success.getOutputName();
            String outputPath = success.getOutputPath();
            composer.startReplaceableGroup(-1315243393);
            // Rebuilt when either the view model or the Success instance changes, so the handler
            // always searches for the path of the success currently shown.
            boolean openChanged = composer.changedInstance(viewModel) | composer.changedInstance(state);
            Object openHandler = composer.rememberedValue();
            if (openChanged || openHandler == composerCompanion.getEmpty()) {
               openHandler = (kotlin.jvm.functions.Function0) () -> openOutputFile(viewModel, state);
               composer.updateRememberedValue(openHandler);
            }

            kotlin.jvm.functions.Function0 onOpenOutput = (kotlin.jvm.functions.Function0) openHandler;
            composer.endReplaceableGroup();
            ConvertComponentsKt.ConvertSuccessCard(successName, outputPath, onOpenOutput, composer, 0);
            composer.endReplaceableGroup();
         } else {
            // Any other ConvertState subtype throws NoWhenBranchMatchedException, after closing
            // its group.
            if (!(state instanceof ConvertState.Failed)) {
               composer.startReplaceableGroup(-1315253287);
               composer.endReplaceableGroup();
               throw new kotlin.NoWhenBranchMatchedException();
            }

            composer.startReplaceableGroup(-1315234577);
            ConvertComponentsKt.ConvertFailedCard(((ConvertState.Failed) state).getMessage(), composer, 0);
            composer.endReplaceableGroup();
         }

         // Adds a trailing gap of size M at the end of the scrolling content.
         SpacerKt.Spacer(app.ui.JavaComposeBridge.height(modifierCompanion, spacing.getM(composer, spacingStable)), composer, 0);
         // Closes the scrolling column, so the bottom bar that follows is a child of the root
         // column and stays outside the scroll.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // Local copies of the resolved arguments, captured by the bottom bar lambda.
         boolean canConvertValue = canConvert;
         kotlin.jvm.functions.Function0 vipCallback = onVipRequiredResolved;
         // Bottom bar: cancel while converting, otherwise scan hint and start button
         ConvertComponentsKt.M4sBottomActionSurface((Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer = composer, 531682486, true, new Function3() {
            // Sends CancelConvert; the cancel button uses it while a conversion runs.
            private static final Unit cancelConvert(M4sToMp4ViewModel model) {
               model.handleIntent(MainAction.CancelConvert.INSTANCE);
               return Unit.INSTANCE;
            }

            // Opens the rules popup by setting the shared remembered flag to true.
            private static final Unit showBottomSheet(MutableState sheetState) {
               MergeAvScreenKt.updateBottomSheetShown(sheetState, true);
               return Unit.INSTANCE;
            }

            // Start button action: when allowed it starts the merge, otherwise it only invokes the
            // VIP callback and sends no intent.
            private static final Unit startConvertOrRequireVip(boolean allowed, M4sToMp4ViewModel model, kotlin.jvm.functions.Function0 vipRequired) {
               if (allowed) {
                  model.handleIntent(MainAction.StartConvert.INSTANCE);
               } else {
                  vipRequired.invoke();
               }
               return Unit.INSTANCE;
            }

            // Body of the bottom action surface. It uses isConverting to choose between the cancel
            // button and the start controls.
            public final void renderContent(androidx.compose.foundation.layout.ColumnScope $this$M4sBottomActionSurface, androidx.compose.runtime.Composer surfaceComposer, int surfaceChanged) {
               Intrinsics.checkNotNullParameter($this$M4sBottomActionSurface, "$this$M4sBottomActionSurface");
               // Skips the body when its change flags have bit 4 set and bit 0 clear and the
               // composer allows skipping. For example, 16 masked with 0x11 stays 16, so it skips;
               // 17 masks to 17, so it runs.
               if ((surfaceChanged & 0x11) == 16 && surfaceComposer.getSkipping()) {
                  surfaceComposer.skipToGroupEnd();
               } else {
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventStart(531682486, surfaceChanged, -1,
                           "com.drarinex.fire.m4s2mp4.MergeAvScreen.<anonymous>.<anonymous> (MergeAvScreen.kt:127)");
                  }

                  // While a conversion runs, only a full-width secondary cancel button is shown.
                  if (isConverting) {
                     surfaceComposer.startReplaceableGroup(-2117367511);
                     String cancelText = M4sStrings.INSTANCE.getM4sCancelConversion(surfaceComposer, 6);
                     ButtonVariant cancelVariant = ButtonVariant.Secondary;
                     androidx.compose.ui.Modifier cancelModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                     surfaceComposer.startReplaceableGroup(-1315224682);
                     boolean cancelChanged = surfaceComposer.changedInstance(viewModel);
                     Object cancelHandler = surfaceComposer.rememberedValue();
                     if (cancelChanged || cancelHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cancelHandler = (kotlin.jvm.functions.Function0) () -> cancelConvert(viewModel);
                        surfaceComposer.updateRememberedValue(cancelHandler);
                     }

                     kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) cancelHandler;
                     surfaceComposer.endReplaceableGroup();
                     MmButton2.Button(cancelText, onCancel, cancelModifier, false, null, cancelVariant, null, false,
                           surfaceComposer, 196992, 216);
                     surfaceComposer.endReplaceableGroup();
                  } else {
                     // When not converting, shows the scan scope hint, a small XS gap and then the
                     // start button.
                     surfaceComposer.startReplaceableGroup(-2117032432);
                     surfaceComposer.startReplaceableGroup(-1315216931);
                     // Remembered without a key because the MutableState it captures is itself
                     // remembered and keeps its identity across recompositions.
                     Object showHandler = surfaceComposer.rememberedValue();
                     androidx.compose.runtime.Composer.Companion surfaceCompanion = androidx.compose.runtime.Composer.Companion;
                     if (showHandler == surfaceCompanion.getEmpty()) {
                        showHandler = (kotlin.jvm.functions.Function0) () -> showBottomSheet(showBottomSheet$delegate);
                        surfaceComposer.updateRememberedValue(showHandler);
                     }

                     kotlin.jvm.functions.Function0 onShowRules = (kotlin.jvm.functions.Function0) showHandler;
                     surfaceComposer.endReplaceableGroup();
                     BatchSharedComponentsKt.ScanScopeHint(onShowRules, surfaceComposer, 6);
                     androidx.compose.ui.Modifier.Companion surfaceModifier = androidx.compose.ui.Modifier.Companion;
                     SpacerKt.Spacer(app.ui.JavaComposeBridge.height(surfaceModifier,
                           SpacingTheme.INSTANCE.getXS(surfaceComposer, SpacingTheme.$stable)), surfaceComposer, 0);
                     String startText;
                     // The label depends on canConvert. Both branches open a group that the single
                     // end call after the if closes.
                     if (canConvertValue) {
                        surfaceComposer.startReplaceableGroup(-1315211244);
                        startText = M4sStrings.INSTANCE.getM4sStartConvert(surfaceComposer, 6);
                     } else {
                        surfaceComposer.startReplaceableGroup(-1315210217);
                        startText = M4sStrings.INSTANCE.getM4sStartConvertVip(surfaceComposer, 6);
                     }

                     surfaceComposer.endReplaceableGroup();
                     String missingHint;
                     // Picks the hint for whichever file is still missing: both, video only, or
                     // audio only. Example: with a video chosen and no audio, the audio-specific
                     // text is used. With both chosen, null is passed.
                     if (MergeAvScreenKt.getVideoInfoOrNull(videoFile$delegate) == null
                           && MergeAvScreenKt.getAudioInfoOrNull(audioFile$delegate) == null) {
                        surfaceComposer.startReplaceableGroup(-1315195416);
                        missingHint = M4sStrings.INSTANCE.getM4sSelectVideoAndAudioBeforeConvert(surfaceComposer, 6);
                        surfaceComposer.endReplaceableGroup();
                     } else if (MergeAvScreenKt.getVideoInfoOrNull(videoFile$delegate) == null) {
                        surfaceComposer.startReplaceableGroup(-1315192480);
                        missingHint = M4sStrings.INSTANCE.getM4sSelectVideoBeforeConvert(surfaceComposer, 6);
                        surfaceComposer.endReplaceableGroup();
                     } else if (MergeAvScreenKt.getAudioInfoOrNull(audioFile$delegate) == null) {
                        surfaceComposer.startReplaceableGroup(-1315189792);
                        missingHint = M4sStrings.INSTANCE.getM4sSelectAudioBeforeConvert(surfaceComposer, 6);
                        surfaceComposer.endReplaceableGroup();
                     } else {
                        surfaceComposer.startReplaceableGroup(-2116119080);
                        surfaceComposer.endReplaceableGroup();
                        missingHint = null;
                     }

                     androidx.compose.ui.Modifier startModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(surfaceModifier, 1.0F);
                     surfaceComposer.startReplaceableGroup(-1315208388);
                     // Uses bitwise | rather than || so every changed() call runs and consumes its
                     // slot on each pass; a short-circuit would shift the slots that follow.
                     // vipCallback is compared by equality, viewModel by instance.
                     boolean startChanged = surfaceComposer.changed(canConvertValue) | surfaceComposer.changedInstance(viewModel)
                           | surfaceComposer.changed(vipCallback);
                     Object startHandler = surfaceComposer.rememberedValue();
                     if (startChanged || startHandler == surfaceCompanion.getEmpty()) {
                        startHandler = (kotlin.jvm.functions.Function0) () -> startConvertOrRequireVip(canConvertValue, viewModel, vipCallback);
                        surfaceComposer.updateRememberedValue(startHandler);
                     }

                     kotlin.jvm.functions.Function0 onStart = (kotlin.jvm.functions.Function0) startHandler;
                     surfaceComposer.endReplaceableGroup();
                     // hasBothFiles and the missing-file hint are passed to the button, so the
                     // start control reflects whether both files are chosen.
                     MmButton2.Button(startText, onStart, startModifier, hasBothFiles, missingHint, null, null, false,
                           surfaceComposer, 384, 224);
                     surfaceComposer.endReplaceableGroup();
                  }

                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventEnd();
                  }
               }
            }

            // Adapts the untyped three-argument Function3 call to renderContent.
            @Override
            public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
               renderContent((androidx.compose.foundation.layout.ColumnScope) scope, (androidx.compose.runtime.Composer) contentComposer, ((Number) contentChanged).intValue());
               return Unit.INSTANCE;
            }
         }), restartComposer, 6);
         // Closes the root column's inner group, its node and its outer groups, so the popup below
         // is emitted after the column rather than inside it.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         // The popup is composed only while the flag is true. Its dismiss handler resets the flag,
         // which removes the popup on the next pass.
         if (isBottomSheetShown(showBottomSheet$delegate)) {
            restartComposer.startReplaceableGroup(433746656);
            Object hideHandler = restartComposer.rememberedValue();
            if (hideHandler == composerCompanion.getEmpty()) {
               hideHandler = (kotlin.jvm.functions.Function0) () -> hideBottomSheet(showBottomSheet$delegate);
               restartComposer.updateRememberedValue(hideHandler);
            }

            kotlin.jvm.functions.Function0 onDismissRules = (kotlin.jvm.functions.Function0) hideHandler;
            restartComposer.endReplaceableGroup();
            BatchSharedComponentsKt.ScanRulesPopup(onDismissRules, restartComposer, 6);
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup may return null. When a scope comes back, it stores a lambda that re-runs
      // the screen with the resolved callbacks and canConvert, so the defaults chosen in this pass
      // carry over.
      ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
      if (restartScope != null) {
         kotlin.jvm.functions.Function0 backClick = onBackClickResolved;
         boolean convertAllowed = canConvert;
         kotlin.jvm.functions.Function0 vipRequired = onVipRequiredResolved;
         restartScope.updateScope((nextComposer, nextChanged) -> recomposeMergeAvScreen(
               viewModel, backClick, convertAllowed, vipRequired, $changed, $default,
               (androidx.compose.runtime.Composer) nextComposer, (Integer) nextChanged));
      }
   }

   /**
    * Used by the output-name lambda to forward the typed value to dispatchOutputNameChange.
    */
   public static Unit onOutputNameInput(M4sToMp4ViewModel $viewModel, String value) {
      return dispatchOutputNameChange($viewModel, value);
   }

   /**
    * Restart entry point: the changed argument is passed along, but invokeMergeAvScreen builds its
    * flags from the captured $changed and $default.
    */
   public static Unit recomposeMergeAvScreen(
         M4sToMp4ViewModel $viewModel, kotlin.jvm.functions.Function0 $onBackClick, boolean canConvert, kotlin.jvm.functions.Function0 $onVipRequired,
         int $changed, int $default, androidx.compose.runtime.Composer composerInstance, int changed) {
      return invokeMergeAvScreen($viewModel, $onBackClick, canConvert, $onVipRequired, $changed, $default, composerInstance, changed);
   }

   /**
    * Reads the video file state. A null value counts as no video selected in both hasBothFiles and
    * the missing-file hint.
    */
   public static final SelectedFile getVideoInfo(State $this$videoInfo$delegate) {
      return (SelectedFile) $this$videoInfo$delegate.getValue();
   }

   public static final SelectedFile getAudioInfo(State $this$audioInfo$delegate) {
      return (SelectedFile) $this$audioInfo$delegate.getValue();
   }

   public static final String getOutputName(State $this$outputName$delegate) {
      return (String) $this$outputName$delegate.getValue();
   }

   /**
    * Reads the video info state as ProbedMediaInfo, which is passed to the video card.
    */
   public static final ProbedMediaInfo getVideoError(State $this$videoError$delegate) {
      return (ProbedMediaInfo) $this$videoError$delegate.getValue();
   }

   public static final ProbedMediaInfo getAudioError(State $this$audioError$delegate) {
      return (ProbedMediaInfo) $this$audioError$delegate.getValue();
   }

   /**
    * Called from the bottom bar lambda to set the popup flag.
    */
   public static final void updateBottomSheetShown(MutableState $this$updateBottomSheetShown, boolean v) {
      setBottomSheetShown($this$updateBottomSheetShown, v);
   }

   /**
    * Returns the same value as getVideoInfo. The hint logic reads it up to twice per pass, each
    * read taking the current state value.
    */
   public static final SelectedFile getVideoInfoOrNull(State $this$videoInfoOrNull) {
      return getVideoInfo($this$videoInfoOrNull);
   }

   public static final SelectedFile getAudioInfoOrNull(State $this$audioInfoOrNull) {
      return getAudioInfo($this$audioInfoOrNull);
   }

   /**
    * Default back action: sends GoBack to the view model.
    */
   public static final Unit dispatchBackPressed(M4sToMp4ViewModel $viewModel) {
      $viewModel.handleIntent(MainAction.GoBack.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Unboxes the remembered flag. It relies on the state always holding a Boolean, which the FALSE
    * initial value and setBottomSheetShown maintain.
    */
   public static final boolean isBottomSheetShown(MutableState $this$isBottomSheetShown$delegate) {
      return (Boolean) $this$isBottomSheetShown$delegate.getValue();
   }

   public static final void setBottomSheetShown(MutableState $this$setBottomSheetShown$delegate, boolean v) {
      $this$setBottomSheetShown$delegate.setValue(v);
   }

   /**
    * Default onVipRequired body. When canConvert is also omitted it becomes true, so the start
    * button never reaches this callback in that case.
    */
   public static final Unit doNothing() {
      return Unit.INSTANCE;
   }

   /**
    * This and the next three helpers each send one parameterless MainAction, for picking or
    * clearing the video or audio file.
    */
   public static final Unit dispatchSelectVideoFile(M4sToMp4ViewModel $viewModel) {
      $viewModel.handleIntent(MainAction.RequestPickVideoFile.INSTANCE);
      return Unit.INSTANCE;
   }

   public static final Unit dispatchClearVideoFile(M4sToMp4ViewModel $viewModel) {
      $viewModel.handleIntent(MainAction.ClearVideoFile.INSTANCE);
      return Unit.INSTANCE;
   }

   public static final Unit dispatchSelectAudioFile(M4sToMp4ViewModel $viewModel) {
      $viewModel.handleIntent(MainAction.RequestPickAudioFile.INSTANCE);
      return Unit.INSTANCE;
   }

   public static final Unit dispatchClearAudioFile(M4sToMp4ViewModel $viewModel) {
      $viewModel.handleIntent(MainAction.ClearAudioFile.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Throws on a null name before building SetOutputName.
    */
   public static final Unit dispatchOutputNameChange(M4sToMp4ViewModel $viewModel, String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      $viewModel.handleIntent(new MainAction.SetOutputName(it));
      return Unit.INSTANCE;
   }

   /**
    * Sends OpenNameFormat; the output-name section receives it as its second callback.
    */
   public static final Unit dispatchOpenNameFormat(M4sToMp4ViewModel $viewModel) {
      $viewModel.handleIntent(MainAction.OpenNameFormat.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Finds the output file whose path equals the Success output path by a linear scan, taking the
    * first match; if none matches, nothing is sent. $state is cast without a check, so it must be
    * a Success; only the Success branch builds this handler. Example: outputs with paths p1 and p2
    * and a success path of p2 send PreviewFile with p2's id.
    */
   public static final Unit openOutputFile(M4sToMp4ViewModel $viewModel, ConvertState $state) {
      // getValue reads the output list at click time, not the value seen during composition.
      Iterator iterator = ((Iterable) $viewModel.getOutputFilesFlow().getValue()).iterator();

      Object match;
      while (true) {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         Object element = iterator.next();
         if (Intrinsics.areEqual(((OutputFile) element).getPath(), ((ConvertState.Success) $state).getOutputPath())) {
            match = element;
            break;
         }
      }

      OutputFile file = (OutputFile) match;
      if (file != null) {
         $viewModel.handleIntent(new MainAction.PreviewFile(file.getId()));
      }

      return Unit.INSTANCE;
   }

   /**
    * Dismiss action for the popup: resets the flag so the next pass omits it.
    */
   public static final Unit hideBottomSheet(MutableState $showBottomSheet$delegate) {
      setBottomSheetShown($showBottomSheet$delegate, false);
      return Unit.INSTANCE;
   }

   /**
    * Sets bit 0 of $changed before re-entering, which lets MergeAvScreen skip recomputing
    * defaults. The flags also pass through updateChangedFlags.
    */
   public static final Unit invokeMergeAvScreen(
         M4sToMp4ViewModel $viewModel, kotlin.jvm.functions.Function0 $onBackClick, boolean canConvert, kotlin.jvm.functions.Function0 $onVipRequired,
         int $changed, int $default, androidx.compose.runtime.Composer composerInstance, int changed) {
      MergeAvScreen($viewModel, $onBackClick, canConvert, $onVipRequired, composerInstance, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Casts the status value; both the four-way status branch and isConverting read it.
    */
   public static final ConvertState getMergeUiState(State $this$mergeUiState$delegate) {
      return (ConvertState) $this$mergeUiState$delegate.getValue();
   }
}
