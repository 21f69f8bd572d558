/*
 * Composes an icon button's content inside a centered box whose opacity depends on the enabled
 * flag. It builds the layout node by hand: it opens groups, creates or reuses the node, pushes the
 * measure policy, the composition locals and the key hash into it, and applies the alpha modifier
 * through the materializer. Then it runs the caller's content and closes the groups in reverse
 * order. The groups must stay balanced.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxScopeInstance;

import kotlin.Unit;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.AlphaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;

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
        // With mask 3, a value of 2 means bit 1 is set and the force bit 0 is clear. Together with
        // a skipping composer, that lets the previous output stand.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1055230155, i, -1, "com.drarinex.fire.ui.MmIconButton.<anonymous>.<anonymous> (MmButton.android.kt:150)");
        }
        // Disabled icons are drawn at reduced opacity.
        Modifier modifierAlpha = AlphaKt.alpha(Modifier.Companion, this.$enabled ? 1.0f : 0.4f);
        Function2 function2 = this.$content;
        composer.startReplaceableGroup(733328855);
        // The measure policy centres the content. Its false argument leaves the minimum
        // constraints unpropagated, so the child is not stretched to the button's size.
        MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and the locals are read before the node opens, so they describe this
        // position in the composition.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        Function3 set = LayoutKt.materializerOf(modifierAlpha);
        // A node can only be emitted when an applier is present. ComposablesKt.invalidApplier
        // reports the failure otherwise.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is built from the constructor. On later passes the
        // existing node is reused, and only the setters below update it.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updaterComposer = composer;
        // The measure policy and the resolved locals are pushed into the node on every pass.
        // JavaComposeBridge.set decides how the update is applied.
        JavaComposeBridge.set(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
        JavaComposeBridge.set(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is remembered in the slot table. It is reapplied only while inserting or
        // when it differs from the stored value, which avoids redundant node updates.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // The materializer applies the alpha modifier to the node through a skippable updater.
        // This has to happen after the node exists and before its children compose.
        set.invoke(JavaComposeBridge.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // The caller's content gets 0 as its change flags, so it decides for itself whether to
        // skip.
        function2.invoke(composer, 0);
        // The groups close in reverse order: content group, node, then the two replaceable groups
        // opened above.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
