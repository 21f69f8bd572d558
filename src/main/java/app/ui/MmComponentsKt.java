package app.ui;

import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.activity.compose.BackHandlerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Composable functions compiled to static methods. Each takes a Composer, a `changed` mask with
 * three bits per parameter slot (slot 0 is bits 1-3, slot 1 bits 4-6, and so on; bit 0 forces the
 * body to run) and a `defaults` mask with one bit per omitted parameter.
 */
public abstract class MmComponentsKt {
    /**
     * Back-press handler wrapper. `enabled` defaults to true; `onBack` is required.
     */
    public static final void mmBackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer restartGroup = composer.startRestartGroup(-1193425025);
        int enabledDefault = defaults & 1;
        int dirty;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changedInstance(onBack) ? 32 : 16;
        }
        // Skips only when bit 0 is clear and both slots report "unchanged" (0x2 and 0x10). Any
        // changed or uncertain parameter makes the body run.
        if ((dirty & 0x13) == 18 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved only when the body runs. A skipped call never reads them.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1193425025, dirty, -1, "com.example.fire.ui.MmBackHandler (MmComponents.android.kt:135)");
            }
            // Both parameters sit in the same slots in BackHandler, so their change bits are
            // passed through as they are.
            BackHandlerKt.BackHandler(enabled, onBack, restartGroup, dirty & 0x7e, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The scope is null when nothing read during this call can trigger a recomposition. The
        // `defaults` mask goes along, so omitted parameters are resolved again on restart.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            boolean enabledFinal = enabled;
            scope.updateScope((recomposer, force) -> mmBackHandler$lambda$34(enabledFinal, onBack, changed, defaults,
                    (Composer) recomposer, (Integer) force));
        }
    }

    /** The same handler under the name other screens call. */
    public static final void MmBackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        mmBackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** The same text under the name other screens call. */
    public static final void MmText(String text, Modifier modifier, TextRole role, int maxLines, int color, int overflow, Composer composer,
            int changed, int defaults) {
        mmText(text, modifier, role, maxLines, color, overflow, composer, changed, defaults);
    }

    /**
     * Restart entry point. Setting bit 0 through `updateChangedFlags` stops the rerun from
     * skipping its own body.
     */
    public static final Unit mmBackHandler$lambda$34(boolean enabled, Function0 onBack, int changed, int defaults, Composer composer, int force) {
        mmBackHandler(enabled, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Rounded card with a white container. `cornerRadius` defaults to 24 dp and `elevation` to 0
     * dp. A null `onClick` gives a card that cannot be clicked.
     */
    public static final void mmCard(Modifier modifier, float cornerRadius, float elevation, Function0 onClick, Function2 content,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartGroup = composer.startRestartGroup(-2051585462);
        int modifierDefault = defaults & 1;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            cardModifier = modifier;
        } else if ((changed & 6) == 0) {
            cardModifier = modifier;
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            cardModifier = modifier;
        }
        int cornerRadiusDefault = defaults & 2;
        if (cornerRadiusDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(cornerRadius) ? 32 : 16;
        }
        int elevationDefault = defaults & 4;
        if (elevationDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changed(elevation) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        Function0 click;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            click = onClick;
        } else if ((changed & 0xc00) == 0) {
            click = onClick;
            dirty |= restartGroup.changedInstance(onClick) ? 2048 : 1024;
        } else {
            click = onClick;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartGroup.changedInstance(content) ? 16384 : 8192;
        }
        // Five parameter slots. 0x2493 checks bit 0 plus the "unchanged" bit of each slot, and
        // 9362 (0x2492) means all five are unchanged and no force was requested.
        if ((dirty & 0x2493) == 9362 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            if (cornerRadiusDefault != 0) {
                cornerRadius = (float) (24);
            }
            if (elevationDefault != 0) {
                elevation = (float) (0);
            }
            if (onClickDefault != 0) {
                click = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2051585462, dirty, -1, "com.example.fire.ui.MmCard (MmComponents.android.kt:43)");
            }
            // The two branches use different group keys. Switching between clickable and plain
            // replaces the card subtree instead of trying to reuse it.
            if (click != null) {
                // Clickable card
                restartGroup.startReplaceableGroup(421598365);
                RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(cornerRadius);
                CardDefaults cardDefaults = CardDefaults.INSTANCE;
                int stable = CardDefaults.$stable;
                // Shifts elevation's bits from slot 2 down to slot 0, the slot `cardElevation`
                // uses for its first argument. For example, 0x180 >> 6 & 0xe = 0x6.
                CardElevation cardElevation = JavaComposeBridge.cardElevation(elevation, restartGroup, 0);
                // The flags move onClick's slot-3 bits into Card's slot 0 (>> 9) and modifier's
                // slot-0 bits into slot 1 (<< 3). The ordering of arguments and of shifts must
                // stay matched.
                CardKt.Card(click, cardModifier, false, shape,
                        JavaComposeBridge.cardColors(ColorKt.Color(MmColor.INSTANCE.getWhite(restartGroup, 6)), restartGroup, 0),
                        cardElevation, null, null, (Function3) ComposableLambdaKt.composableLambda(restartGroup, 328110298, true, new Function3() {
                    public final void invoke(ColumnScope $this$Card, Composer cardComposer, int cardChanged) {
                        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                        if ((cardChanged & 0x11) == 16 && cardComposer.getSkipping()) {
                            cardComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(328110298, cardChanged, -1,
                                        "com.example.fire.ui.MmCard.<anonymous> (MmComponents.android.kt:51)");
                            }
                            // Content gets 0 change flags, so it always compares its own inputs.
                            content.invoke(cardComposer, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object scope, Object cardComposer, Object cardChanged) {
                        invoke((ColumnScope) scope, (Composer) cardComposer, ((Number) cardChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }), restartGroup, dirty >> 9 & 0xe | 0x6000000 | dirty << 3 & 0x70, 196);
                restartGroup.endReplaceableGroup();
            } else {
                // Plain card
                restartGroup.startReplaceableGroup(421930716);
                RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(cornerRadius);
                CardDefaults cardDefaults = CardDefaults.INSTANCE;
                int stable = CardDefaults.$stable;
                CardElevation cardElevation = JavaComposeBridge.cardElevation(elevation, restartGroup, 0);
                // This Card overload takes the modifier first, so the modifier's slot-0 bits pass
                // through with `& 0xe`.
                CardKt.Card(cardModifier, shape,
                        JavaComposeBridge.cardColors(ColorKt.Color(MmColor.INSTANCE.getWhite(restartGroup, 6)), restartGroup, 0),
                        cardElevation, null, (Function3) ComposableLambdaKt.composableLambda(restartGroup, 1966192480, true, new Function3() {
                    public final void invoke(ColumnScope $this$Card, Composer cardComposer, int cardChanged) {
                        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                        if ((cardChanged & 0x11) == 16 && cardComposer.getSkipping()) {
                            cardComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1966192480, cardChanged, -1,
                                        "com.example.fire.ui.MmCard.<anonymous> (MmComponents.android.kt:58)");
                            }
                            content.invoke(cardComposer, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object scope, Object cardComposer, Object cardChanged) {
                        invoke((ColumnScope) scope, (Composer) cardComposer, ((Number) cardChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }), restartGroup, dirty & 0xe | 0x30000, 16);
                restartGroup.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            Modifier modifierFinal = cardModifier;
            float cornerRadiusFinal = cornerRadius;
            float elevationFinal = elevation;
            Function0 clickFinal = click;
            scope.updateScope((recomposer, force) -> mmCard$lambda$4(modifierFinal, cornerRadiusFinal, elevationFinal, clickFinal,
                    content, changed, defaults, (Composer) recomposer, (Integer) force));
        }
    }

    public static final Unit mmCard$lambda$4(Modifier modifier, float cornerRadius, float elevation, Function0 onClick, Function2 content,
            int changed, int defaults, Composer composer, int force) {
        mmCard(modifier, cornerRadius, elevation, onClick, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Styled text. By default it uses the Body role, has no line limit, uses the fixed ARGB colour
     * int below and clips on overflow.
     */
    public static final void mmText(String text, Modifier modifier, TextRole role, int maxLines, int color, int overflow,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartGroup = composer.startRestartGroup(-647216746);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier textModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            textModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            textModifier = modifier;
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        } else {
            textModifier = modifier;
        }
        int roleDefault = defaults & 4;
        TextRole textRole;
        if (roleDefault != 0) {
            dirty |= 0x180;
            textRole = role;
        } else if ((changed & 0x180) == 0) {
            textRole = role;
            dirty |= restartGroup.changed(role) ? 256 : 128;
        } else {
            textRole = role;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartGroup.changed(maxLines) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartGroup.changed(color) ? 16384 : 8192;
        }
        int overflowDefault = defaults & 0x20;
        if (overflowDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartGroup.changed(overflow) ? 131072 : 65536;
        }
        // Six slots. 0x12493 adds the slot-5 "unchanged" bit to the five-slot mask.
        if ((0x12493 & dirty) == 74898 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                textModifier = Modifier.Companion;
            }
            if (roleDefault != 0) {
                textRole = TextRole.Body;
            }
            if (maxLinesDefault != 0) {
                // Integer.MAX_VALUE means no line limit.
                maxLines = Integer.MAX_VALUE;
            }
            if (colorDefault != 0) {
                color = -15658735;
            }
            if (overflowDefault != 0) {
                overflow = 1; // TextOverflow.Clip
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-647216746, dirty, -1, "com.example.fire.ui.MmText (MmComponents.android.kt:70)");
            }
            // The style flags remap role (slot 2 to 0), color (slot 4 to 1) and text (slot 0 to
            // 2). The Text flags keep text and modifier, put maxLines in its own slot and move
            // overflow from slot 5 to slot 1.
            JavaComposeBridge.text(text, textModifier, overflow, maxLines,
                    TextStyles.textStyle(textRole, color, text, restartGroup, dirty >> 6 & 0xe | dirty >> 9 & 0x70 | dirty << 6 & 0x380, 0),
                    restartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            Modifier modifierFinal = textModifier;
            TextRole roleFinal = textRole;
            int maxLinesFinal = maxLines;
            int colorFinal = color;
            int overflowFinal = overflow;
            scope.updateScope((recomposer, force) -> mmText$lambda$9(text, modifierFinal, roleFinal, maxLinesFinal, colorFinal,
                    overflowFinal, changed, defaults, (Composer) recomposer, (Integer) force));
        }
    }

    public static final Unit mmText$lambda$9(String text, Modifier modifier, TextRole role, int maxLines, int color, int overflow,
            int changed, int defaults, Composer composer, int force) {
        mmText(text, modifier, role, maxLines, color, overflow, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * WebView screen with an optional floating back button. Callbacks default to null, and the
     * back button is hidden by default.
     */
    public static final void mmWebView(String url, Modifier modifier, boolean showBackButton, Function1 onPageStarted,
            Function1 onPageFinished, Function2 onError, Composer composer, int changed, int defaults) {
        // The restart lambda captures the raw `url`, so the asset mapping is applied again on
        // every run.
        String loadUrl = url;
        int dirty = changed;
        Intrinsics.checkNotNullParameter(url, "url");
        Composer restartGroup = composer.startRestartGroup(-951565449);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(url) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier webModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            webModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            webModifier = modifier;
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        } else {
            webModifier = modifier;
        }
        int showBackDefault = defaults & 4;
        if (showBackDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changed(showBackButton) ? 256 : 128;
        }
        int startedDefault = defaults & 8;
        Function1 pageStarted;
        if (startedDefault != 0) {
            dirty |= 0xc00;
            pageStarted = onPageStarted;
        } else if ((changed & 0xc00) == 0) {
            pageStarted = onPageStarted;
            dirty |= restartGroup.changedInstance(onPageStarted) ? 2048 : 1024;
        } else {
            pageStarted = onPageStarted;
        }
        int finishedDefault = defaults & 0x10;
        Function1 pageFinished;
        if (finishedDefault != 0) {
            dirty |= 0x6000;
            pageFinished = onPageFinished;
        } else if ((changed & 0x6000) == 0) {
            pageFinished = onPageFinished;
            dirty |= restartGroup.changedInstance(onPageFinished) ? 16384 : 8192;
        } else {
            pageFinished = onPageFinished;
        }
        int errorDefault = defaults & 0x20;
        Function2 errorHandler;
        if (errorDefault != 0) {
            dirty |= 0x30000;
            errorHandler = onError;
        } else if ((0x30000 & changed) == 0) {
            errorHandler = onError;
            dirty |= restartGroup.changedInstance(onError) ? 131072 : 65536;
        } else {
            errorHandler = onError;
        }
        if ((dirty & 0x12493) == 74898 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                webModifier = Modifier.Companion;
            }
            if (showBackDefault != 0) {
                showBackButton = false;
            }
            if (startedDefault != 0) {
                pageStarted = null;
            }
            if (finishedDefault != 0) {
                pageFinished = null;
            }
            if (errorDefault != 0) {
                errorHandler = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-951565449, dirty, -1, "com.example.fire.ui.MmWebView (MmComponents.android.kt:147)");
            }
            MmColor colors = MmColor.INSTANCE;
            int backgroundColor = colors.getWhite(restartGroup, 6);
            // The WebViewClient reads callbacks through these States at event time. New lambdas
            // from the caller take effect without building a new WebView.
            State startedState = SnapshotStateKt.rememberUpdatedState(pageStarted, restartGroup, dirty >> 9 & 0xe);
            State finishedState = SnapshotStateKt.rememberUpdatedState(pageFinished, restartGroup, dirty >> 12 & 0xe);
            State errorState = SnapshotStateKt.rememberUpdatedState(errorHandler, restartGroup, dirty >> 15 & 0xe);
            restartGroup.startReplaceableGroup(-973998224);
            Object canGoBackValue = restartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (canGoBackValue == composerCompanion.getEmpty()) {
                // Starts as false. Only the WebViewClient updates it, on page start and finish.
                MutableState newState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartGroup.updateRememberedValue(newState);
                canGoBackValue = newState;
            }
            MutableState canGoBack = (MutableState) canGoBackValue;
            restartGroup.endReplaceableGroup();
            restartGroup.startReplaceableGroup(-973996408);
            Object webViewValue = restartGroup.rememberedValue();
            if (webViewValue == composerCompanion.getEmpty()) {
                // Stays null until the factory creates the WebView. The back click depends on
                // this.
                webViewValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                restartGroup.updateRememberedValue(webViewValue);
            }
            MutableState webViewState = (MutableState) webViewValue;
            restartGroup.endReplaceableGroup();
            // Map asset:// URLs onto the app's bundled assets
            if (StringsKt.startsWith(url, "asset://", false)) {
                loadUrl = "file:///android_asset/" + StringsKt.removePrefix(url, "asset://");
            }
            // This header map is sent with every load, both in the factory and in update.
            Map headers = MapsKt.mapOf(TuplesKt.to("Accept-Charset", "utf-8"));
            // This is an inline Box. Every start below must be closed in reverse order by the end
            // calls at the bottom, or the composition's group structure breaks.
            restartGroup.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartGroup, 0);
            restartGroup.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(webModifier);
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            Composer updater = restartGroup;
            JavaComposeBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            JavaComposeBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the hash differs.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater(restartGroup), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            restartGroup.startReplaceableGroup(1964313717);
            // The factory lambda is rebuilt when the colour, the target URL or a callback State
            // instance changes. Once the view exists, later changes reach it through `update`.
            boolean factoryChanged = restartGroup.changed(backgroundColor) | restartGroup.changed(startedState)
                    | restartGroup.changed(finishedState) | restartGroup.changed(errorState) | restartGroup.changed(loadUrl);
            Object factoryValue = restartGroup.rememberedValue();
            if (factoryChanged || factoryValue == composerCompanion.getEmpty()) {
                String target = loadUrl;
                factoryValue = (Function1) context -> createWebView(webViewState, backgroundColor, target, headers, canGoBack,
                        startedState, finishedState, errorState, (Context) context);
                restartGroup.updateRememberedValue(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            restartGroup.endReplaceableGroup();
            restartGroup.startReplaceableGroup(1964379404);
            // `update` depends only on the colour and the target URL, the two things
            // `updateWebView` applies.
            boolean updateChanged = restartGroup.changed(backgroundColor) | restartGroup.changed(loadUrl);
            Object updateValue = restartGroup.rememberedValue();
            if (updateChanged || updateValue == composerCompanion.getEmpty()) {
                String target = loadUrl;
                updateValue = (Function1) view -> updateWebView(backgroundColor, target, headers, (WebView) view);
                restartGroup.updateRememberedValue(updateValue);
            }
            Function1 update = (Function1) updateValue;
            restartGroup.endReplaceableGroup();
            AndroidView_androidKt.AndroidView(factory, fillModifier, update, restartGroup, 48, 0);
            restartGroup.startReplaceableGroup(1964389132);
            // Back button over the page, shown only while the WebView can go back
            if (showBackButton && (Boolean) canGoBack.getValue()) {
                Modifier aligned = boxScope.align(modifierCompanion, alignment.getTopStart());
                SpacingTheme spacing = SpacingTheme.INSTANCE;
                // Order matters here. Padding comes before the height so the 36 dp button sits
                // inset by the page margin. The shadow comes before the clip so it stays visible.
                // The background comes after the clip so it is circular, and it is white at 0.9
                // alpha.
                Modifier buttonModifier = JavaComposeBridge.background(ClipKt.clip(JavaComposeBridge.shadow(JavaComposeBridge.height(JavaComposeBridge.padding(aligned,
                        spacing.getPageH(restartGroup, 6), spacing.getPageH(restartGroup, 6), 0.0F, 0.0F), (float) (36)),
                        (float) (2), RoundedCornerShapeKt.getCircleShape()), RoundedCornerShapeKt.getCircleShape()),
                        JavaComposeBridge.copyAlpha(ColorKt.Color(colors.getWhite(restartGroup, 6)), 0.9F), RectangleShapeKt.getRectangleShape());
                restartGroup.startReplaceableGroup(1964402603);
                Object backValue = restartGroup.rememberedValue();
                // Remembered only once. This is enough because the lambda reads the remembered
                // `webViewState` each time it is clicked.
                if (backValue == composerCompanion.getEmpty()) {
                    backValue = (Function0) () -> mmWebView$lambda$21(webViewState);
                    restartGroup.updateRememberedValue(backValue);
                }
                Function0 onBackClick = (Function0) backValue;
                restartGroup.endReplaceableGroup();
                Modifier clickableModifier = JavaComposeBridge.clickable(buttonModifier, onBackClick);
                Alignment center = alignment.getCenter();
                restartGroup.startReplaceableGroup(733328855);
                MeasurePolicy centerPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, restartGroup, 6);
                restartGroup.startReplaceableGroup(-1323940314);
                int buttonKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
                CompositionLocalMap buttonLocalMap = restartGroup.getCurrentCompositionLocalMap();
                Function0 buttonConstructor = uiNode.getConstructor();
                Function3 buttonMaterializer = LayoutKt.materializerOf(clickableModifier);
                if (restartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restartGroup.startReusableNode();
                if (restartGroup.getInserting()) {
                    restartGroup.createNode(buttonConstructor);
                } else {
                    restartGroup.useNode();
                }
                Composer buttonUpdater = restartGroup;
                JavaComposeBridge.set(buttonUpdater, centerPolicy, uiNode.getSetMeasurePolicy());
                JavaComposeBridge.set(buttonUpdater, buttonLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 buttonSetKeyHash = uiNode.getSetCompositeKeyHash();
                if (buttonUpdater.getInserting() || !Intrinsics.areEqual(buttonUpdater.rememberedValue(), buttonKeyHash)) {
                    buttonUpdater.updateRememberedValue(buttonKeyHash);
                    buttonUpdater.apply(buttonKeyHash, buttonSetKeyHash);
                }
                buttonMaterializer.invoke(JavaComposeBridge.skippableUpdater(restartGroup), restartGroup, 0);
                restartGroup.startReplaceableGroup(2058660585);
                MmMyIconKt.MmMyIcon(IconRegistry.instance.getBack(), null, MmIconSize.INSTANCE.getNav(restartGroup, 6),
                        ColorKt.Color(IconColorTheme.INSTANCE.getAction(restartGroup, 6)), null, null, restartGroup, 0, 50);
                restartGroup.endReplaceableGroup();
                restartGroup.endNode();
                restartGroup.endReplaceableGroup();
                restartGroup.endReplaceableGroup();
            }
            // Closes, in order, the back-button group, the Box content group, the Box node, the
            // layout group and the Box group.
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            Modifier modifierFinal = webModifier;
            boolean showBackFinal = showBackButton;
            Function1 startedFinal = pageStarted;
            Function1 finishedFinal = pageFinished;
            Function2 errorFinal = errorHandler;
            scope.updateScope((recomposer, force) -> mmWebView$lambda$20(url, modifierFinal, showBackFinal, startedFinal, finishedFinal,
                    errorFinal, changed, defaults, (Composer) recomposer, (Integer) force));
        }
    }

    /**
     * AndroidView factory. It stores the view in `webViewState` first, so the back button can
     * reach it.
     */
    public static final WebView createWebView(MutableState webViewState, int backgroundColor, String url, Map headers,
            MutableState canGoBack, State onPageStarted, State onPageFinished, State onError, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WebView view = new WebView(context);
        webViewState.setValue(view);
        view.setBackgroundColor(backgroundColor);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setAllowFileAccess(true);
        view.getSettings().setDefaultTextEncodingName("utf-8");
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 33 and above, algorithmic darkening is allowed. On API 29 to 32, the force-dark
        // setting is used. Below 29, neither is applied.
        if (sdkInt >= 33) {
            view.getSettings().setAlgorithmicDarkeningAllowed(true);
        } else if (sdkInt >= 29) {
            view.getSettings().setForceDark(1);
        }
        // The client must be attached before `loadUrl`. Otherwise the first page's start, finish
        // and error events would be missed.
        view.setWebViewClient(new MmWebViewClient(canGoBack, onPageStarted, onPageFinished, onError));
        view.loadUrl(url, headers);
        return view;
    }

    /**
     * Applies the current colour, and reloads only when the view's URL differs from the target.
     */
    public static final Unit updateWebView(int backgroundColor, String url, Map headers, WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        webView.setBackgroundColor(backgroundColor);
        String currentUrl = webView.getUrl();
        // A null current URL is treated as an empty string, so a view that has not loaded anything
        // gets the target. Any difference, including one left by navigation inside the page, makes
        // it load the target again each time this runs.
        if (!Intrinsics.areEqual(currentUrl == null ? "" : currentUrl, url)) {
            webView.loadUrl(url, headers);
        }
        return Unit.INSTANCE;
    }

    /**
     * Back click. Does nothing until the factory has created the WebView.
     */
    public static final Unit mmWebView$lambda$21(MutableState webViewState) {
        WebView webView = (WebView) webViewState.getValue();
        if (webView != null) {
            webView.goBack();
        }
        return Unit.INSTANCE;
    }

    public static final Unit mmWebView$lambda$20(String url, Modifier modifier, boolean showBackButton, Function1 onPageStarted,
            Function1 onPageFinished, Function2 onError, int changed, int defaults, Composer composer, int force) {
        mmWebView(url, modifier, showBackButton, onPageStarted, onPageFinished, onError, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Full-width fill with a solid colour. The Box has no content, so its height comes only from
     * `modifier`. The colour defaults to the ARGB long below, and alpha defaults to 1.
     */
    public static final void nativeColorBackground(Modifier modifier, long color, float alpha, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(-1094095517);
        int modifierDefault = defaults & 1;
        Modifier backgroundModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            backgroundModifier = modifier;
        } else if ((changed & 6) == 0) {
            backgroundModifier = modifier;
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            backgroundModifier = modifier;
        }
        int colorDefault = defaults & 2;
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(color) ? 32 : 16;
        }
        int alphaDefault = defaults & 4;
        if (alphaDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changed(alpha) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                backgroundModifier = Modifier.Companion;
            }
            if (colorDefault != 0) {
                color = 4278190080L;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1094095517, dirty, -1, "com.example.fire.ui.NativeColorBackground (MmComponents.android.kt:109)");
            }
            // `copy` replaces the colour's own alpha with `alpha` rather than multiplying by it.
            BoxKt.Box(JavaComposeBridge.background(SizeKt.fillMaxWidth(backgroundModifier, 1.0F),
                    JavaComposeBridge.copyAlpha(ColorKt.Color(color), alpha), RectangleShapeKt.getRectangleShape()), restartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            Modifier modifierFinal = backgroundModifier;
            long colorFinal = color;
            float alphaFinal = alpha;
            scope.updateScope((recomposer, force) -> nativeColorBackground$lambda$31(modifierFinal, colorFinal, alphaFinal, changed,
                    defaults, (Composer) recomposer, (Integer) force));
        }
    }

    public static final Unit nativeColorBackground$lambda$31(Modifier modifier, long color, float alpha, int changed, int defaults,
            Composer composer, int force) {
        nativeColorBackground(modifier, color, alpha, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Embeds a native view looked up by `nativeType`. `params` defaults to an empty map.
     */
    public static final void nativePlatformView(String nativeType, Modifier modifier, Map params, Function2 onEvent, Composer composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(nativeType, "nativeType");
        Composer restartGroup = composer.startRestartGroup(-144593661);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(nativeType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        int paramsDefault = defaults & 4;
        if (paramsDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changedInstance(params) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (paramsDefault != 0) {
                params = MapsKt.emptyMap();
            }
            // When `onEvent` is omitted, a remembered no-op is used, so its identity stays stable
            // across recompositions.
            if ((defaults & 8) != 0) {
                restartGroup.startReplaceableGroup(1476875397);
                Object eventValue = restartGroup.rememberedValue();
                if (eventValue == Composer.Companion.getEmpty()) {
                    eventValue = (Function2) (first, second) -> nativePlatformView$lambda$32((String) first, (String) second);
                    restartGroup.updateRememberedValue(eventValue);
                }
                onEvent = (Function2) eventValue;
                restartGroup.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-144593661, dirty, -1, "com.example.fire.ui.NativePlatformView (MmComponents.android.kt:124)");
            }
            Function2 factory = NativeViewRegistry.INSTANCE.find(nativeType);
            // An unknown type emits nothing. There is no placeholder, so the slot takes no space.
            if (factory != null) {
                restartGroup.startReplaceableGroup(1476924193);
                // `changedInstance` compares by reference, so a new map with equal contents still
                // rebuilds the factory lambda.
                boolean factoryChanged = restartGroup.changed(factory) | restartGroup.changedInstance(params);
                Object factoryValue = restartGroup.rememberedValue();
                if (factoryChanged || factoryValue == Composer.Companion.getEmpty()) {
                    Map paramsFinal = params;
                    factoryValue = (Function1) context -> nativePlatformView$lambda$1$lambda$33(factory, paramsFinal, (Context) context);
                    restartGroup.updateRememberedValue(factoryValue);
                }
                Function1 viewFactory = (Function1) factoryValue;
                restartGroup.endReplaceableGroup();
                AndroidView_androidKt.AndroidView(viewFactory, modifier, null, restartGroup, dirty & 0x70, 4);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captured before the restart scope so the resolved defaults are reused on restart.
        Modifier modifierFinal = modifier;
        Map paramsFinal = params;
        Function2 onEventFinal = onEvent;
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((recomposer, force) -> nativePlatformView$lambda$36(nativeType, modifierFinal, paramsFinal, onEventFinal,
                    changed, defaults, (Composer) recomposer, (Integer) force));
        }
    }

    /**
     * The registry factory receives the context and params and must return a View. Anything else
     * fails at this cast.
     */
    public static final View nativePlatformView$lambda$1$lambda$33(Function2 factory, Map nativeParams, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (View) factory.invoke(context, nativeParams);
    }

    /**
     * Default event sink. Both arguments must be non-null; they are otherwise ignored.
     */
    public static final Unit nativePlatformView$lambda$32(String first, String second) {
        Intrinsics.checkNotNullParameter(first, "<unused var>");
        Intrinsics.checkNotNullParameter(second, "<unused var>");
        return Unit.INSTANCE;
    }

    public static final Unit nativePlatformView$lambda$36(String nativeType, Modifier modifier, Map params, Function2 onEvent, int changed,
            int defaults, Composer composer, int force) {
        nativePlatformView(nativeType, modifier, params, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
