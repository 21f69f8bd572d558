/*
 * Tracks whether the system has animations turned off and feeds that into Compose.
 * rememberReducedMotion keeps the flag in a state object, attaches an effect built by
 * observeAnimatorScale that registers a SettingsObserver on the global animator duration scale,
 * and returns the state's current value. The observer and the two small wrappers write fresh
 * readings back into that same state, and ObserverDisposable removes the observer again.
 */
package app.ui;

import G.H_2;
import G.I_2;
import G.K_2;
import G.g1_2;

import Q2.D_2;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.compose.ui.platform.a0_2;

import f3.s_2;

public abstract class ReducedMotionKt {
    public static final boolean isReducedMotionEnabled(ContentResolver $this$isReducedMotionEnabled) {
        return readAnimationDisabled($this$isReducedMotionEnabled);
    }

    public static final void updateReducedMotionEnabled(G.l0_2 $this$updateReducedMotionEnabled, boolean enabled) {
        setAnimationDisabledState($this$updateReducedMotionEnabled, enabled);
    }

    /**
     * From API 26 the platform's animators-enabled flag is used; older versions read
     * animator_duration_scale with a default of 1.0 and count only exactly 0.0 as disabled, so a
     * scale of 0.5 reports false.
     */
    public static final boolean readAnimationDisabled(ContentResolver resolver) {
        if (Build.VERSION.SDK_INT >= 26) {
            return !ValueAnimator.areAnimatorsEnabled();
        }
        return Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0f) == 0.0f;
    }

    public static final boolean rememberReducedMotion(G.l_2 $composer, int i) {
        $composer.e(-1385875325);
        if (G.o_2.G()) {
            G.o_2.S(-1385875325, i, -1, "com.example.app.ui.rememberMmPlatformReducedMotionEnabled (MmReducedMotion.android.kt:17)");
        }
        ContentResolver resolver = ((Context) $composer.J(a0_2.g())).getContentResolver();
        $composer.e(-1591542976);
        boolean invalid$iv = $composer.R(resolver);
        Object it$iv = $composer.f();
        // A new state holding a fresh reading is built only when this test passes; otherwise the
        // object from $composer.f() is kept as is.
        if (invalid$iv || it$iv == G.l_2.a.a()) {
            s_2.c(resolver);
            boolean disabled = readAnimationDisabled(resolver);
            it$iv = g1_2.i(Boolean.valueOf(disabled), null, 2, null);
            $composer.I(it$iv);
        }
        final G.l0_2 enabledState = (G.l0_2) it$iv;
        $composer.O();
        $composer.e(-1591537794);
        // The non-short-circuit | makes both calls run every time, even when the first already
        // returns true.
        boolean invalid$iv2 = $composer.R(enabledState) | $composer.k(resolver);
        Object value$iv2 = $composer.f();
        if (invalid$iv2 || value$iv2 == G.l_2.a.a()) {
            value$iv2 = (e3.l_2) scope -> observeAnimatorScale(resolver, enabledState, (I_2) scope);
            $composer.I(value$iv2);
        }
        e3.l_2 effect = (e3.l_2) value$iv2;
        $composer.O();
        K_2.a(resolver, effect, $composer, 0);
        // The result is whatever the state holds at this moment; later observer writes reach
        // callers only through that state.
        boolean reducedMotion = getAnimationDisabledState(enabledState);
        if (G.o_2.G()) {
            G.o_2.R();
        }
        $composer.O();
        return reducedMotion;
    }

    public static final boolean getAnimationDisabledState(G.l0_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setAnimationDisabledState(G.l0_2 state, boolean z) {
        state.setValue(z);
    }

    public static final H_2 observeAnimatorScale(ContentResolver resolver, G.l0_2 enabled, I_2 $this$DisposableEffect) {
        s_2.f($this$DisposableEffect, "$this$DisposableEffect");
        // A main-looper Handler makes onChange run on the main thread, where the state is written.
        Handler handler = new Handler(Looper.getMainLooper());
        SettingsObserver observer = new SettingsObserver(resolver, enabled, handler);
        Object result;
        try {
            Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
            // notifyForDescendants is false, so only this exact settings URI triggers the
            // observer.
            resolver.registerContentObserver(uriFor, false, observer);
            result = Q2.n_2.b(D_2.a);
        } catch (Throwable th) {
            result = Q2.n_2.b(Q2.o_2.a(th));
        }
        // the registration outcome decides whether dispose unregisters the observer
        boolean registered = Q2.n_2.h(result);
        s_2.c(resolver);
        // Reading again after registering catches a change made between the first reading and the
        // registration.
        setAnimationDisabledState(enabled, readAnimationDisabled(resolver));
        return new ObserverDisposable(registered, resolver, observer);
    }
}
