/*
 * Builds a Compose modifier materializer. materializerOf wraps a Modifier in a composable lambda
 * instance. When invoked, the lambda resolves the modifier against the current composition and
 * writes the result into the node being updated. It also writes the current composite key hash,
 * but only when inserting or when the hash has changed. All node writes happen inside one
 * replaceable group, and tracing events are emitted around them when tracing is active.
 */
package ui.layout2;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ComposeLayoutUtils {
    public static final Function3 materializerOf(Modifier modifier) {
        // The key -1586257396 identifies this lambda's group. The same number is used as the trace
        // key in materialize. The true argument makes the instance tracked.
        return ComposableLambdaKt.composableLambdaInstance(-1586257396, true, new MaterializerBlock(modifier));
    }

    public static final class MaterializerBlock extends Lambda implements Function3 {
        /**
         * The modifier is captured once when the lambda is built and reused on every invocation.
         */
        private final Modifier modifier;

        public MaterializerBlock(Modifier modifier) {
            super(3);
            this.modifier = modifier;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // The first argument arrives as a boxed SkippableUpdater and is unboxed into the
            // Composer used for node updates. The third argument is the changed bit mask as a
            // Number.
            materialize(((SkippableUpdater) obj).unbox(), (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void materialize(Composer updaterComposer, Composer composer, int changed) {
            if (ComposerKt.isTraceInProgress()) {
                // traceEventStart runs only while tracing is in progress, and traceEventEnd below
                // has the same guard, so start and end stay paired.
                ComposerKt.traceEventStart(-1586257396, changed, -1, "androidx.compose.ui.layout.materializerOf.<anonymous> (Layout.kt:203)");
            }
            // The key hash is read from the outer composer before the replaceable group opens.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            // materializeModifier resolves any composed modifier elements in the current
            // composition before the result is stored on the node.
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, this.modifier);
            // Group key 509942095 wraps the node writes so they are replaced as one unit. It must
            // be closed by endReplaceableGroup below, or the composer's group stack goes out of
            // balance.
            updaterComposer.startReplaceableGroup(509942095);
            Composer updater = Updater.create(updaterComposer);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            // Updater.set calls the node's setModifier only when inserting or when the
            // materialized modifier differs from the remembered one.
            Updater.set(updater, materialize, companion.getSetModifier());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // Only store the key hash when it is new or changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                // setCompositeKeyHash is applied to the node with the new hash after it has been
                // remembered, so the next pass can compare against it.
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            updaterComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
