/*
 * Emits one layout node whose only child is an MmMyIcon, as the body of the composable lambda that
 * ComposableSingletons registers under the same key used for tracing here. A modifier is built
 * from Modifier.Companion in three wrapping steps. A box measure policy with a center alignment is
 * remembered. The node is then created or reused, configured and given its child, all inside
 * replaceable groups that are closed in reverse order. INSTANCE has no fields, so every call works
 * only on the composer it is handed.
 */
package app.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// 在半透明背景上绘制图标
public final class Lambda1 implements Function2 {
    public static final Lambda1 INSTANCE = new Lambda1();

    public final void Content(Composer composer, int composition) {
        // When the low two bits of composition equal 2 and the composer is skipping, the whole
        // group is skipped; e.g. 2 or 6 can skip, while 0 or 1 always draws.
        if ((composition & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1770427726,
                    composition,
                    -1,
                    "com.example.app.ui.ComposableSingletons$MmFeedbackCapabilityPagesKt.lambda-1.<anonymous> (MmFeedbackCapabilityPages.kt:661)"
            );
        }
        // Each call wraps the result of the one before, so their order sets the order of effects,
        // and only the final paddedModifier is materialised onto the node.
        Modifier modifier = Modifier.Companion;
        Modifier background = V.f_2.a(modifier, z.g_2.c(AppDimens.INSTANCE.getPageBackground(composer, AppDimens.ZERO)));
        Color.Companion colorCompanion = Color.Companion;
        Modifier rounded = BackgroundKt.d(background, Color.o(colorCompanion.a(), 0.52f, 0f, 0f, 0f, 14, null), null, 2, null);
        Modifier paddedModifier = PaddingKt.j(rounded, F0.h_2.g(4), F0.h_2.g(2));
        Alignment center = Alignment.Companion.d();
        // The groups opened with keys 733328855, -1323940314 and 2058660585 close in reverse order
        // at the end, with endNode between them; adding or removing a start without its end breaks
        // the composer's group nesting.
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        Function3 materializeModifier = LayoutKt.modifierMaterializerOf(paddedModifier);
        // invalidApplier is called when no applier is attached, before any node work starts.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // First composition builds a new node from the ComposeUiNode constructor; later
        // compositions reuse the existing node, so the setters below run on both paths.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer constructor2 = Updater.a(composer);
        Updater.b(constructor2, measurePolicy, companion.getSetMeasurePolicy());
        Updater.b(constructor2, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is applied only on insert or when it differs from the remembered one; e.g.
        // stored 10 and current 10 on recomposition skip the setter.
        if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), currentCompositeKeyHash)) {
            constructor2.updateRememberedValue(currentCompositeKeyHash);
            constructor2.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        // The modifier is materialised after the measure policy and locals are set and before the
        // icon child is emitted.
        materializeModifier.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
        MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getBodyMedium(), null, MmIconSize.INSTANCE.getSmall(composer, MmIconSize.VERSION), colorCompanion.f(), null, null, composer, VectorIcon.SIZE | 0xC00, 50);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object composition) {
        Content((Composer) composer, ((Number) composition).intValue());
        return Unit.INSTANCE;
    }
}
