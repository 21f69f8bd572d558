/*
 * Draws a modal progress overlay. When visible is true it opens an MmPopup on the blocking layer
 * with a dismiss handler that does nothing. Inside the popup it lays out a centered column: a
 * loader, the message text, optional detail text and optional caller content.
 * blockingProgressOverlay records for each parameter whether its value changed since the last
 * composition, applies defaults for any parameter flagged in the defaults mask, and skips the body
 * when nothing changed. On both the hidden and the visible path it ends its restart group and
 * registers a lambda. That lambda calls a recompose method, which calls blockingProgressOverlay
 * again with the force bit set.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SpacerKt;

/**
 * Modal blocking overlay with an optional progress indicator, detail text and extra content.
 */
public abstract class BlockingOverlayKt {
    /**
     * changed packs two bits per parameter: message at bits 1–2, modifier at 4–5, visible at 7–8,
     * and so on up to content at 19–20. Bit 0 is a force flag. Within a slot, 4 means different, 2
     * means same and 6 means static or defaulted. defaults bits 0 to 6 follow the same parameter
     * order. For modifier through content, a set bit replaces the passed value with a default on
     * the path that runs the body.
     */
    public static final void blockingProgressOverlay(String message, androidx.compose.ui.Modifier modifier, boolean visible, Float progress,
            String detail, float scrimAlpha, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(message, "message");
        Composer composer2 = composer.startRestartGroup(-892921164);
        // A defaulted argument gets slot value 6, so it counts as unchanged. Otherwise the
        // composer is asked only when the caller left the slot at 0: a new message sets 4 and an
        // equal one sets 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.changed(message) ? 4 : 2) | changed;
        }
        int defaultModifier = defaults & 2;
        androidx.compose.ui.Modifier modifier2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int defaultVisible = defaults & 4;
        if (defaultVisible != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(visible) ? 256 : 128;
        }
        int defaultProgress = defaults & 8;
        Float progress2;
        if (defaultProgress != 0) {
            dirty |= 0xc00;
            progress2 = progress;
        } else if ((changed & 0xc00) == 0) {
            progress2 = progress;
            dirty |= composer2.changed(progress) ? 2048 : 1024;
        } else {
            progress2 = progress;
        }
        int defaultDetail = defaults & 0x10;
        String detail2;
        if (defaultDetail != 0) {
            dirty |= 0x6000;
            detail2 = detail;
        } else if ((changed & 0x6000) == 0) {
            detail2 = detail;
            dirty |= composer2.changed(detail) ? 16384 : 8192;
        } else {
            detail2 = detail;
        }
        int defaultAlpha = defaults & 0x20;
        if (defaultAlpha != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer2.changed(scrimAlpha) ? 131072 : 65536;
        }
        int defaultContent = defaults & 0x40;
        if (defaultContent != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            // changedInstance compares the lambda by reference, so a new lambda object with the
            // same behaviour still counts as changed.
            dirty |= composer2.changedInstance(content) ? 1048576 : 524288;
        }
        kotlin.jvm.functions.Function3 content2;
        // 0x92493 selects bit 0 and the low bit of each of the seven slots, and 599186 equals
        // 0x92492. The body is therefore skipped only when every slot reads same or default, the
        // force bit is clear and getSkipping() returns true. If visible flips, its slot holds 256,
        // bit 7 is clear and the body runs.
        if ((dirty & 0x92493) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            // A skipped run applies no defaults. The raw arguments go to the restart lambda
            // together with the same defaults mask, so the defaults are resolved again on the next
            // run.
            content2 = content;
        } else {
            // Defaults are applied only after the skip test, so the change checks above always saw
            // the caller's values, never the defaults.
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (defaultVisible != 0) {
                visible = true;
            }
            if (defaultProgress != 0) {
                progress2 = null;
            }
            if (defaultDetail != 0) {
                detail2 = null;
            }
            if (defaultAlpha != 0) {
                // 0.44 is the scrim alpha handed to MmPopup when the caller gives none.
                scrimAlpha = 0.44F;
            }
            if (defaultContent != 0) {
                content2 = null;
            } else {
                content2 = content;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-892921164, dirty, -1,
                        "com.example.fire.ui.MmBlockingProgressOverlay (MmBlockingProgressOverlay.kt:28)");
            }
            // Hidden: draw nothing, only register the restart scope.
            if (!visible) {
                // The trace is closed and the restart group is ended here because the return below
                // bypasses the shared ending at the bottom of the method. Without this, the group
                // opened by startRestartGroup would stay open.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = composer2.endRestartGroup();
                if (scope != null) {
                    // Java lambdas may only capture effectively final variables, and modifier2,
                    // visible and the others are reassigned above, so final copies are taken.
                    androidx.compose.ui.Modifier modifier3 = modifier2;
                    boolean visible3 = visible;
                    Float progress3 = progress2;
                    String detail3 = detail2;
                    float scrimAlpha3 = scrimAlpha;
                    kotlin.jvm.functions.Function3 content3 = content2;
                    scope.updateScope((nextComposer, force) -> recomposeBlockingOverlay(message, modifier3, visible3, progress3,
                            detail3, scrimAlpha3, content3, changed, defaults, (Composer) nextComposer,
                            (Integer) force));
                }
                return;
            }
            // The dismiss handler is created once and stored in the slot table. Later compositions
            // get the same instance back, so MmPopup never sees a new onDismissRequest.
            // Composer.Companion.getEmpty() marks a slot that holds nothing yet.
            composer2.startReplaceableGroup(1191443365);
            Object remembered = composer2.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (kotlin.jvm.functions.Function0) () -> blockingProgressOverlay$lambda$1$lambda$0();
                composer2.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) remembered;
            composer2.endReplaceableGroup();
            // These copies exist because the anonymous content class below can only capture
            // effectively final variables.
            androidx.compose.ui.Modifier overlayModifier = modifier2;
            Float overlayProgress = progress2;
            String overlayDetail = detail2;
            kotlin.jvm.functions.Function3 overlayContent = content2;
            // In the flags argument, dirty >> 9 & 0x380 moves scrimAlpha's slot from bits 16–17
            // down to bits 7–8, the third argument's slot. For example, 131072 (changed) becomes
            // 256. The constant 0x180c36 fills the slots of the first, second, fourth and seventh
            // arguments.
            MmComposite.MmPopup(onDismissRequest, PopupAlignment.Center, scrimAlpha, LazyLayer.Blocking, false, null,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 161052463, true, new Function2() {
                public final void content(Composer composer3, int changed3) {
                    // Bit 0 of changed3 forces a run and bit 1 marks no change, so (changed3 & 3)
                    // == 2 skips only a call that is neither forced nor changed.
                    if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(161052463, changed3, -1,
                                    "com.example.fire.ui.MmBlockingProgressOverlay.<anonymous> (MmBlockingProgressOverlay.kt:37)");
                        }
                        // The caller's modifier goes on the column inside the popup. It is made
                        // full width, then padded by the theme's getPageH and getPageV spacing.
                        androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(overlayModifier, 1.0F);
                        SpacingTheme spacing = SpacingTheme.INSTANCE;
                        int spacingStable = SpacingTheme.$stable;
                        androidx.compose.ui.Modifier paddedModifier = JavaComposeBridge.padding(fillWidth, spacing.getPageH(composer3, spacingStable),
                                spacing.getPageV(composer3, spacingStable));
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
                        Float progressValue = overlayProgress;
                        String detailText = overlayDetail;
                        kotlin.jvm.functions.Function3 extraContent = overlayContent;
                        String messageText = message;
                        // Column: loader, message, optional detail, optional extra content.
                        composer3.startReplaceableGroup(-483455358);
                        // Children are stacked from the top in call order and centered
                        // horizontally.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer3, 48);
                        composer3.startReplaceableGroup(-1323940314);
                        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 constructor = node.getConstructor();
                        kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.LayoutKt.materializerOf(paddedModifier);
                        // A layout node can only be emitted when an applier is present;
                        // invalidApplier reports the case where there is none.
                        if (composer3.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        // On the first composition a new layout node is built from the
                        // constructor. Later compositions use useNode to reuse the existing node,
                        // and the setters below update it.
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        Composer updater = composer3;
                        JavaComposeBridge.set(updater, columnPolicy, node.getSetMeasurePolicy());
                        JavaComposeBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = node.getSetCompositeKeyHash();
                        // The key hash is pushed to the node only when the node is new or the
                        // stored hash differs, so an unchanged node is not touched again.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash, setKeyHash);
                        }
                        // The materializer applies paddedModifier to the node. It must run after
                        // the node exists and before any children start.
                        materializer.invoke(JavaComposeBridge.skippableUpdater(composer3), composer3, 0);
                        composer3.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The loader is given size 36 and receives progressValue exactly as
                        // passed, so a null progress stays null.
                        FeedbackKt.MmLoading(JavaComposeBridge.size(modifierCompanion, 36),
                                null, progressValue, null, null, composer3, 6, 26);
                        SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion,
                                spacing.getM(composer3, spacingStable)), composer3, 0);
                        // The message sits in a full-width Box with center alignment, so the text
                        // is centered across the column's width.
                        androidx.compose.ui.Modifier messageBoxModifier = SizeKt.fillMaxWidth(modifierCompanion,
                                1.0F);
                        Alignment center = alignment.getCenter();
                        composer3.startReplaceableGroup(733328855);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, composer3, 6);
                        composer3.startReplaceableGroup(-1323940314);
                        int keyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                        kotlin.jvm.functions.Function0 constructor2 = node.getConstructor();
                        kotlin.jvm.functions.Function3 materializer2 = androidx.compose.ui.layout.LayoutKt.materializerOf(messageBoxModifier);
                        if (composer3.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor2);
                        } else {
                            composer3.useNode();
                        }
                        Composer updater2 = composer3;
                        JavaComposeBridge.set(updater2, boxPolicy, node.getSetMeasurePolicy());
                        JavaComposeBridge.set(updater2, localMap2, node.getSetResolvedCompositionLocals());
                        Function2 setKeyHash2 = node.getSetCompositeKeyHash();
                        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
                            updater2.updateRememberedValue(keyHash2);
                            updater2.apply(keyHash2, setKeyHash2);
                        }
                        materializer2.invoke(JavaComposeBridge.skippableUpdater(composer3), composer3, 0);
                        composer3.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        TextRole bodyRole = TextRole.Body;
                        MmColor colors = MmColor.INSTANCE;
                        int colorsStable = MmColor.$stable;
                        MmComponentsKt.mmText(messageText, null, bodyRole, 2, colors.getNeutral80(composer3, colorsStable),
                                0, composer3, 3456, 34);
                        // Groups close in reverse order of opening: the Box content group, the
                        // node, the key-hash group and then the Box group. Closing them in any
                        // other order breaks the composer's group structure.
                        composer3.endReplaceableGroup();
                        composer3.endNode();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        // Giving the conditional detail its own group keeps the extra-content
                        // group after it at a stable position, whether or not the detail is shown.
                        composer3.startReplaceableGroup(2071131386);
                        // The detail row is left out when detailText is null or when StringsKt.isBlank
                        // returns true for it.
                        if (detailText != null && !kotlin.text.StringsKt.isBlank(detailText)) {
                            // The detail uses spacing S, the Caption role and Neutral60. The
                            // message uses M, Body and Neutral80.
                            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion,
                                    spacing.getS(composer3, spacingStable)), composer3, 0);
                            androidx.compose.ui.Modifier detailBoxModifier = SizeKt.fillMaxWidth(modifierCompanion,
                                    1.0F);
                            Alignment center2 = alignment.getCenter();
                            composer3.startReplaceableGroup(733328855);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center2, false, composer3, 6);
                            composer3.startReplaceableGroup(-1323940314);
                            int keyHash3 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                            CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                            kotlin.jvm.functions.Function0 constructor3 = node.getConstructor();
                            kotlin.jvm.functions.Function3 materializer3 = androidx.compose.ui.layout.LayoutKt.materializerOf(detailBoxModifier);
                            if (composer3.getApplier() == null) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            composer3.startReusableNode();
                            if (composer3.getInserting()) {
                                composer3.createNode(constructor3);
                            } else {
                                composer3.useNode();
                            }
                            Composer updater3 = composer3;
                            JavaComposeBridge.set(updater3, boxPolicy2, node.getSetMeasurePolicy());
                            JavaComposeBridge.set(updater3, localMap3, node.getSetResolvedCompositionLocals());
                            Function2 setKeyHash3 = node.getSetCompositeKeyHash();
                            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), keyHash3)) {
                                updater3.updateRememberedValue(keyHash3);
                                updater3.apply(keyHash3, setKeyHash3);
                            }
                            materializer3.invoke(JavaComposeBridge.skippableUpdater(composer3), composer3, 0);
                            composer3.startReplaceableGroup(2058660585);
                            MmComponentsKt.mmText(detailText, null, TextRole.Caption, 2,
                                    colors.getNeutral60(composer3, colorsStable), 0, composer3, 3456, 34);
                            composer3.endReplaceableGroup();
                            composer3.endNode();
                            composer3.endReplaceableGroup();
                            composer3.endReplaceableGroup();
                        }
                        composer3.endReplaceableGroup();
                        composer3.startReplaceableGroup(2071148573);
                        // Extra content is composed only when it is non-null, after a spacer of
                        // height M. It is invoked with the column scope so it can use ColumnScope
                        // modifiers, and 6 is its changed flags.
                        if (extraContent != null) {
                            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion,
                                    spacing.getM(composer3, spacingStable)), composer3, 0);
                            extraContent.invoke(columnScope, composer3, 6);
                        }
                        composer3.endReplaceableGroup();
                        // These calls close the column's content group, node, key-hash group and
                        // outer group, in reverse order of opening.
                        composer3.endReplaceableGroup();
                        composer3.endNode();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }), composer2, dirty >> 9 & 0x380 | 0x180c36, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Visible runs and skipped runs both end here. The lambda reruns with the values resolved
        // above, plus the caller's original changed and defaults.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.Modifier modifier3 = modifier2;
            boolean visible3 = visible;
            Float progress3 = progress2;
            String detail3 = detail2;
            float scrimAlpha3 = scrimAlpha;
            kotlin.jvm.functions.Function3 content3 = content2;
            scope.updateScope((nextComposer, force) -> recomposeBlockingOverlayCopy(message, modifier3, visible3, progress3,
                    detail3, scrimAlpha3, content3, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry point. It re-invokes with changed | 1 passed through RecomposeScopeImplKt.updateChangedFlags and the same
     * defaults; the trailing int is not used.
     */
    public static final Unit recomposeBlockingOverlay(String message, androidx.compose.ui.Modifier modifier, boolean visible, Float progress,
            String detail, float scrimAlpha, kotlin.jvm.functions.Function3 content, int changed, int defaults, Composer composer, int ignored) {
        // changed | 1 sets the force bit, so the skip test fails and the body runs again even when
        // no argument changed.
        blockingProgressOverlay(message, modifier, visible, progress, detail, scrimAlpha, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Dismiss requests are ignored: the overlay stays until it is hidden.
    public static final Unit blockingProgressOverlay$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * This is the restart target registered at the end of blockingProgressOverlay. It passes
     * changed | 1 through updateChangedFlags with the same defaults; its last int is not read.
     */
    public static final Unit recomposeBlockingOverlayCopy(String message, androidx.compose.ui.Modifier modifier, boolean visible,
            Float progress, String detail, float scrimAlpha, kotlin.jvm.functions.Function3 content, int changed, int defaults,
            Composer composer, int ignored) {
        blockingProgressOverlay(message, modifier, visible, progress, detail, scrimAlpha, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
