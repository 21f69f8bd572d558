/*
 * Renders a home screen in Jetpack Compose by calling the Composer runtime API directly.
 * HomeScreen puts a title bar above a scrolling column that holds an announcement banner, gradient
 * feature cards and an app recommendation entry. Each click sends one MainAction intent to the
 * M4sToMp4ViewModel. Two Preferences flows feed the screen: one decides whether the batch-convert
 * card and its background image appear, and the other goes to the announcement banner. Cards are
 * drawn by FeatureCard, reached through featureCardDelegate. Every start call on the composer is
 * matched by its end call in reverse order, and each composable registers a restart function that
 * calls it again with the force bit set.
 */
package com.talretix.m4s2mp4;

import app.recommend.AppRecommendationUi;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import app.ui.AppDimens;
import app.ui.MmComposite;
import app.ui.SpacingTheme;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.m4s.FeatureBackgrounds;
import app.m4s.M4sStrings;
import app.m4s.Preferences;

import kotlinx.serialization.json.JsonElement;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;

import app.ui.JavaComposeBridge;

/**
 * Holds only static composable functions and their restart helpers and keeps no fields, so all
 * per-screen state lives in the Composer slot table, the preferences flows and the view model.
 */
public abstract class HomeScreenKt {
    /**
     * Draws one clickable card. changed carries three bits per parameter, starting at bit 1 (bit 0
     * forces recomposition), that say whether the caller already knows each value is the same or
     * different. defaults has one bit per parameter (1 modifier, 2 title, 4 image, 8 gradient, 16
     * onClick) asking for the default value instead. Both are merged into dirty, which decides
     * whether the body can be skipped.
     */
    public static final void FeatureCard(Modifier modifier, String title, ImageBitmap decodedImage, List<Color> gradientColors, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        // dirty starts from the caller's bits. For each parameter it gains 2, 16, 128, 1024 or
        // 8192 when the value is known to be unchanged, or the next bit up when it changed. A
        // defaulted parameter gets both bits of its slot.
        int dirty = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(1498947753);
        int i = defaults & 1;
        Modifier modifier2;
        // A defaulted modifier is only marked here (6), without asking the composer. The
        // Modifier.Companion substitution happens after the skip test, so a skipped call never
        // does it.
        if (i != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(title) ? 32 : 16;
        }
        // The image and gradient slots use changedInstance, which compares references, so a new
        // but equal ImageBitmap or list counts as changed.
        int i2 = defaults & 4;
        ImageBitmap decodedImage2;
        if (i2 != 0) {
            dirty |= 384;
            decodedImage2 = decodedImage;
        } else if ((changed & 384) == 0) {
            decodedImage2 = decodedImage;
            dirty |= composerStartRestartGroup.changedInstance(decodedImage) ? 256 : 128;
        } else {
            decodedImage2 = decodedImage;
        }
        int i3 = defaults & 8;
        List list;
        if (i3 != 0) {
            dirty |= 3072;
            list = gradientColors;
        } else if ((changed & 3072) == 0) {
            list = gradientColors;
            dirty |= composerStartRestartGroup.changedInstance(gradientColors) ? 2048 : 1024;
        } else {
            list = gradientColors;
        }
        // onClick is also compared by reference, so HomeScreen remembers its click lambdas and
        // does not build new ones on every pass.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        // Masking with 9363 keeps bit 0 and the low bit of each of the five slots, and 9362 means
        // no forced run with every slot the same. Example: HomeScreen passes 3072, and the
        // composer answers 2, 16, 128 and 8192, so dirty & 9363 = 2+16+128+1024+8192 = 9362; if
        // the composer is also skipping, the previous output stays.
        if ((dirty & 9363) == 9362 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are applied only in the branch that runs the body. The separate local
            // copies declared above let the restart lambda capture final values.
            if (i != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i2 != 0) {
                decodedImage2 = null;
            }
            if (i3 != 0) {
                // A defaulted gradient gets the same value for both stops, so the default
                // background is one flat color.
                long white = 0xFFFFFFFFL;
                list = JavaComposeBridge.colorList(white, white);
            }
            // traceEventStart here is paired with traceEventEnd at the end of this branch, and
            // both run only while a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1498947753, dirty, -1, "com.drarinex.fire.m4s2mp4.FeatureCard (HomeScreen.kt:129)");
            }
            AppDimens appDimens = AppDimens.INSTANCE;
            int i4 = AppDimens.STABLE;
            // The chain runs caller modifier, clip, background, then clickable, so the gradient is
            // painted at full alpha (1.0f) inside the same rounded shape the clip uses. Clicks run
            // onClick. The corner radius is read twice from AppDimens with the same arguments.
            Modifier modifierClickable = JavaComposeBridge.clickable(BackgroundKt.background(ClipKt.clip(modifier2, JavaComposeBridge.roundedCorner(appDimens.getCardCornerRadius(composerStartRestartGroup, i4))), JavaComposeBridge.linearGradient(list), JavaComposeBridge.roundedCorner(appDimens.getCardCornerRadius(composerStartRestartGroup, i4)), 1.0f), onClick);
            // Emits a Box in this order: a replaceable group, a top-start measure policy that does
            // not propagate minimum constraints (false), then the layout node itself.
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyBox = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // The composite key hash and current composition locals are taken before the node
            // starts, because they describe this position in the composition.
            int iHashCode = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierClickable);
            // A null applier means no UI applier is present, and invalidApplier throws instead of
            // emitting a node nowhere.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // On first composition (inserting) a new layout node is built with the constructor; on
            // later passes the node already in the slot table is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerUpdater = composerStartRestartGroup;
            // Measure policy and resolved locals are pushed into the node through the bridge
            // setter. The key hash is written only when inserting or when it differs from the
            // remembered value, so recompositions with the same hash don't repeat the update.
            JavaComposeBridge.set(composerUpdater, measurePolicyBox, companion.getSetMeasurePolicy());
            JavaComposeBridge.set(composerUpdater, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(iHashCode))) {
                composerUpdater.updateRememberedValue(Integer.valueOf(iHashCode));
                composerUpdater.apply(Integer.valueOf(iHashCode), setCompositeKeyHash);
            }
            // The materializer applies modifierClickable to the node. It has to run after the node
            // is started and before any child is emitted.
            function3MaterializerOf.invoke(JavaComposeBridge.skippableUpdater(composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composerStartRestartGroup.startReplaceableGroup(1131489284);
            // A null image (the default) leaves only the gradient. The group around this check
            // keeps the slot table aligned whether or not the image call happens.
            if (decodedImage2 != null) {
                // The flags for the image call are repacked from dirty. dirty & 112 is the title's
                // slot, already at the second-parameter position, and (dirty >> 6) & 14 moves the
                // image's slot from bits 7–9 down to bits 1–3. 24960 adds fixed bits for the other
                // slots.
                JavaComposeBridge.image(decodedImage2, title, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ContentScale.Companion.getCrop(), composerStartRestartGroup, (dirty >> 6) & 14 | 24960 | (dirty & 112));
            }
            // These end calls close, in reverse order, the content group, the box-scope group, the
            // node and the two groups opened before the node.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup gives back a scope only when this call can be restarted. In that case
        // the scope gets a lambda that runs FeatureCard again with the values used in this pass.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifierFinal = modifier2;
            ImageBitmap decodedImageValue = decodedImage2;
            List gradient2 = list;
            // The lambda passes the original changed and defaults rather than dirty, so a restart
            // checks each slot again and applies the defaults again.
            endRestartGroup.updateScope((given0, given1) -> recomposeFeatureCard(modifierFinal, title, decodedImageValue, gradient2, onClick, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Restart entry. ORing 1 sets the force bit, and updateChangedFlags adjusts the remaining slot
     * bits for a call made by the recomposer, so the body is not skipped. The recomposer's
     * trailing int is ignored.
     */
    public static final Unit recomposeFeatureCard(Modifier modifier, String str, ImageBitmap decodedImage, List list, Function0 function0, int i, int i2, Composer composer, int i3) {
        FeatureCard(modifier, str, decodedImage, list, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Screen entry point. With one parameter, changed has a single slot at bits 1–3 next to the
     * force bit. The view model must not be null, because checkNotNullParameter throws otherwise.
     */
    public static final void HomeScreen(M4sToMp4ViewModel viewModel, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composerStartRestartGroup = composer.startRestartGroup(1263994531);
        // The view model is compared by reference: dirty gets 2 for the same instance and 4 for a
        // new one.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        Composer composer2;
        // (dirty & 3) == 2 means the force bit is clear and the view model was reported the same.
        // Only then, and only while the composer is skipping, is the whole screen left as it was
        // last emitted.
        if ((dirty & 3) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            composer2 = composerStartRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1263994531, dirty, -1, "com.drarinex.fire.m4s2mp4.HomeScreen (HomeScreen.kt:32)");
            }
            Preferences preferences = Preferences.INSTANCE;
            // Both preferences flows are collected as Compose state, so a new value on either one
            // makes HomeScreen recompose. The first value is unboxed into the boolean that
            // controls the batch card.
            final boolean zBooleanValue = (Boolean) SnapshotStateKt.collectAsState(preferences.getTertiarySettingFlow(), null, composerStartRestartGroup, 0, 1).getValue();
            final JsonElement jsonElement = (JsonElement) SnapshotStateKt.collectAsState(preferences.getQuaternarySettingFlow(), null, composerStartRestartGroup, 0, 1).getValue();
            // The batch background is loaded only when the flag is set. Wrapping the conditional
            // call in its own replaceable group keeps the calls after it at stable slots whether
            // or not it runs.
            composerStartRestartGroup.startReplaceableGroup(-1928541988);
            final ImageBitmap decodedImageBatchConvertBackground = zBooleanValue ? FeatureBackgrounds.batchConvertBackground(composerStartRestartGroup, 0) : null;
            composerStartRestartGroup.endReplaceableGroup();
            // The other three backgrounds are requested on every pass, one for each card that is
            // always shown.
            final ImageBitmap decodedImageMergeAvBackground = FeatureBackgrounds.mergeAvBackground(composerStartRestartGroup, 0);
            final ImageBitmap decodedImageVideoOnlyBackground = FeatureBackgrounds.videoOnlyBackground(composerStartRestartGroup, 0);
            final ImageBitmap decodedImageAudioOnlyBackground = FeatureBackgrounds.audioOnlyBackground(composerStartRestartGroup, 0);
            Modifier.Companion companion = Modifier.Companion;
            // The outer Column fills the screen and stacks its children from the top, aligned to
            // the start edge: the title bar, then the scrolling area.
            Modifier modifierFillMax = SizeKt.fillMaxSize(companion, 1.0f);
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyColumn = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iHashCode = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierFillMax);
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerUpdater = composerStartRestartGroup;
            JavaComposeBridge.set(composerUpdater, measurePolicyColumn, nodeCompanion.getSetMeasurePolicy());
            JavaComposeBridge.set(composerUpdater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(iHashCode))) {
                composerUpdater.updateRememberedValue(Integer.valueOf(iHashCode));
                composerUpdater.apply(Integer.valueOf(iHashCode), setCompositeKeyHash);
            }
            // Applies the fill-size modifier to the outer column node before the title bar and the
            // box are emitted into it.
            function3MaterializerOf.invoke(JavaComposeBridge.skippableUpdater(composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MmComposite.MmTitleBar(M4sStrings.INSTANCE.getM4sTabHome(composerStartRestartGroup, 6), null, null, true, null, null, composerStartRestartGroup, 3072, 54);
            // The scroll state is remembered starting at position 0, so the scroll offset survives
            // recomposition. Scrolling is enabled, keeps the default fling behavior and is not
            // reversed.
            Modifier modifierVerticalScroll = ScrollKt.verticalScroll(SizeKt.fillMaxSize(companion, 1.0f), ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1), true, null, false);
            SpacingTheme spacingTheme = SpacingTheme.INSTANCE;
            int i = SpacingTheme.ZERO;
            // The scrolling area is padded with the page and M spacing values. BoxWithConstraints
            // then passes its constraints to the content lambda, which composableLambda wraps with
            // tracking enabled so it can recompose by itself.
            BoxWithConstraintsKt.BoxWithConstraints(JavaComposeBridge.padding(modifierVerticalScroll, spacingTheme.getPageH(composerStartRestartGroup, i), spacingTheme.getM(composerStartRestartGroup, i)), null, false, (Function3) ComposableLambdaKt.composableLambda(composer2 = composerStartRestartGroup, -1346988201, true, new Function3() {

                // Each click handler sends exactly one MainAction singleton to handleIntent. They
                // are static, so each remembered lambda below captures only the view model.
                public static final Unit openBatchConvert(M4sToMp4ViewModel viewModel) {
                    viewModel.handleIntent(MainAction.OpenBatchConvert.INSTANCE);
                    return Unit.INSTANCE;
                }

                public static final Unit openAppRecommendations(M4sToMp4ViewModel viewModel) {
                    viewModel.handleIntent(MainAction.OpenAppRecommendations.INSTANCE);
                    return Unit.INSTANCE;
                }

                public static final Unit openMergeAv(M4sToMp4ViewModel viewModel) {
                    viewModel.handleIntent(MainAction.OpenMergeAv.INSTANCE);
                    return Unit.INSTANCE;
                }

                public static final Unit openVideoOnly(M4sToMp4ViewModel viewModel) {
                    viewModel.handleIntent(MainAction.OpenVideoOnly.INSTANCE);
                    return Unit.INSTANCE;
                }

                public static final Unit openAudioOnly(M4sToMp4ViewModel viewModel) {
                    viewModel.handleIntent(MainAction.OpenAudioOnly.INSTANCE);
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    // Adapter for the untyped Function3 interface: it casts the scope and
                    // composer, unboxes the changed flags and calls the typed overload.
                    invoke((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                // Content of the box. It reads the final locals captured from HomeScreen, and its
                // layout depends on the width that the box reports.
                public final void invoke(BoxWithConstraintsScope BoxWithConstraints, Composer composer3, int i2) {
                    int i3 = i2;
                    Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                    // Only the scope slot is compared, by equals. Then (i3 & 19) == 18 checks the
                    // force bit and this lambda's parameter flags before the content is skipped.
                    if ((i2 & 6) == 0) {
                        i3 |= composer3.changed(BoxWithConstraints) ? 4 : 2;
                    }
                    if ((i3 & 19) == 18 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1346988201, i3, -1, "com.drarinex.fire.m4s2mp4.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:49)");
                        }
                        // Card height follows the available width; the recommendation entry is a bit lower.
                        float cardHeight = JavaComposeBridge.maxWidth(BoxWithConstraints) / 2.3498695f;
                        // Example: a maxWidth of 360 gives cardHeight ≈ 153.2 and entryHeight ≈
                        // 122.6. The same cardHeight is used for every card, whether full width or
                        // half width.
                        float entryHeight = 0.8f * cardHeight;
                        Modifier.Companion companion2 = Modifier.Companion;
                        Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(companion2, 1.0f);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        SpacingTheme spacingTheme2 = SpacingTheme.INSTANCE;
                        int i4 = SpacingTheme.ZERO;
                        // One spacing value M sets the vertical gaps of this column and, below,
                        // the gap between the two cards in the row.
                        Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.spacedBy(spacingTheme2.getM(composer3, i4));
                        // Final copies of HomeScreen's values. The node-building code and the
                        // remembered click lambdas below read these.
                        final JsonElement jsonElement2 = jsonElement;
                        final boolean z = zBooleanValue;
                        final ImageBitmap decodedImage = decodedImageBatchConvertBackground;
                        final M4sToMp4ViewModel m4sToMp4ViewModel2 = viewModel;
                        final ImageBitmap decodedImage2 = decodedImageMergeAvBackground;
                        final ImageBitmap decodedImage3 = decodedImageVideoOnlyBackground;
                        final ImageBitmap decodedImage4 = decodedImageAudioOnlyBackground;
                        composer3.startReplaceableGroup(-483455358);
                        Alignment.Companion companion3 = Alignment.Companion;
                        MeasurePolicy measurePolicyColumn2 = ColumnKt.columnMeasurePolicy(spacing, companion3.getStart(), composer3, 0);
                        composer3.startReplaceableGroup(-1323940314);
                        int iHashCode2 = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap compositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
                        Function0 constructor2 = companion4.getConstructor();
                        Function3 function3MaterializerOf2 = LayoutKt.materializerOf(modifierFillMaxWidth);
                        if (composer3.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor2);
                        } else {
                            composer3.useNode();
                        }
                        Composer composerUpdater2 = composer3;
                        JavaComposeBridge.set(composerUpdater2, measurePolicyColumn2, companion4.getSetMeasurePolicy());
                        JavaComposeBridge.set(composerUpdater2, compositionLocalMap2, companion4.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash2 = companion4.getSetCompositeKeyHash();
                        if (composerUpdater2.getInserting() || !Intrinsics.areEqual(composerUpdater2.rememberedValue(), Integer.valueOf(iHashCode2))) {
                            composerUpdater2.updateRememberedValue(Integer.valueOf(iHashCode2));
                            composerUpdater2.apply(Integer.valueOf(iHashCode2), setCompositeKeyHash2);
                        }
                        function3MaterializerOf2.invoke(JavaComposeBridge.skippableUpdater(composer3), composer3, 0);
                        composer3.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope2 = ColumnScopeInstance.INSTANCE;
                        // The announcement banner is always the first child of the column and
                        // receives the JSON element collected from preferences.
                        com.drarinex.fire.announcement.AnnouncementBannerKt.AnnouncementBanner(jsonElement2, null, composer3, 0, 2);
                        composer3.startReplaceableGroup(425150102);
                        // The batch card exists only while the preference flag is true. The group
                        // around it keeps later slots stable when the card appears or disappears.
                        if (z) {
                            Modifier modifierHeight = JavaComposeBridge.height(SizeKt.fillMaxWidth(companion2, 1.0f), cardHeight);
                            String m4sBatchConvert = M4sStrings.INSTANCE.getM4sBatchConvert(composer3, 6);
                            // Each card passes its own pair of color values to colorList to build
                            // its gradient.
                            List listP = JavaComposeBridge.colorList(4283068325L, 4285239237L);
                            composer3.startReplaceableGroup(425163918);
                            // The click lambda is cached in the slot table and rebuilt only when
                            // the view model instance changes or nothing is stored yet.
                            // FeatureCard therefore receives the same onClick reference and can
                            // skip.
                            boolean zChanged = composer3.changedInstance(m4sToMp4ViewModel2);
                            Object objRememberedValue = composer3.rememberedValue();
                            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                                objRememberedValue = (Function0) () -> openBatchConvert(m4sToMp4ViewModel2);
                                composer3.updateRememberedValue(objRememberedValue);
                            }
                            Function0 onBatchConvert = (Function0) objRememberedValue;
                            composer3.endReplaceableGroup();
                            // 3072 marks the gradient slot as known and unchanged, so the list
                            // built fresh on each pass does not stop FeatureCard from skipping.
                            // defaults 0 means every argument is used as given.
                            featureCardDelegate(modifierHeight, m4sBatchConvert, decodedImage, listP, onBatchConvert, composer3, 3072, 0);
                        }
                        composer3.endReplaceableGroup();
                        // The merge card is always shown, full width and cardHeight tall.
                        Modifier modifierHeight2 = JavaComposeBridge.height(SizeKt.fillMaxWidth(companion2, 1.0f), cardHeight);
                        M4sStrings m4sStrings = M4sStrings.INSTANCE;
                        String m4sSingleMerge = m4sStrings.getM4sSingleMerge(composer3, 6);
                        List listP2 = JavaComposeBridge.colorList(4286275239L, 4288380615L);
                        composer3.startReplaceableGroup(425180713);
                        boolean zChanged2 = composer3.changedInstance(m4sToMp4ViewModel2);
                        Object objRememberedValue2 = composer3.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                            objRememberedValue2 = (Function0) () -> openMergeAv(m4sToMp4ViewModel2);
                            composer3.updateRememberedValue(objRememberedValue2);
                        }
                        Function0 onMergeAv = (Function0) objRememberedValue2;
                        composer3.endReplaceableGroup();
                        featureCardDelegate(modifierHeight2, m4sSingleMerge, decodedImage2, listP2, onMergeAv, composer3, 3072, 0);
                        Modifier modifierFillMaxWidth2 = SizeKt.fillMaxWidth(companion2, 1.0f);
                        Arrangement.HorizontalOrVertical spacing2 = JavaComposeBridge.spacedBy(spacingTheme2.getM(composer3, i4));
                        composer3.startReplaceableGroup(693286680);
                        // The row lines up its children at the top, with the M gap between them.
                        // It emits its node with the same group, hash and materializer steps as
                        // the columns.
                        MeasurePolicy measurePolicyRow = RowKt.rowMeasurePolicy(spacing2, companion3.getTop(), composer3, 0);
                        composer3.startReplaceableGroup(-1323940314);
                        int iHashCode3 = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap compositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                        Function0 constructor3 = companion4.getConstructor();
                        Function3 function3MaterializerOf3 = LayoutKt.materializerOf(modifierFillMaxWidth2);
                        if (composer3.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor3);
                        } else {
                            composer3.useNode();
                        }
                        Composer composerUpdater3 = composer3;
                        JavaComposeBridge.set(composerUpdater3, measurePolicyRow, companion4.getSetMeasurePolicy());
                        JavaComposeBridge.set(composerUpdater3, compositionLocalMap3, companion4.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash3 = companion4.getSetCompositeKeyHash();
                        if (composerUpdater3.getInserting() || !Intrinsics.areEqual(composerUpdater3.rememberedValue(), Integer.valueOf(iHashCode3))) {
                            composerUpdater3.updateRememberedValue(Integer.valueOf(iHashCode3));
                            composerUpdater3.apply(Integer.valueOf(iHashCode3), setCompositeKeyHash3);
                        }
                        function3MaterializerOf3.invoke(JavaComposeBridge.skippableUpdater(composer3), composer3, 0);
                        composer3.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Both row children get weight 1 with fill true, so after the gap each
                        // takes exactly half the width. Example: 300 of width with a 12 gap leaves
                        // 144 per card, each cardHeight tall.
                        Modifier modifierHeight3 = JavaComposeBridge.height(rowScope.weight(companion2, 1.0f, true), cardHeight);
                        String m4sVideoOnly = m4sStrings.getM4sVideoOnly(composer3, 6);
                        List listP3 = JavaComposeBridge.colorList(4281240459L, 4283345835L);
                        composer3.startReplaceableGroup(1543233642);
                        boolean zChanged3 = composer3.changedInstance(m4sToMp4ViewModel2);
                        Object objRememberedValue3 = composer3.rememberedValue();
                        if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                            objRememberedValue3 = (Function0) () -> openVideoOnly(m4sToMp4ViewModel2);
                            composer3.updateRememberedValue(objRememberedValue3);
                        }
                        Function0 onVideoOnly = (Function0) objRememberedValue3;
                        composer3.endReplaceableGroup();
                        // Both row cards use the same remembered-lambda pattern and the 3072 flag
                        // as the full-width cards.
                        featureCardDelegate(modifierHeight3, m4sVideoOnly, decodedImage3, listP3, onVideoOnly, composer3, 3072, 0);
                        Modifier modifierHeight4 = JavaComposeBridge.height(rowScope.weight(companion2, 1.0f, true), cardHeight);
                        String m4sAudioOnly = m4sStrings.getM4sAudioOnly(composer3, 6);
                        List listP4 = JavaComposeBridge.colorList(4290869271L, 4292974647L);
                        composer3.startReplaceableGroup(1543249130);
                        boolean zChanged4 = composer3.changedInstance(m4sToMp4ViewModel2);
                        Object objRememberedValue4 = composer3.rememberedValue();
                        if (zChanged4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                            objRememberedValue4 = (Function0) () -> openAudioOnly(m4sToMp4ViewModel2);
                            composer3.updateRememberedValue(objRememberedValue4);
                        }
                        Function0 onAudioOnly = (Function0) objRememberedValue4;
                        composer3.endReplaceableGroup();
                        featureCardDelegate(modifierHeight4, m4sAudioOnly, decodedImage4, listP4, onAudioOnly, composer3, 3072, 0);
                        // Closes the row in reverse order: content group, node, then its two outer
                        // groups. This must happen before the column can receive its next child.
                        composer3.endReplaceableGroup();
                        composer3.endNode();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        String appRecommendationsTitle = m4sStrings.getAppRecommendationsTitle(composer3, 6);
                        // The recommendation entry is full width and entryHeight tall, clipped to
                        // the same corner radius as the cards.
                        Modifier modifierEntry = ClipKt.clip(JavaComposeBridge.height(SizeKt.fillMaxWidth(companion2, 1.0f), entryHeight), JavaComposeBridge.roundedCorner(AppDimens.INSTANCE.getCardCornerRadius(composer3, AppDimens.STABLE)));
                        composer3.startReplaceableGroup(425232148);
                        boolean zChanged5 = composer3.changedInstance(m4sToMp4ViewModel2);
                        Object objRememberedValue5 = composer3.rememberedValue();
                        if (zChanged5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                            objRememberedValue5 = (Function0) () -> openAppRecommendations(m4sToMp4ViewModel2);
                            composer3.updateRememberedValue(objRememberedValue5);
                        }
                        Function0 onAppRecommendations = (Function0) objRememberedValue5;
                        composer3.endReplaceableGroup();
                        // The entry receives the title string, the clipped modifier and a
                        // remembered callback that sends OpenAppRecommendations.
                        AppRecommendationUi.renderEntryPoint(appRecommendationsTitle, modifierEntry, onAppRecommendations, composer3, 0, 0);
                        // Closes the inner column the same way, so every group opened in this
                        // lambda is balanced before traceEventEnd.
                        composer3.endReplaceableGroup();
                        composer3.endNode();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }), composer2, 3072, 6);
            // After BoxWithConstraints returns, these calls close the outer column's content
            // group, node and outer groups. They use composer2, which is the same composer
            // assigned inside the call above.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in FeatureCard, a restart runs HomeScreen again through recomposeHomeScreen with the
        // original changed bits.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> recomposeHomeScreen(viewModel, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Sets the force bit so a restarted HomeScreen always runs its body. The recomposer's own int
     * is unused.
     */
    public static final Unit recomposeHomeScreen(M4sToMp4ViewModel m4sToMp4ViewModel, int i, Composer composer, int i2) {
        HomeScreen(m4sToMp4ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards to FeatureCard with identical arguments. HomeScreen draws all four cards through
     * this method.
     */
    public static final void featureCardDelegate(Modifier modifier, String str, ImageBitmap decodedImage, List list, Function0 function0, Composer composer, int i, int i2) {
        FeatureCard(modifier, str, decodedImage, list, function0, composer, i, i2);
    }
}
