/*
 * Draws the single-video conversion screen with Jetpack Compose and turns user taps into
 * MainAction intents sent to M4sToMp4ViewModel. VideoOnlyScreen collects four view-model flows
 * (convert status, selected file, output name and probed video info) as Compose State. It lays out
 * a full-size Box holding a column with a title bar, a scrolling body and a bottom action surface,
 * and shows a scan-rules popup when a remembered boolean is true. The static helpers are the
 * bodies of the remembered callbacks and the unwrappers for each State; restartVideoOnlyScreen
 * re-enters VideoOnlyScreen when Compose restarts its scope. Every start group or node call is
 * matched by its end call in reverse order on the same Composer.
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

import androidx.compose.ui.layout.LayoutKt;

import app.m4s.BatchSharedComponentsKt;
import app.m4s.ConvertComponentsKt;
import app.m4s.M4sStrings;
import app.m4s.SelectedFile;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.SpacerKt;

import java.util.Iterator;

public abstract class VideoOnlyScreenKt {

    /**
     * Composable entry point. i carries Compose's per-parameter change flags: three bits per
     * parameter starting at bit 1, with bit 0 as the force flag. Bits 1, 2, 4 and 8 of i2 refer to
     * the four parameters in order. For function0, z and function02, a set bit makes the body
     * substitute a default.
     */
    public static final void VideoOnlyScreen(M4sToMp4ViewModel m4sToMp4ViewModel, kotlin.jvm.functions.Function0 function0, boolean z, kotlin.jvm.functions.Function0 function02, androidx.compose.runtime.Composer composer, int i, int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(m4sToMp4ViewModel, "viewModel");
        androidx.compose.runtime.Composer startRestartGroup2 = composer.startRestartGroup(-1157315691);
        // When bit 1 of i2 is set, the viewModel slot is marked 6 (static). Otherwise, unless the
        // caller already supplied flags, it is 4 if the instance changed since the last
        // composition and 2 if it did not.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup2.changedInstance(m4sToMp4ViewModel) ? 4 : 2) | i;
        }
        kotlin.jvm.functions.Function0 function03;
        // Same scheme for function0 in bits 4 to 6: 32 when changed, 16 otherwise. An omitted
        // function0 counts as 16 here and gets its remembered default below.
        if ((i & 48) == 0) {
            int i5;
            if ((i2 & 2) == 0) {
                function03 = function0;
                if (startRestartGroup2.changedInstance(function0)) {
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
        // z uses bits 7 to 9 (256 changed, 128 same, 384 when defaulted). function02 uses bits 10
        // to 12 (2048, 1024, 3072).
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= startRestartGroup2.changed(z) ? 256 : 128;
        }
        int i7 = i2 & 8;
        kotlin.jvm.functions.Function0 function04;
        if (i7 != 0) {
            i3 |= 3072;
            function04 = function02;
        } else if ((i & 3072) == 0) {
            function04 = function02;
            i3 |= startRestartGroup2.changedInstance(function02) ? 2048 : 1024;
        } else {
            function04 = function02;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024. If every parameter reported "same", the flags are 2 |
        // 16 | 128 | 1024 = 1170 and the force bit is clear, so the whole body is skipped when the
        // composer allows it. The static values 6, 384 and 3072 contain the same bits and also
        // pass. A changed viewModel sets 4 instead of 2, the check fails and the screen
        // recomposes.
        if ((i3 & 1171) == 1170 && startRestartGroup2.getSkipping()) {
            startRestartGroup2.skipToGroupEnd();
        } else {
            startRestartGroup2.startDefaults();
            // restartVideoOnlyScreen sets bit 0 of i. In that case the defaults group is skipped
            // and the values captured at the previous composition are reused, so remembered
            // default lambdas are not rebuilt.
            if ((i & 1) != 0 && !startRestartGroup2.getDefaultsInvalid()) {
                startRestartGroup2.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    // -113 is ~112, which clears function0's flag bits 16, 32 and 64 so that a
                    // substituted default reads as an unknown change state.
                    i3 &= -113;
                }
            } else {
                if ((i2 & 2) != 0) {
                    // Default for function0: sends GoBack to the view model. The lambda is rebuilt
                    // only when the viewModel instance changes.
                    startRestartGroup2.startReplaceableGroup(1977011915);
                    boolean changed = startRestartGroup2.changedInstance(m4sToMp4ViewModel);
                    Object rememberedValue = startRestartGroup2.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = (kotlin.jvm.functions.Function0) () -> onPermissionRequested(m4sToMp4ViewModel);
                        startRestartGroup2.updateRememberedValue(rememberedValue);
                    }
                    function03 = (kotlin.jvm.functions.Function0) rememberedValue;
                    startRestartGroup2.endReplaceableGroup();
                    i3 &= -113;
                }
                if (i6 != 0) {
                    // An omitted z defaults to true, which selects the plain start label and the
                    // StartConvert path in the bottom bar.
                    z = true;
                }
                if (i7 != 0) {
                    // Default for function02 is noop. It is remembered once with no keys because
                    // it captures nothing.
                    startRestartGroup2.startReplaceableGroup(1977015523);
                    Object rememberedValue2 = startRestartGroup2.rememberedValue();
                    if (rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = (kotlin.jvm.functions.Function0) () -> noop();
                        startRestartGroup2.updateRememberedValue(rememberedValue2);
                    }
                    function04 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    startRestartGroup2.endReplaceableGroup();
                }
            }
            startRestartGroup2.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1157315691, i3, -1, "com.drarinex.fire.m4s2mp4.VideoOnlyScreen (VideoOnlyScreen.kt:37)");
            }
            // Each flow is collected into Compose State. Reading a value below registers the read
            // in this scope, so a new emission recomposes the screen.
            State collectAsState = SnapshotStateKt.collectAsState(m4sToMp4ViewModel.getConvertStatusFlow(), null, startRestartGroup2, 0, 1);
            State collectAsState5 = SnapshotStateKt.collectAsState(m4sToMp4ViewModel.getPlatformFileFlow(), null, startRestartGroup2, 0, 1);
            State collectAsState2 = SnapshotStateKt.collectAsState(m4sToMp4ViewModel.getOutputNameFlow(), null, startRestartGroup2, 0, 1);
            State collectAsState3 = SnapshotStateKt.collectAsState(m4sToMp4ViewModel.getVideoInfoFlow(), null, startRestartGroup2, 0, 1);
            // 扫描规则弹窗是否显示
            startRestartGroup2.startReplaceableGroup(1977024995);
            // Remembered at this composition position, so the popup flag survives recompositions
            // and starts as false each time the screen enters composition.
            Object rememberedValue3 = startRestartGroup2.rememberedValue();
            if (rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup2.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableBooleanState = (MutableState) rememberedValue3;
            startRestartGroup2.endReplaceableGroup();
            // z4 enables the start button only while a file is selected. z5 switches the bottom
            // bar to the cancel button while a conversion runs.
            boolean z4 = getPlatformFile(collectAsState5) != null;
            boolean z5 = getConvertState(collectAsState) instanceof ConvertState.Converting;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            // Box layout expanded step by step: open the group and resolve the measure policy.
            // Then create the node on first insertion or reuse it, write the policy, composition
            // locals and key hash into it, and materialize the modifier. The column blocks below
            // repeat the same steps.
            startRestartGroup2.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy measureBlocks = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, startRestartGroup2, 0);
            startRestartGroup2.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup2, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion composeUiNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = composeUiNodeCompanion.getConstructor();
            Function3 materializer = androidx.compose.ui.layout.LayoutKt.materializerOf(boxModifier);
            if (startRestartGroup2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup2.startReusableNode();
            if (startRestartGroup2.getInserting()) {
                startRestartGroup2.createNode(constructor);
            } else {
                startRestartGroup2.useNode();
            }
            androidx.compose.runtime.Composer create = startRestartGroup2;
            app.ui.JavaComposeBridge.set(create, measureBlocks, composeUiNodeCompanion.getSetMeasurePolicy());
            app.ui.JavaComposeBridge.set(create, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash2 = composeUiNodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a node update on every recomposition.
            if (create.getInserting() || !Intrinsics.areEqual(create.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                create.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                create.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash2);
            }
            materializer.invoke(app.ui.JavaComposeBridge.skippableUpdater(startRestartGroup2), startRestartGroup2, 0);
            startRestartGroup2.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            MmColor mmColor = MmColor.INSTANCE;
            int i8 = MmColor.$stable;
            // The outer column fills the box on a Neutral10 background. Its children are the title
            // bar, the scrolling body and the bottom action surface.
            androidx.compose.ui.Modifier backgroundModifier = app.ui.JavaComposeBridge.background(columnModifier, ColorKt.Color(mmColor.getNeutral10(startRestartGroup2, i8)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            startRestartGroup2.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), startRestartGroup2, 0);
            startRestartGroup2.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup2, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup2.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 constructor2 = composeUiNodeCompanion.getConstructor();
            Function3 materializer2 = androidx.compose.ui.layout.LayoutKt.materializerOf(backgroundModifier);
            if (startRestartGroup2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup2.startReusableNode();
            if (startRestartGroup2.getInserting()) {
                startRestartGroup2.createNode(constructor2);
            } else {
                startRestartGroup2.useNode();
            }
            androidx.compose.runtime.Composer create2 = startRestartGroup2;
            app.ui.JavaComposeBridge.set(create2, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            app.ui.JavaComposeBridge.set(create2, currentCompositionLocalMap2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash4 = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (create2.getInserting() || !Intrinsics.areEqual(create2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                create2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                create2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash4);
            }
            materializer2.invoke(app.ui.JavaComposeBridge.skippableUpdater(startRestartGroup2), startRestartGroup2, 0);
            startRestartGroup2.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            M4sStrings m4sStrings = M4sStrings.INSTANCE;
            String m4sVideoOnly = m4sStrings.getM4sVideoOnly(startRestartGroup2, 6);
            // The title bar gets the video-only title and function03 as its callback. i3 & 112
            // forwards only function0's change bits.
            MmComposite.MmTitleBar(m4sVideoOnly, function03, null, false, null, null, startRestartGroup2, i3 & 112, 60);
            // A weight of 1 with fill makes the scrolling body take the height left after the
            // title bar and the bottom surface, so the bottom bar stays in place while the body
            // scrolls.
            androidx.compose.ui.Modifier verticalScroll = ScrollKt.verticalScroll(columnScopeInstance.weight(modifierCompanion, 1.0f, true), androidx.compose.foundation.ScrollKt.rememberScrollState(0, startRestartGroup2, 0, 1), true, null, false);
            SpacingTheme spacingTheme = SpacingTheme.INSTANCE;
            int i9 = SpacingTheme.$stable;
            androidx.compose.ui.Modifier padding = app.ui.JavaComposeBridge.padding(verticalScroll, spacingTheme.getPageH(startRestartGroup2, i9), spacingTheme.getM(startRestartGroup2, i9));
            // Body children are separated by the M spacing and padded with the PageH and M
            // spacings.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = app.ui.JavaComposeBridge.spacedBy(spacingTheme.getM(startRestartGroup2, i9));
            startRestartGroup2.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacedBy, alignmentCompanion.getStart(), startRestartGroup2, 0);
            startRestartGroup2.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash3 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup2, 0);
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup2.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 constructor3 = composeUiNodeCompanion.getConstructor();
            Function3 materializer3 = androidx.compose.ui.layout.LayoutKt.materializerOf(padding);
            if (startRestartGroup2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup2.startReusableNode();
            if (startRestartGroup2.getInserting()) {
                startRestartGroup2.createNode(constructor3);
            } else {
                startRestartGroup2.useNode();
            }
            androidx.compose.runtime.Composer create3 = startRestartGroup2;
            app.ui.JavaComposeBridge.set(create3, columnMeasurePolicy2, composeUiNodeCompanion.getSetMeasurePolicy());
            app.ui.JavaComposeBridge.set(create3, currentCompositionLocalMap3, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash6 = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (create3.getInserting() || !Intrinsics.areEqual(create3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                create3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                create3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash6);
            }
            materializer3.invoke(app.ui.JavaComposeBridge.skippableUpdater(startRestartGroup2), startRestartGroup2, 0);
            startRestartGroup2.startReplaceableGroup(2058660585);
            MmComponentsKt.mmText(m4sStrings.getM4sVideoOnlyInstruction(startRestartGroup2, 6), null, TextRole.Body, 0, mmColor.getTextSecondary(startRestartGroup2, i8), 0, startRestartGroup2, 384, 42);
            String m4sSelectVideoFile = m4sStrings.getM4sSelectVideoFile(startRestartGroup2, 6);
            SelectedFile platformFile = getPlatformFile(collectAsState5);
            ProbedMediaInfo videoInfo = getVideoInfo(collectAsState3);
            // FileInfoCard gets two callbacks: one sends RequestPickVideoFile and one sends
            // ClearVideoFile. Each is rebuilt only when the viewModel instance changes.
            startRestartGroup2.startReplaceableGroup(1169610358);
            boolean changed2 = startRestartGroup2.changedInstance(m4sToMp4ViewModel);
            Object rememberedValue4 = startRestartGroup2.rememberedValue();
            if (changed2 || rememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue4 = (kotlin.jvm.functions.Function0) () -> onRetryScan(m4sToMp4ViewModel);
                startRestartGroup2.updateRememberedValue(rememberedValue4);
            }
            startRestartGroup2.endReplaceableGroup();
            startRestartGroup2.startReplaceableGroup(1169613168);
            boolean changed3 = startRestartGroup2.changedInstance(m4sToMp4ViewModel);
            Object rememberedValue5 = startRestartGroup2.rememberedValue();
            if (changed3 || rememberedValue5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue5 = (kotlin.jvm.functions.Function0) () -> onCancelScan(m4sToMp4ViewModel);
                startRestartGroup2.updateRememberedValue(rememberedValue5);
            }
            startRestartGroup2.endReplaceableGroup();
            ConvertComponentsKt.FileInfoCard(m4sSelectVideoFile, platformFile, videoInfo, true, (kotlin.jvm.functions.Function0) rememberedValue4, (kotlin.jvm.functions.Function0) rememberedValue5, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), startRestartGroup2, 1575936, 0);
            // The text comes from the output-name flow. Edits send SetOutputName with the new
            // text, and the second callback sends OpenNameFormat.
            String searchText = getSearchText(collectAsState2);
            startRestartGroup2.startReplaceableGroup(1169623475);
            boolean changed4 = startRestartGroup2.changedInstance(m4sToMp4ViewModel);
            Object rememberedValue6 = startRestartGroup2.rememberedValue();
            if (changed4 || rememberedValue6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue6 = (kotlin.jvm.functions.Function1) it -> onSearchTextChanged(m4sToMp4ViewModel, (String) it);
                startRestartGroup2.updateRememberedValue(rememberedValue6);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue6;
            startRestartGroup2.endReplaceableGroup();
            startRestartGroup2.startReplaceableGroup(1169626480);
            boolean changed5 = startRestartGroup2.changedInstance(m4sToMp4ViewModel);
            Object rememberedValue7 = startRestartGroup2.rememberedValue();
            if (changed5 || rememberedValue7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue7 = (kotlin.jvm.functions.Function0) () -> onOpenSettings(m4sToMp4ViewModel);
                startRestartGroup2.updateRememberedValue(rememberedValue7);
            }
            startRestartGroup2.endReplaceableGroup();
            ConvertComponentsKt.OutputNameSection(searchText, "mp4", function1, (kotlin.jvm.functions.Function0) rememberedValue7, startRestartGroup2, 48);
            // Result area by conversion state. Idle and Converting draw nothing here, Success
            // shows a card that previews the produced file, Failed shows its message, and any
            // other subtype throws NoWhenBranchMatchedException. Each branch opens and closes its
            // own group so the slot table stays aligned when the state changes.
            ConvertState convertState = getConvertState(collectAsState);
            if (convertState instanceof ConvertState.Idle) {
                startRestartGroup2.startReplaceableGroup(1898885378);
                startRestartGroup2.endReplaceableGroup();
            } else if (convertState instanceof ConvertState.Converting) {
                startRestartGroup2.startReplaceableGroup(1898937954);
                startRestartGroup2.endReplaceableGroup();
            } else if (convertState instanceof ConvertState.Success) {
                startRestartGroup2.startReplaceableGroup(1169636737);
                ConvertState.Success success = (ConvertState.Success) convertState;
                String outputName = success.getOutputName();
                String outputPath = success.getOutputPath();
                startRestartGroup2.startReplaceableGroup(1169641860);
                // Keyed on both the viewModel and this Success object, so a new result rebuilds
                // the click lambda with the new output path.
                boolean changed6 = startRestartGroup2.changedInstance(m4sToMp4ViewModel) | startRestartGroup2.changedInstance(convertState);
                Object rememberedValue8 = startRestartGroup2.rememberedValue();
                if (changed6 || rememberedValue8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue8 = (kotlin.jvm.functions.Function0) () -> onFileSelected(m4sToMp4ViewModel, convertState);
                    startRestartGroup2.updateRememberedValue(rememberedValue8);
                }
                startRestartGroup2.endReplaceableGroup();
                ConvertComponentsKt.ConvertSuccessCard(outputName, outputPath, (kotlin.jvm.functions.Function0) rememberedValue8, startRestartGroup2, 0);
                startRestartGroup2.endReplaceableGroup();
            } else if (convertState instanceof ConvertState.Failed) {
                startRestartGroup2.startReplaceableGroup(1169651272);
                ConvertComponentsKt.ConvertFailedCard(((ConvertState.Failed) convertState).getMessage(), startRestartGroup2, 0);
                startRestartGroup2.endReplaceableGroup();
            } else {
                startRestartGroup2.startReplaceableGroup(1169631233);
                startRestartGroup2.endReplaceableGroup();
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Trailing spacer of M height after the last body item.
            SpacerKt.Spacer(app.ui.JavaComposeBridge.height(modifierCompanion, spacingTheme.getM(startRestartGroup2, i9)), startRestartGroup2, 0);
            // Closes the scrolling column's content group, node, layout group and column group, in
            // the reverse of the order they were opened.
            startRestartGroup2.endReplaceableGroup();
            startRestartGroup2.endNode();
            startRestartGroup2.endReplaceableGroup();
            startRestartGroup2.endReplaceableGroup();
            // Copies made for capture by the bottom-bar lambda, which reads z6, function06, z5 and
            // the popup flag when it runs.
            boolean z6 = z;
            kotlin.jvm.functions.Function0 function06 = function04;
            // The content lambda is wrapped with composableLambda under a fixed key, so the
            // composer keeps one wrapper across recompositions and hands it the latest captured
            // values.
            ConvertComponentsKt.M4sBottomActionSurface((Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startRestartGroup2, 1328736252, true, new Function3() {
                private static final Unit onCancelConvert(M4sToMp4ViewModel m4sToMp4ViewModel3) {
                    // Sends CancelConvert. Used by the cancel button that is shown while
                    // converting.
                    m4sToMp4ViewModel3.handleIntent(MainAction.CancelConvert.INSTANCE);
                    return Unit.INSTANCE;
                }

                private static final Unit onScanScopeHintClick(MutableState flag) {
                    // Sets the popup flag to true, which makes the outer function emit
                    // ScanRulesPopup when it recomposes.
                    VideoOnlyScreenKt.updateFlag(flag, true);
                    return Unit.INSTANCE;
                }

                // When z7 is true this sends StartConvert. When it is false, it calls the caller's
                // function02 (noop by default) instead of starting a conversion.
                private static final Unit onStartOrAction(boolean z7, M4sToMp4ViewModel m4sToMp4ViewModel3, kotlin.jvm.functions.Function0 function08) {
                    if (z7) {
                        m4sToMp4ViewModel3.handleIntent(MainAction.StartConvert.INSTANCE);
                    } else {
                        function08.invoke();
                    }
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.foundation.layout.ColumnScope columnScope2, androidx.compose.runtime.Composer composer2, int i11) {
                    Intrinsics.checkNotNullParameter(columnScope2, "$this$M4sBottomActionSurface");
                    // 17 is 1 + 16. The body is skipped only when the scope argument reports
                    // unchanged (16), the force bit (1) is clear, and the composer allows
                    // skipping.
                    if (((i11 & 17) == 16) && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1328736252, i11, -1, "com.drarinex.fire.m4s2mp4.VideoOnlyScreen.<anonymous>.<anonymous>.<anonymous> (VideoOnlyScreen.kt:108)");
                    }
                    // While converting, the bar holds only a secondary cancel button. Otherwise it
                    // shows the scan-scope hint, a small spacer and the start button.
                    if (z5) {
                        composer2.startReplaceableGroup(1899670484);
                        String m4sCancelConversion = M4sStrings.INSTANCE.getM4sCancelConversion(composer2, 6);
                        ButtonVariant buttonVariant = ButtonVariant.Secondary;
                        androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                        composer2.startReplaceableGroup(1169662191);
                        boolean changed7 = composer2.changedInstance(m4sToMp4ViewModel);
                        M4sToMp4ViewModel m4sToMp4ViewModel3 = m4sToMp4ViewModel;
                        Object rememberedValue9 = composer2.rememberedValue();
                        if (changed7 || rememberedValue9 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue9 = (kotlin.jvm.functions.Function0) () -> onCancelConvert(m4sToMp4ViewModel3);
                            composer2.updateRememberedValue(rememberedValue9);
                        }
                        composer2.endReplaceableGroup();
                        MmButton2.Button(m4sCancelConversion, (kotlin.jvm.functions.Function0) rememberedValue9, buttonModifier, false, null, buttonVariant, null, false, composer2, 196992, 216);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(1900024907);
                        composer2.startReplaceableGroup(1169670582);
                        MutableState mutableBooleanState2 = mutableBooleanState;
                        Object rememberedValue10 = composer2.rememberedValue();
                        if (rememberedValue10 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Remembered without keys because mutableBooleanState is itself a
                            // remembered object, so the lambda never needs rebuilding.
                            rememberedValue10 = (kotlin.jvm.functions.Function0) () -> onScanScopeHintClick(mutableBooleanState2);
                            composer2.updateRememberedValue(rememberedValue10);
                        }
                        kotlin.jvm.functions.Function0 function08 = (kotlin.jvm.functions.Function0) rememberedValue10;
                        composer2.endReplaceableGroup();
                        BatchSharedComponentsKt.ScanScopeHint(function08, composer2, 6);
                        androidx.compose.ui.Modifier.Companion modifierCompanion2 = androidx.compose.ui.Modifier.Companion;
                        SpacerKt.Spacer(app.ui.JavaComposeBridge.height(modifierCompanion2, SpacingTheme.INSTANCE.getS(composer2, SpacingTheme.$stable)), composer2, 0);
                        String m4sStartConvert;
                        // Each label branch opens its own group, and the single
                        // endReplaceableGroup after the if closes whichever one was opened.
                        if (z6) {
                            composer2.startReplaceableGroup(1169676653);
                            m4sStartConvert = M4sStrings.INSTANCE.getM4sStartConvert(composer2, 6);
                        } else {
                            composer2.startReplaceableGroup(1169677680);
                            m4sStartConvert = M4sStrings.INSTANCE.getM4sStartConvertVip(composer2, 6);
                        }
                        composer2.endReplaceableGroup();
                        String m4sSelectVideoBeforeConvert = M4sStrings.INSTANCE.getM4sSelectVideoBeforeConvert(composer2, 6);
                        androidx.compose.ui.Modifier buttonModifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion2, 1.0f);
                        composer2.startReplaceableGroup(1169679661);
                        // The start lambda captures z, the view model and function02, so a change
                        // in any of the three rebuilds it.
                        boolean changed8 = composer2.changed(z6) | composer2.changedInstance(m4sToMp4ViewModel) | composer2.changed(function06);
                        boolean z7 = z6;
                        M4sToMp4ViewModel m4sToMp4ViewModel4 = m4sToMp4ViewModel;
                        kotlin.jvm.functions.Function0 function09 = function06;
                        Object rememberedValue11 = composer2.rememberedValue();
                        if (changed8 || rememberedValue11 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue11 = (kotlin.jvm.functions.Function0) () -> onStartOrAction(z7, m4sToMp4ViewModel4, function09);
                            composer2.updateRememberedValue(rememberedValue11);
                        }
                        composer2.endReplaceableGroup();
                        // The button is enabled only when z4 is true, that is, when a file is
                        // selected.
                        MmButton2.Button(m4sStartConvert, (kotlin.jvm.functions.Function0) rememberedValue11, buttonModifier2, z4, m4sSelectVideoBeforeConvert, null, null, false, composer2, 384, 224);
                        composer2.endReplaceableGroup();
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    // Bridge from the generic Function3 signature: unboxes the Integer flags and
                    // delegates to the typed invoke.
                    invoke((androidx.compose.foundation.layout.ColumnScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }), startRestartGroup2, 6);
            // Closes the outer column and then the Box, again mirroring the start calls in
            // reverse.
            startRestartGroup2.endReplaceableGroup();
            startRestartGroup2.endNode();
            startRestartGroup2.endReplaceableGroup();
            startRestartGroup2.endReplaceableGroup();
            startRestartGroup2.endReplaceableGroup();
            startRestartGroup2.endNode();
            startRestartGroup2.endReplaceableGroup();
            startRestartGroup2.endReplaceableGroup();
            // The popup is emitted after the Box closes, as its sibling. Its dismiss callback
            // resets the flag to false, so the popup is gone after the next recomposition.
            if (getFlag(mutableBooleanState)) {
                startRestartGroup2.startReplaceableGroup(1977153530);
                Object rememberedValue9 = startRestartGroup2.rememberedValue();
                if (rememberedValue9 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue9 = (kotlin.jvm.functions.Function0) () -> hideDialog(mutableBooleanState);
                    startRestartGroup2.updateRememberedValue(rememberedValue9);
                }
                startRestartGroup2.endReplaceableGroup();
                BatchSharedComponentsKt.ScanRulesPopup((kotlin.jvm.functions.Function0) rememberedValue9, startRestartGroup2, 6);
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A null result means Compose has no need to restart this scope. Otherwise the update
        // scope is how Compose re-runs just this function.
        ScopeUpdateScope endRestartGroup = startRestartGroup2.endRestartGroup();
        if (endRestartGroup != null) {
            // 重组时以相同参数重新调用
            kotlin.jvm.functions.Function0 function05 = function03;
            // Captures the resolved defaults, so a restart passes the same callbacks and flag
            // instead of recomputing them.
            boolean z3 = z;
            kotlin.jvm.functions.Function0 function07 = function04;
            endRestartGroup.updateScope((composer2, changed) -> restartVideoOnlyScreen(m4sToMp4ViewModel, function05, z3, function07, i, i2, (androidx.compose.runtime.Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Sends GoBack. It is the default for function0, which the title bar receives.
     */
    public static final Unit onPermissionRequested(M4sToMp4ViewModel m4sToMp4ViewModel) {
        m4sToMp4ViewModel.handleIntent(MainAction.GoBack.INSTANCE);
        return Unit.INSTANCE;
    }

    public static final void setFlag(MutableState mutableBooleanState, boolean z) {
        mutableBooleanState.setValue(z);
    }

    /**
     * Sends RequestPickVideoFile so a video file is picked again.
     */
    public static final Unit onRetryScan(M4sToMp4ViewModel m4sToMp4ViewModel) {
        m4sToMp4ViewModel.handleIntent(MainAction.RequestPickVideoFile.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Sends ClearVideoFile.
     */
    public static final Unit onCancelScan(M4sToMp4ViewModel m4sToMp4ViewModel) {
        m4sToMp4ViewModel.handleIntent(MainAction.ClearVideoFile.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Rejects null text before wrapping it in SetOutputName.
     */
    public static final Unit onSearchTextChanged(M4sToMp4ViewModel m4sToMp4ViewModel, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        m4sToMp4ViewModel.handleIntent(new MainAction.SetOutputName(str));
        return Unit.INSTANCE;
    }

    /**
     * Sends OpenNameFormat from the output-name section's second callback.
     */
    public static final Unit onOpenSettings(M4sToMp4ViewModel m4sToMp4ViewModel) {
        m4sToMp4ViewModel.handleIntent(MainAction.OpenNameFormat.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Looks for the first output file whose path equals the Success output path, and previews its
     * id. If there is no match, nothing happens. convertState must be a Success or the cast
     * fails; it is only called from the Success branch.
     */
    public static final Unit onFileSelected(M4sToMp4ViewModel m4sToMp4ViewModel, ConvertState convertState) {
        Object obj;
        // Reads the current value of the output-files flow once instead of collecting it, so it
        // sees the list as it stands at the moment of the tap.
        Iterator it = ((Iterable) m4sToMp4ViewModel.getOutputFilesFlow().getValue()).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // Linear scan that stops at the first path match. If several entries share the
                // same path, only the first is previewed.
                if (Intrinsics.areEqual(((OutputFile) obj).getPath(), ((ConvertState.Success) convertState).getOutputPath())) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        OutputFile outputFile = (OutputFile) obj;
        if (outputFile != null) {
            m4sToMp4ViewModel.handleIntent(new MainAction.PreviewFile(outputFile.getId()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Dismiss callback for ScanRulesPopup.
     */
    public static final Unit hideDialog(MutableState mutableBooleanState) {
        setFlag(mutableBooleanState, false);
        return Unit.INSTANCE;
    }

    /**
     * i3 is the composer-supplied flag word and is ignored. The original i is passed back through
     * updateChangedFlags with bit 0 forced on, and i2 is unchanged, so the same parameters still
     * count as omitted.
     */
    public static final Unit restartVideoOnlyScreen(M4sToMp4ViewModel m4sToMp4ViewModel, kotlin.jvm.functions.Function0 function0, boolean z, kotlin.jvm.functions.Function0 function02, int i, int i2, androidx.compose.runtime.Composer composer, int i3) {
        VideoOnlyScreen(m4sToMp4ViewModel, function0, z, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Default for function02, so when z is false and the caller gives no callback, a tap on the
     * start button does nothing.
     */
    public static final Unit noop() {
        return Unit.INSTANCE;
    }

    /**
     * Each unwrapper reads value, which records the read for the current composition, and casts it
     * to that flow's element type.
     */
    public static final ConvertState getConvertState(State state) {
        return (ConvertState) state.getValue();
    }

    /**
     * Null when no file is selected; z4 is then false and the start button is disabled.
     */
    public static final SelectedFile getPlatformFile(State state) {
        return (SelectedFile) state.getValue();
    }

    public static final String getSearchText(State state) {
        return (String) state.getValue();
    }

    public static final ProbedMediaInfo getVideoInfo(State state) {
        return (ProbedMediaInfo) state.getValue();
    }

    /**
     * Unboxes the popup flag. The state is created holding FALSE and is only set from setFlag, so
     * it is never null.
     */
    public static final boolean getFlag(MutableState mutableBooleanState) {
        return ((Boolean) mutableBooleanState.getValue()).booleanValue();
    }

    /**
     * Same as setFlag; called from the bottom-bar lambda.
     */
    public static final void updateFlag(MutableState mutableBooleanState, boolean z) {
        setFlag(mutableBooleanState, z);
    }
}
