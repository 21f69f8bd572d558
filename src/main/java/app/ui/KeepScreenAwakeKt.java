/*
 * MmKeepScreenAwake is a composable that, while enabled is true, adds a per-call-site key to the
 * controller of a holder kept per View in the shared viewHolders map. The registration runs inside
 * a DisposableEffect keyed on the View, the key and enabled. registerAwake returns a
 * ScreenAwakeHandle whose dispose removes that key and drops the holder once its controller is
 * empty. Several callers on one View can therefore each add and remove their own key, and a holder
 * stays only while at least one of them is enabled.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 保持屏幕常亮。
 *
 * enabled=true 时按 View 登记一个常亮请求，
 * enabled 变化或离开 Composition 后撤销该请求。
 */
public abstract class KeepScreenAwakeKt {
    /**
     * Shared by every call and every ScreenAwakeHandle. A holder is created on the first enabled
     * request for a View and removed only by ScreenAwakeHandle.dispose.
     */
    public static final WeakHashMap<View, KeepScreenOnHolder> viewHolders = new WeakHashMap<>();

    public static final void MmKeepScreenAwake(final boolean enabled, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-165274466);

        // If the caller has not already reported enabled's state in changed, ask the composer and
        // record 4 when it changed or 2 when it did not.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips the body only when enabled is known to be unchanged and the composer allows
        // skipping, so the existing effect stays registered.
        if ((dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-165274466, dirty, -1, "com.drarinex.fire.ui.MmKeepScreenAwake (MmKeepScreenAwake.android.kt:23)");
            }
            final View view = (View) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalView());
            startRestartGroup.startReplaceableGroup(968615803);
            Object rememberedKey = startRestartGroup.rememberedValue();
            // 每个调用点一个独立的请求标识
            if (rememberedKey == Composer.Companion.getEmpty()) {
                // A plain Object is equal only to itself, so this call's request can never collide
                // with another call on the same View.
                rememberedKey = new Object();
                startRestartGroup.updateRememberedValue(rememberedKey);
            }
            startRestartGroup.endReplaceableGroup();
            final Object key = rememberedKey;
            startRestartGroup.startReplaceableGroup(968618261);
            // Rebuilds the effect lambda when enabled, the View or the key changed, so it never
            // registers stale captured values.
            boolean invalid = (14 & dirty) == 4 | startRestartGroup.changedInstance(view) | startRestartGroup.changedInstance(key);
            Object obj = startRestartGroup.rememberedValue();
            if (invalid || obj == Composer.Companion.getEmpty()) {
                Object effect = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object effectScope) {
                        return KeepScreenAwakeKt.registerAwake(enabled, view, key, (DisposableEffectScope) effectScope);
                    }
                };
                startRestartGroup.updateRememberedValue(effect);
                obj = effect;
            }
            Function1 effectFunction = (Function1) obj;
            startRestartGroup.endReplaceableGroup();
            // Any change of view, key or enabled disposes the previous handle before registerAwake
            // runs again. Example: when enabled goes from true to false, the old handle first
            // removes the key; the new run then adds nothing and returns a handle whose dispose
            // does nothing.
            EffectsKt.DisposableEffect((Object) view, key, (Object) Boolean.valueOf(enabled), effectFunction, startRestartGroup, (dirty << 6) & 896);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    return KeepScreenAwakeKt.MmKeepScreenAwakeScope(enabled, changed, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * Gets or creates the holder for the View and adds the key only when enabled. The returned
     * handle records enabled, so dispose undoes exactly what this run did.
     */
    public static final DisposableEffectResult registerAwake(boolean enabled, View view, Object key, DisposableEffectScope effectScope) {
        ScreenAwakeHandle screenAwakeHandle;
        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        if (enabled) {
            Map<View, KeepScreenOnHolder> map = viewHolders;
            KeepScreenOnHolder controller = map.get(view);
            if (controller == null) {
                controller = new KeepScreenOnHolder(view);
                map.put(view, controller);
            }
            controller.getController().add(key);
        }
        screenAwakeHandle = new ScreenAwakeHandle(enabled, view, key);
        return screenAwakeHandle;
    }

    public static final Unit MmKeepScreenAwakeScope(boolean enabled, int changed, Composer composer, int flags) {
        // Re-enters MmKeepScreenAwake with the captured changed value, its lowest bit set, passed
        // through updateChangedFlags.
        MmKeepScreenAwake(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final WeakHashMap<View, KeepScreenOnHolder> getViewHolders() {
        return viewHolders;
    }
}
