/*
 * Renders the audio-only conversion screen from a view model and routes the screen's actions to it
 * as intents through handleIntent. The caller-supplied back and not-VIP callbacks are the
 * exceptions. Content collects four of the view model's flows (convert status, audio file, output
 * name, audio info) as Compose State and keeps one remembered boolean for the rules popup. It lays
 * out a full-screen box holding a title bar, a scrolling column of file, name and result cards,
 * and a bottom action surface. The static helpers below are the bodies of the remembered click
 * lambdas and the typed readers of those State objects. The popup is composed after the box only
 * while the flag is true, and a restart scope re-enters Content with the arguments already
 * resolved.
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

import app.m4s.AudioFormatKt;
import app.m4s.BatchSharedComponentsKt;
import app.m4s.ConvertComponentsKt;
import app.m4s.M4sStrings;
import app.m4s.SelectedFile;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.SpacerKt;

/**
 * Holds only static members; being abstract, it is never instantiated itself.
 */
public abstract class AudioOnlyScreen {
    /**
     * changed carries per-parameter change bits from the caller, and defaults has one bit per
     * omitted parameter: 1 viewModel, 2 onBack, 4 isVip, 8 onNotVip.
     */
    public static final void Content(final M4sToMp4ViewModel viewModel, kotlin.jvm.functions.Function0 onBack, boolean isVip, kotlin.jvm.functions.Function0 onNotVip, androidx.compose.runtime.Composer composerArg, final int changed, final int defaults) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Opens the restart group that endRestartGroup closes near the end; every start call in
        // between must be matched by its end call in reverse order, or the composer's group
        // structure breaks.
        androidx.compose.runtime.Composer composer = composerArg.startRestartGroup(182177951);
        if ((defaults & 1) != 0) {
            // The viewModel slot occupies the bits under mask 6: 2 means unchanged and 4 means
            // changed, as the changedInstance test below sets them; bits already set by the caller
            // are kept as given.
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        final int defaultsForBack = defaults & 2;
        kotlin.jvm.functions.Function0 onBackResolved = onBack;
        // The onBack slot uses 16 for unchanged and 32 for changed; a defaulted onBack is marked
        // 16 here so it does not block skipping, and its real value is filled in below.
        if ((changed & 48) == 0) {
            int flagBack;
            if (defaultsForBack != 0) {
                onBackResolved = onBack;
                flagBack = 16;
            } else {
                onBackResolved = onBack;
                if (composer.changedInstance(onBack)) {
                    flagBack = 32;
                } else {
                    flagBack = 16;
                }
            }
            flags |= flagBack;
        }
        final int defaultsForVip = defaults & 4;
        if (defaultsForVip != 0) {
            // isVip uses 128 and 256 in the same way, and a defaulted isVip marks both bits (384).
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composer.changed(isVip) ? 256 : 128;
        }
        final int defaultsForNotVip = defaults & 8;
        kotlin.jvm.functions.Function0 onNotVipResolved = onNotVip;
        if (defaultsForNotVip != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(onNotVip) ? 2048 : 1024;
        }
        // Skips the whole body only when every slot's low bit is set and bit 0 is clear: with all
        // four unchanged, 2+16+128+1024 = 1170, and 1170 & 1171 = 1170; if isVip changed, 256
        // replaces 128 and the masked value is 1042, so the body runs.
        if ((flags & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Defaults are computed when bit 0 of changed is clear or the composer reports them
            // invalid; otherwise skipToGroupEnd reuses the default values stored by the previous
            // pass.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                // Fill in the default values of omitted parameters
                if (defaultsForBack != 0) {
                    composer.startReplaceableGroup(-231397978);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object it = composer.rememberedValue();
                    // The default back lambda is remembered but rebuilt whenever a different
                    // viewModel instance arrives, so it never keeps sending GoBack to an old view
                    // model.
                    if (viewModelChanged || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        it = (kotlin.jvm.functions.Function0) () -> onSelectFile(viewModel);
                        composer.updateRememberedValue(it);
                    }
                    onBackResolved = (kotlin.jvm.functions.Function0) it;
                    composer.endReplaceableGroup();
                    // ANDing with -113 clears bits 4 to 6 (112), the onBack slot, because the
                    // value now comes from here rather than from the caller; the title bar later
                    // receives flags & 112, which is then 0.
                    flags &= -113;
                }
                if (defaultsForVip != 0) {
                    // An omitted isVip counts as true, so by default the convert button sends
                    // StartConvert directly.
                    isVip = true;
                }
                if (defaultsForNotVip != 0) {
                    composer.startReplaceableGroup(-231394370);
                    Object it_ = composer.rememberedValue();
                    // Needs no key because the no-op lambda captures nothing; it is created once
                    // and reused.
                    if (it_ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        it_ = (kotlin.jvm.functions.Function0) () -> noop();
                        composer.updateRememberedValue(it_);
                    }
                    onNotVipResolved = (kotlin.jvm.functions.Function0) it_;
                    composer.endReplaceableGroup();
                }
            } else {
                composer.skipToGroupEnd();
                if (defaultsForBack != 0) {
                    // The reuse path must clear the onBack slot too, so both branches hand the
                    // title bar the same flag state.
                    flags &= -113;
                }
            }
            composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(182177951, flags, -1, "com.drarinex.fire.m4s2mp4.AudioOnlyScreen (AudioOnlyScreen.kt:37)");
            }
            // Each collected value is read through the getters at the bottom; reading it during
            // composition makes this scope recompose when the flow emits.
            final State convertStatus$delegate = SnapshotStateKt.collectAsState(viewModel.getConvertStatusFlow(), null, composer, 0, 1);
            final State audioFile$delegate = SnapshotStateKt.collectAsState(viewModel.getAudioFileFlow(), null, composer, 0, 1);
            final State outputName$delegate = SnapshotStateKt.collectAsState(viewModel.getOutputNameFlow(), null, composer, 0, 1);
            final State subtitle$delegate = SnapshotStateKt.collectAsState(viewModel.getAudioInfoFlow(), null, composer, 0, 1);
            composer.startReplaceableGroup(-231384898);
            Object obj = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            // The sheet flag starts false and is created only on the first composition; structural
            // equality means writing the current value again does not invalidate anything.
            if (obj == composerCompanion.getEmpty()) {
                obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj);
            }
            final MutableState sheetVisible$delegate = (MutableState) obj;
            composer.endReplaceableGroup();
            // Both booleans are computed once per pass and captured by the bottom action lambda,
            // which reads them instead of the State objects.
            final boolean hasAudioFile = getOutputFile(audioFile$delegate) != null;
            final boolean isConverting = getConvertState(convertStatus$delegate) instanceof ConvertState.Converting;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);

            // Outer box filling the screen
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Box content is aligned top-start, and the false argument leaves children's minimum
            // constraints unpropagated.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            Function3 boxContent = androidx.compose.ui.layout.LayoutKt.materializerOf(boxModifier);
            // invalidApplier throws when there is no applier to receive the layout node.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a new layout node is created; on later passes the existing node
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer boxUpdater = composer;
            app.ui.JavaComposeBridge.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            app.ui.JavaComposeBridge.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered hash, which avoids a redundant apply on every pass.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            // Applies the box modifier (fill max size) to the node that was just created or
            // reused.
            boxContent.invoke(app.ui.JavaComposeBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

            // Column with title bar, scrollable content and spacer
            androidx.compose.ui.Modifier columnFill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            MmColor mmColor = MmColor.INSTANCE;
            int colorStable = MmColor.$stable;
            // The column is filled with the theme background colour, using a rectangular shape.
            androidx.compose.ui.Modifier columnModifier = app.ui.JavaComposeBridge.background(columnFill, ColorKt.Color(mmColor.getBackground(composer, colorStable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            composer.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Children are stacked from the top and aligned to the start edge, with no spacing
            // between them.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            Function3 columnContent = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = composer;
            app.ui.JavaComposeBridge.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            app.ui.JavaComposeBridge.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(app.ui.JavaComposeBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            M4sStrings strings = M4sStrings.INSTANCE;
            String m4sAudioOnly = strings.getM4sAudioOnly(composer, 6);
            // Only the onBack bits of flags are forwarded, so the title bar can tell whether the
            // back callback changed.
            MmComposite.MmTitleBar(m4sAudioOnly, onBackResolved, null, false, null, null, composer, flags & 112, 60);
            // A weight of 1 with fill gives this column all the height left between the title bar
            // and the bottom surface; the scroll state starts at offset 0.
            androidx.compose.ui.Modifier scrollModifier = ScrollKt.verticalScroll(columnScope.weight(modifierCompanion, 1.0F, true), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            SpacingTheme spacingTheme = SpacingTheme.INSTANCE;
            int spacingStable = SpacingTheme.$stable;
            // The horizontal padding uses the page spacing and the vertical padding uses the M
            // step; the arrangement below puts the same M gap between each pair of children.
            androidx.compose.ui.Modifier contentModifier = app.ui.JavaComposeBridge.padding(scrollModifier, spacingTheme.getPageH(composer, spacingStable), spacingTheme.getM(composer, spacingStable));
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical contentArrangement = app.ui.JavaComposeBridge.spacedBy(spacingTheme.getM(composer, spacingStable));

            // Scrollable content column
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(contentArrangement, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int contentKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 contentFactory = node.getConstructor();
            Function3 contentBody = androidx.compose.ui.layout.LayoutKt.materializerOf(contentModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer contentUpdater = composer;
            app.ui.JavaComposeBridge.set(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
            app.ui.JavaComposeBridge.set(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 contentSetKeyHash = node.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
                contentUpdater.updateRememberedValue(contentKeyHash);
                contentUpdater.apply(contentKeyHash, contentSetKeyHash);
            }
            contentBody.invoke(app.ui.JavaComposeBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Shows the instruction text in the Body role and the secondary text colour.
            MmComponentsKt.MmText(strings.getM4sAudioOnlyInstruction(composer, 6), null, TextRole.Body, 0, mmColor.getTextSecondary(composer, colorStable), 0, composer, 384, 42);
            String fileLabel = strings.getM4sSelectAudioFile(composer, 6);
            SelectedFile audioFile = getOutputFile(audioFile$delegate);
            ProbedMediaInfo subtitle = getSubtitle(subtitle$delegate);
            composer.startReplaceableGroup(-1665917967);
            boolean pickChanged = composer.changedInstance(viewModel);
            Object pickAction = composer.rememberedValue();
            // The pick lambda sends RequestPickAudioFile, and it is rebuilt only when the
            // viewModel instance changes.
            if (pickChanged || pickAction == composerCompanion.getEmpty()) {
                pickAction = (kotlin.jvm.functions.Function0) () -> onConvert(viewModel);
                composer.updateRememberedValue(pickAction);
            }
            kotlin.jvm.functions.Function0 onPick = (kotlin.jvm.functions.Function0) pickAction;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1665915157);
            boolean clearChanged = composer.changedInstance(viewModel);
            Object clearAction = composer.rememberedValue();
            // The clear lambda sends ClearAudioFile, and it is keyed on viewModel in the same way.
            if (clearChanged || clearAction == composerCompanion.getEmpty()) {
                clearAction = (kotlin.jvm.functions.Function0) () -> onOpenFolder(viewModel);
                composer.updateRememberedValue(clearAction);
            }
            kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) clearAction;
            composer.endReplaceableGroup();
            // The card receives the current audio file and probed info straight from state; either
            // may be whatever the flows emit, including null for the file before one is chosen.
            ConvertComponentsKt.FileInfoCard(fileLabel, audioFile, subtitle, false, onPick, onClear, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), composer,
                    1575936, 0);
            String outputName = getOutputPath(outputName$delegate);
            // The second field is computed by audioExtensionFor using its own default argument.
            String defaultName = AudioFormatKt.audioExtensionFor$default(null, 1, null);
            composer.startReplaceableGroup(-1665904210);
            boolean nameChanged = composer.changedInstance(viewModel);
            Object nameAction = composer.rememberedValue();
            if (nameChanged || nameAction == composerCompanion.getEmpty()) {
                // Each edit is forwarded as a new SetOutputName carrying the text; onNameChanged
                // rejects a null string.
                nameAction = (kotlin.jvm.functions.Function1) value -> onNameChanged(viewModel, (String) value);
                composer.updateRememberedValue(nameAction);
            }
            kotlin.jvm.functions.Function1 onNameChange = (kotlin.jvm.functions.Function1) nameAction;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1665901205);
            boolean formatChanged = composer.changedInstance(viewModel);
            Object formatAction = composer.rememberedValue();
            if (formatChanged || formatAction == composerCompanion.getEmpty()) {
                // This lambda sends OpenNameFormat when invoked.
                formatAction = (kotlin.jvm.functions.Function0) () -> onDismissError(viewModel);
                composer.updateRememberedValue(formatAction);
            }
            kotlin.jvm.functions.Function0 onFormat = (kotlin.jvm.functions.Function0) formatAction;
            composer.endReplaceableGroup();
            ConvertComponentsKt.OutputNameSection(outputName, defaultName, onNameChange, onFormat, composer, 0);
            // Reads the status again so the when-style chain below branches on the value for this
            // pass.
            final ConvertState convertState = getConvertState(convertStatus$delegate);
            // Idle and Converting draw nothing here, but each still opens and closes its own empty
            // group so the four branches keep separate group keys.
            if (convertState instanceof ConvertState.Idle) {
                composer.startReplaceableGroup(-103126937);
                composer.endReplaceableGroup();
            } else if (convertState instanceof ConvertState.Converting) {
                composer.startReplaceableGroup(-103074361);
                composer.endReplaceableGroup();
            } else if (convertState instanceof ConvertState.Success) {
                composer.startReplaceableGroup(-1665890948);
                ConvertState.Success state = (ConvertState.Success) convertState;
                String successName = state.getOutputName();
                String successPath = state.getOutputPath();
                composer.startReplaceableGroup(-1665885825);
                // Keyed on both viewModel and the Success instance, so a new result yields a
                // lambda that looks up the new output path.
                boolean openChanged = composer.changedInstance(viewModel) | composer.changedInstance(convertState);
                Object openAction = composer.rememberedValue();
                if (openChanged || openAction == composerCompanion.getEmpty()) {
                    openAction = (kotlin.jvm.functions.Function0) () -> onOpenOutput(viewModel, convertState);
                    composer.updateRememberedValue(openAction);
                }
                kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) openAction;
                composer.endReplaceableGroup();
                ConvertComponentsKt.ConvertSuccessCard(successName, successPath, onOpen, composer, 0);
                composer.endReplaceableGroup();
            } else {
                // Any value that is not one of the four classes, including null, ends the group
                // and then throws NoWhenBranchMatchedException.
                if (!(convertState instanceof ConvertState.Failed)) {
                    composer.startReplaceableGroup(-1665896452);
                    composer.endReplaceableGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceableGroup(-1665876413);
                ConvertComponentsKt.ConvertFailedCard(((ConvertState.Failed) convertState).getMessage(), composer, 0);
                composer.endReplaceableGroup();
            }
            // The trailing spacer of height M keeps space below the last card inside the scroll
            // area.
            SpacerKt.Spacer(app.ui.JavaComposeBridge.height(modifierCompanion, spacingTheme.getM(composer, spacingStable)), composer, 0);
            // Closes the content column's groups and node in the reverse order in which they were
            // opened.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Copies isVip and the resolved not-VIP callback into finals so the anonymous class
            // below can capture them.
            final boolean vip = isVip;
            final kotlin.jvm.functions.Function0 notVipAction = onNotVipResolved;

            // Bottom action area: cancel while converting, otherwise options entry and convert button
            ConvertComponentsKt.M4sBottomActionSurface((Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1626737402, true, new Function3() {
                // Sends CancelConvert; bound to the cancel button that is shown while converting.
                private static final Unit onCancelClick(M4sToMp4ViewModel target) {
                    target.handleIntent(MainAction.CancelConvert.INSTANCE);
                    return Unit.INSTANCE;
                }

                // Turns the sheet flag on; the popup at the end of Content appears on the next
                // pass.
                public static final Unit onShowSheet(MutableState sheetState) {
                    AudioOnlyScreen.setSheetVisible(sheetState, true);
                    return Unit.INSTANCE;
                }

                // With allowed true it starts the conversion; otherwise it calls the fallback,
                // which is the caller's onNotVip or the no-op default.
                public static final Unit onConvertClick(boolean allowed, M4sToMp4ViewModel target, kotlin.jvm.functions.Function0 fallback) {
                    if (allowed) {
                        target.handleIntent(MainAction.StartConvert.INSTANCE);
                    } else {
                        fallback.invoke();
                    }
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$M4sBottomActionSurface, androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter($this$M4sBottomActionSurface, "$this$M4sBottomActionSurface");
                    // 17 is bit 0 plus bit 4; the body is skipped only when bit 4 is set, bit 0 is
                    // clear and the composer is skipping.
                    if ((innerChanged & 17) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1626737402, innerChanged, -1,
                                    "com.drarinex.fire.m4s2mp4.AudioOnlyScreen.<anonymous>.<anonymous>.<anonymous> (AudioOnlyScreen.kt:108)");
                        }
                        // isConverting was computed from the convert status in the outer pass, so
                        // this branch flips only when that pass recomposes the surface.
                        if (isConverting) {
                            innerComposer.startReplaceableGroup(-102340839);
                            String cancelText = M4sStrings.INSTANCE.getM4sCancelConversion(innerComposer, 6);
                            ButtonVariant variant = ButtonVariant.Secondary;
                            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                            innerComposer.startReplaceableGroup(-1665865462);
                            boolean cancelChanged = innerComposer.changedInstance(viewModel);
                            Object cancelAction = innerComposer.rememberedValue();
                            if (cancelChanged || cancelAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                cancelAction = (kotlin.jvm.functions.Function0) () -> onCancelClick(viewModel);
                                innerComposer.updateRememberedValue(cancelAction);
                            }
                            kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) cancelAction;
                            innerComposer.endReplaceableGroup();
                            // The cancel button spans the full width and uses the Secondary
                            // variant.
                            MmButton2.Button(cancelText, onCancel, buttonModifier, false, null, variant, null, false, innerComposer, 196992, 216);
                            innerComposer.endReplaceableGroup();
                        } else {
                            innerComposer.startReplaceableGroup(-101986416);
                            innerComposer.startReplaceableGroup(-1665857071);
                            Object showAction = innerComposer.rememberedValue();
                            androidx.compose.runtime.Composer.Companion innerCompanion = androidx.compose.runtime.Composer.Companion;
                            // No key is needed because the captured MutableState is remembered
                            // once and never replaced.
                            if (showAction == innerCompanion.getEmpty()) {
                                showAction = (kotlin.jvm.functions.Function0) () -> onShowSheet(sheetVisible$delegate);
                                innerComposer.updateRememberedValue(showAction);
                            }
                            kotlin.jvm.functions.Function0 onShow = (kotlin.jvm.functions.Function0) showAction;
                            innerComposer.endReplaceableGroup();
                            BatchSharedComponentsKt.ScanScopeHint(onShow, innerComposer, 6);
                            androidx.compose.ui.Modifier.Companion innerModifierCompanion = androidx.compose.ui.Modifier.Companion;
                            SpacerKt.Spacer(app.ui.JavaComposeBridge.height(innerModifierCompanion, SpacingTheme.INSTANCE.getXS(innerComposer, SpacingTheme.$stable)), innerComposer, 0);
                            String convertText;
                            // Both branches open a group and share the single end call after the
                            // if, so the label switch keeps the group structure balanced.
                            if (vip) {
                                innerComposer.startReplaceableGroup(-1665851000);
                                convertText = M4sStrings.INSTANCE.getM4sStartConvert(innerComposer, 6);
                            } else {
                                innerComposer.startReplaceableGroup(-1665849973);
                                convertText = M4sStrings.INSTANCE.getM4sStartConvertVip(innerComposer, 6);
                            }
                            innerComposer.endReplaceableGroup();
                            String disabledHint = M4sStrings.INSTANCE.getM4sSelectAudioBeforeConvert(innerComposer, 6);
                            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(innerModifierCompanion, 1.0F);
                            innerComposer.startReplaceableGroup(-1665847992);
                            // notVipAction is compared with changed, which uses equals, while
                            // viewModel is compared by instance.
                            boolean convertChanged = innerComposer.changed(vip) | innerComposer.changedInstance(viewModel) | innerComposer.changed(notVipAction);
                            Object convertAction = innerComposer.rememberedValue();
                            if (convertChanged || convertAction == innerCompanion.getEmpty()) {
                                convertAction = (kotlin.jvm.functions.Function0) () -> onConvertClick(vip, viewModel, notVipAction);
                                innerComposer.updateRememberedValue(convertAction);
                            }
                            kotlin.jvm.functions.Function0 onConvertAction = (kotlin.jvm.functions.Function0) convertAction;
                            innerComposer.endReplaceableGroup();
                            // hasAudioFile and the select-audio hint are both passed; with no
                            // audio file selected, hasAudioFile is false.
                            MmButton2.Button(convertText, onConvertAction, buttonModifier, hasAudioFile, disabledHint, null, null, false, innerComposer, 384, 224);
                            innerComposer.endReplaceableGroup();
                        }
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object receiver, Object composerValue, Object changedValue) {
                    invoke((androidx.compose.foundation.layout.ColumnScope) receiver, (androidx.compose.runtime.Composer) composerValue, ((Number) changedValue).intValue());
                    return Unit.INSTANCE;
                }
            }), composer, 6);
            // These eight calls close the outer column and then the box, each group and node in
            // the reverse order of opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Because it is composed after the box rather than inside it, the popup exists only
            // while the flag is true.
            if (getSheetVisible(sheetVisible$delegate)) {
                composer.startReplaceableGroup(-231255659);
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == composerCompanion.getEmpty()) {
                    // Dismissing writes false to the flag, which removes the popup on the next
                    // pass.
                    dismissAction = (kotlin.jvm.functions.Function0) () -> onDismissSheet(sheetVisible$delegate);
                    composer.updateRememberedValue(dismissAction);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissAction;
                composer.endReplaceableGroup();
                BatchSharedComponentsKt.ScanRulesPopup(onDismiss, composer, 6);
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this group needs restarting; otherwise the
        // lambda registered below is used to compose this function again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final kotlin.jvm.functions.Function0 backForScope = onBackResolved;
            final boolean vipForScope = isVip;
            final kotlin.jvm.functions.Function0 notVipForScope = onNotVipResolved;
            // Passes the resolved argument values together with the original changed and defaults
            // bits.
            scope.updateScope((nextComposer, nextChanged) -> recompose(viewModel, backForScope, vipForScope, notVipForScope, changed, defaults, (androidx.compose.runtime.Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Default back action that sends GoBack and returns Unit so it fits a Function0.
     */
    public static final Unit onSelectFile(M4sToMp4ViewModel $viewModel) {
        $viewModel.handleIntent(MainAction.GoBack.INSTANCE);
        return Unit.INSTANCE;
    }

    public static final void setStateValue(MutableState $this$setValue$iv, boolean value) {
        $this$setValue$iv.setValue(value);
    }

    /**
     * Sends RequestPickAudioFile; used as the file card's pick callback.
     */
    public static final Unit onConvert(M4sToMp4ViewModel $viewModel) {
        $viewModel.handleIntent(MainAction.RequestPickAudioFile.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Sends ClearAudioFile; used as the file card's clear callback.
     */
    public static final Unit onOpenFolder(M4sToMp4ViewModel $viewModel) {
        $viewModel.handleIntent(MainAction.ClearAudioFile.INSTANCE);
        return Unit.INSTANCE;
    }

    public static final Unit onNameChanged(M4sToMp4ViewModel $viewModel, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        $viewModel.handleIntent(new MainAction.SetOutputName(it));
        return Unit.INSTANCE;
    }

    /**
     * Sends OpenNameFormat; used as the output-name section's second callback.
     */
    public static final Unit onDismissError(M4sToMp4ViewModel $viewModel) {
        $viewModel.handleIntent(MainAction.OpenNameFormat.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * state must be a Success, because each loop pass casts it; it is only called from the Success
     * branch above.
     */
    public static final Unit onOpenOutput(M4sToMp4ViewModel $viewModel, ConvertState state) {
        // Walks the output file list as it is when the click happens, not as it was when the
        // lambda was built.
        Iterator iterator = ((Iterable) $viewModel.getOutputFilesFlow().getValue()).iterator();
        Object obj;
        // First output file whose path matches the converted file
        do {
            // An empty list, or one with no matching path, leaves obj null and no intent is sent;
            // when several files share the path, the first one is previewed.
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (!Intrinsics.areEqual(((OutputFile) obj).getPath(), ((ConvertState.Success) state).getOutputPath()));
        OutputFile outputFile = (OutputFile) obj;
        if (outputFile != null) {
            $viewModel.handleIntent(new MainAction.PreviewFile(outputFile.getId()));
        }
        return Unit.INSTANCE;
    }

    public static final Unit onDismissSheet(MutableState sheetState) {
        setStateValue(sheetState, false);
        return Unit.INSTANCE;
    }

    /**
     * Called by the restart scope; the last argument is not read.
     */
    public static final Unit recompose(
            M4sToMp4ViewModel viewModel, kotlin.jvm.functions.Function0 onBack, boolean isVip,
            kotlin.jvm.functions.Function0 onNotVip, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignoredChanged) {
        // ORs in bit 0 before the flags pass through updateChangedFlags; Content tests that bit to
        // keep the stored defaults instead of computing them again.
        Content(viewModel, onBack, isVip, onNotVip, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaults);
        return Unit.INSTANCE;
    }

    public static final Unit noop() {
        return Unit.INSTANCE;
    }

    /**
     * Casts the collected status without a check; a value of any other type throws
     * ClassCastException here.
     */
    public static final ConvertState getConvertState(State $convertStatus$delegate) {
        return (ConvertState) $convertStatus$delegate.getValue();
    }

    /**
     * Returns the collected audio-file value, which Content compares with null to decide whether
     * the convert button gets true.
     */
    public static final SelectedFile getOutputFile(State $outputFile$delegate) {
        return (SelectedFile) $outputFile$delegate.getValue();
    }

    /**
     * Returns the collected output-name value for the output-name section.
     */
    public static final String getOutputPath(State $outputName$delegate) {
        return (String) $outputName$delegate.getValue();
    }

    /**
     * Returns the collected probed audio info shown on the file card.
     */
    public static final ProbedMediaInfo getSubtitle(State $subtitle$delegate) {
        return (ProbedMediaInfo) $subtitle$delegate.getValue();
    }

    public static final boolean getSheetVisible(MutableState sheetState) {
        // Unboxes the Boolean; the state is only ever written with true or false, starting from
        // FALSE.
        return (Boolean) sheetState.getValue();
    }

    /**
     * Called from the bottom surface's show action to make the rules popup appear.
     */
    public static final void setSheetVisible(MutableState sheetState, boolean visible) {
        setStateValue(sheetState, visible);
    }
}
