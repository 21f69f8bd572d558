/*
 * Works out whether video may play in a composable. That is true only while the app is in the
 * foreground and the LocalVideoPlaybackEnabled composition local is true. A remembered
 * MutableState holds the foreground flag and starts from the lifecycle's current value. A
 * DisposableEffect keyed on Unit subscribes to lifecycle events and updates that state. The effect
 * returns a ListenerHandle, so leaving the composition cancels the subscription. Reading the state
 * during composition means a lifecycle change recomposes the caller.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.analytics.AppLifecycle;
import app.analytics.ServiceRegistry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class VideoPlaybackEnvironmentKt {
    public static final boolean rememberVideoPlaybackActive(Composer composer, int changed) {
        composer.startReplaceableGroup(-629928644);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-629928644, changed, -1, "com.example.app.ui.rememberMmVideoPlaybackEnvironmentActive (MmVideoPlaybackEnvironment.kt:17)");
        }
        composer.startReplaceableGroup(-1267398948);
        Object it = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (it == companion.getEmpty()) {
            // The state is seeded from the current foreground flag, so the first composition
            // already has a correct value before the effect runs.
            it = SnapshotStateKt.mutableStateOf(Boolean.valueOf(ServiceRegistry.INSTANCE.getLifecycle().isForeground()), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(it);
        }
        final MutableState active = (MutableState) it;
        composer.endReplaceableGroup();
        Unit it2 = Unit.INSTANCE;
        composer.startReplaceableGroup(-1267395645);
        Object it3 = composer.rememberedValue();
        if (it3 == companion.getEmpty()) {
            // The effect lambda is remembered, so the same instance captures the same state across
            // recompositions.
            it3 = (Function1) scope -> rememberVideoPlaybackActive$lambda$0(active, (DisposableEffectScope) scope);
            composer.updateRememberedValue(it3);
        }
        Function1 effect = (Function1) it3;
        composer.endReplaceableGroup();
        // With Unit as the key, the effect runs once when the call enters composition and is
        // disposed only when it leaves.
        EffectsKt.DisposableEffect(it2, effect, composer, 54);
        // Both the foreground state and the composition local are read here, so a change in either
        // recomposes the caller.
        boolean result = and(rememberVideoPlaybackActive$lambda$1(active), (Boolean) composer.consume(PlaybackLocals.getLocalVideoPlaybackEnabled()));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return result;
    }

    public static final boolean and(boolean $this$and, boolean third) {
        return $this$and && third;
    }

    public static final boolean rememberVideoPlaybackActive$lambda$1(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    public static final void rememberVideoPlaybackActive$lambda$2(MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    public static final DisposableEffectResult rememberVideoPlaybackActive$lambda$0(final MutableState active, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        // The foreground flag is read again when the effect starts, which covers a change between
        // the first composition and subscription.
        rememberVideoPlaybackActive$lambda$2(active, serviceRegistry.getLifecycle().isForeground());
        AppLifecycle.Subscription handle = serviceRegistry.getLifecycle().subscribe(
                event -> rememberVideoPlaybackActive$lambda$0$lambda$3(active, (AppLifecycle.LifecycleEvent) event));
        // Disposing the effect cancels the lifecycle subscription through this handle.
        return new ListenerHandle(handle);
    }

    public static final Unit rememberVideoPlaybackActive$lambda$0$lambda$3(MutableState mutableState, AppLifecycle.LifecycleEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean active;
        // Foregrounded sets the state true and Backgrounded sets it false; any other event type
        // throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(event, AppLifecycle.LifecycleEvent.Foregrounded.INSTANCE)) {
            active = true;
        } else {
            if (!Intrinsics.areEqual(event, AppLifecycle.LifecycleEvent.Backgrounded.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            active = false;
        }
        rememberVideoPlaybackActive$lambda$2(mutableState, active);
        return Unit.INSTANCE;
    }
}
