package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports whether system animations are off and keeps a composable state in step with the setting.
 */
public abstract class ReducedMotionKt {
    public static final boolean isReducedMotionEnabled(ContentResolver $this$isReducedMotionEnabled) {
        return readAnimationDisabled($this$isReducedMotionEnabled);
    }

    public static final void updateReducedMotionEnabled(MutableState $this$updateReducedMotionEnabled, boolean enabled) {
        setAnimationDisabledState($this$updateReducedMotionEnabled, enabled);
    }

    /**
     * Before API 26 this reads the global animator_duration_scale directly. A missing setting
     * defaults to 1.0, so only an explicit 0 counts as animations disabled.
     */
    public static final boolean readAnimationDisabled(ContentResolver resolver) {
        if (Build.VERSION.SDK_INT >= 26) {
            return !ValueAnimator.areAnimatorsEnabled();
        }
        return Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0f) == 0.0f;
    }

    public static final boolean rememberReducedMotion(Composer $composer, int i) {
        $composer.startReplaceableGroup(-1385875325);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1385875325, i, -1, "com.example.app.ui.rememberMmPlatformReducedMotionEnabled (MmReducedMotion.android.kt:17)");
        }
        ContentResolver resolver = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getContentResolver();
        $composer.startReplaceableGroup(-1591542976);
        boolean invalid$iv = $composer.changed(resolver);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            Intrinsics.checkNotNull(resolver);
            boolean disabled = readAnimationDisabled(resolver);
            it$iv = SnapshotStateKt.mutableStateOf(Boolean.valueOf(disabled), SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(it$iv);
        }
        final MutableState enabledState = (MutableState) it$iv;
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(-1591537794);
        boolean invalid$iv2 = $composer.changed(enabledState) | $composer.changedInstance(resolver);
        Object value$iv2 = $composer.rememberedValue();
        if (invalid$iv2 || value$iv2 == Composer.Companion.getEmpty()) {
            value$iv2 = (Function1) scope -> observeAnimatorScale(resolver, enabledState, (DisposableEffectScope) scope);
            $composer.updateRememberedValue(value$iv2);
        }
        Function1 effect = (Function1) value$iv2;
        $composer.endReplaceableGroup();
        EffectsKt.DisposableEffect(resolver, effect, $composer, 0);
        boolean reducedMotion = getAnimationDisabledState(enabledState);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return reducedMotion;
    }

    public static final boolean getAnimationDisabledState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setAnimationDisabledState(MutableState state, boolean z) {
        state.setValue(z);
    }

    /**
     * The observer posts to the main looper. An exception thrown during registration is caught and
     * kept, not rethrown, and the returned disposable then skips unregistering.
     */
    public static final DisposableEffectResult observeAnimatorScale(ContentResolver resolver, MutableState enabled, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        Handler handler = new Handler(Looper.getMainLooper());
        SettingsObserver observer = new SettingsObserver(resolver, enabled, handler);
        boolean registered;
        try {
            Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
            // notifyForDescendants is false, so only this exact setting URI triggers onChange.
            resolver.registerContentObserver(uriFor, false, observer);
            registered = true;
        } catch (Throwable th) {
            registered = false;
        }
        // the registration outcome decides whether dispose unregisters the observer
        Intrinsics.checkNotNull(resolver);
        // This re-reads after registering so that a change made between the first read and
        // registration still reaches the state.
        setAnimationDisabledState(enabled, readAnimationDisabled(resolver));
        return new ObserverDisposable(registered, resolver, observer);
    }
}
