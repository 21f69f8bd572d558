package app.ui;

import G.Composer;
import G.ComposerKt;
import G.DisposableEffectResult;
import G.DisposableEffectScope;
import G.EffectsKt;
import G.MutableState;
import G.SnapshotStateKt;

import Q2.NoWhenBranchMatchedException;
import Q2.Unit;

import app.analytics.AppLifecycle;
import app.analytics.ServiceRegistry;

import e3.Function1;

import f3.Intrinsics;

public abstract class VideoPlaybackEnvironmentKt {
    /**
     * True only while the app is in the foreground and the local video-playback flag is true.
     * Either one turning false stops playback.
     */
    public static final boolean rememberVideoPlaybackActive(Composer composer, int changed) {
        composer.e(-629928644);
        if (ComposerKt.G()) {
            ComposerKt.S(-629928644, changed, -1, "com.example.app.ui.rememberMmVideoPlaybackEnvironmentActive (MmVideoPlaybackEnvironment.kt:17)");
        }
        composer.e(-1267398948);
        Object it = composer.f();
        Composer.Companion companion = Composer.a;
        if (it == companion.a()) {
            // Seeded with the current foreground state, so the first composition is already
            // correct before the effect subscribes.
            it = SnapshotStateKt.i(Boolean.valueOf(ServiceRegistry.INSTANCE.getLifecycle().isForeground()), null, 2, null);
            composer.I(it);
        }
        final MutableState active = (MutableState) it;
        composer.O();
        Unit it2 = Unit.a;
        composer.e(-1267395645);
        Object it3 = composer.f();
        if (it3 == companion.a()) {
            it3 = (Function1) scope -> rememberVideoPlaybackActive$lambda$0(active, (DisposableEffectScope) scope);
            composer.I(it3);
        }
        Function1 effect = (Function1) it3;
        composer.O();
        // Keyed on Unit, so the effect subscribes once when this enters composition. It is
        // disposed, cancelling the subscription, only when this leaves composition.
        EffectsKt.a(it2, effect, composer, 54);
        boolean result = and(rememberVideoPlaybackActive$lambda$1(active), (Boolean) composer.J(PlaybackLocals.getLocalVideoPlaybackEnabled()));
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.O();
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
        Intrinsics.f($this$DisposableEffect, "$this$DisposableEffect");
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        // Re-reads foreground state at subscribe time. This covers a change between remembering
        // the state and the effect starting.
        rememberVideoPlaybackActive$lambda$2(active, serviceRegistry.getLifecycle().isForeground());
        AppLifecycle.Subscription handle = serviceRegistry.getLifecycle().subscribe(
                event -> rememberVideoPlaybackActive$lambda$0$lambda$3(active, (AppLifecycle.LifecycleEvent) event));
        return new ListenerHandle(handle);
    }

    public static final Unit rememberVideoPlaybackActive$lambda$0$lambda$3(MutableState mutableState, AppLifecycle.LifecycleEvent event) {
        Intrinsics.f(event, "event");
        boolean active;
        if (Intrinsics.b(event, AppLifecycle.LifecycleEvent.Foregrounded.INSTANCE)) {
            active = true;
        } else {
            if (!Intrinsics.b(event, AppLifecycle.LifecycleEvent.Backgrounded.INSTANCE)) {
                // Any lifecycle event other than foregrounded or backgrounded throws.
                throw new NoWhenBranchMatchedException();
            }
            active = false;
        }
        rememberVideoPlaybackActive$lambda$2(mutableState, active);
        return Unit.a;
    }
}
