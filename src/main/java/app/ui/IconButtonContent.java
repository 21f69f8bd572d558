package app.ui;

import androidx.compose.foundation.layout.BoxScopeInstance;

import core.Unit;

import runtime.CompositionHelpers;
import runtime.CompositionLocalMap;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerUpdater;
import runtime.SkippableUpdater;

import ui.Alignment;
import ui.Modifier;

import draw.Alpha;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import jvm.Intrinsics;

import ui.layout2.ComposeLayoutUtils;
import layout.MeasurePolicy;

import node.ComposeUiNode;

import foundation.BoxKt;

/**
 * A centered box around the caller's icon content that dims it when disabled. The constructor
 * takes enabled first and content second.
 */
public final class IconButtonContent implements Function2 {
    public final Function2 $content;
    public final boolean $enabled;

    public IconButtonContent(boolean z, Function2 function2) {
        this.$content = function2;
        this.$enabled = z;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1055230155, i, -1, "com.drarinex.fire.ui.MmIconButton.<anonymous>.<anonymous> (MmButton.android.kt:150)");
        }
        // Disabled icons are drawn at reduced opacity.
        Modifier modifierAlpha = Alpha.alpha(Modifier.INSTANCE, this.$enabled ? 1.0f : 0.4f);
        Function2 function2 = this.$content;
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.INSTANCE.getCenter(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = CompositionHelpers.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.INSTANCE;
        Function0 constructor = companion.getConstructor();
        Function3 set = ComposeLayoutUtils.materializerOf(modifierAlpha);
        // A composition without an applier cannot host layout nodes, so this fails before any node
        // work.
        if (composer.getApplier() == null) {
            CompositionHelpers.invalidApplier();
        }
        // On first composition the box node is created; later compositions reuse the existing
        // node.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updaterComposer = ComposerUpdater.of(composer);
        ComposerUpdater.set(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
        ComposerUpdater.set(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written to the node only on insert or when it differs from the
        // remembered value, which avoids a redundant update on every pass.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updaterComposer.updateRemembered(Integer.valueOf(currentCompositeKeyHash));
            updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // Applies the alpha modifier to the node before its children are composed.
        set.invoke(SkippableUpdater.box(SkippableUpdater.of(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // Content is called with changed flags 0, so it decides for itself whether to skip.
        function2.invoke(composer, 0);
        composer.endReplaceableGroup();
        // Node and groups close in reverse order of opening; an unbalanced start and end breaks
        // composition.
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
