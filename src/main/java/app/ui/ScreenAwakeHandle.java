/*
 * Undoes one registerAwake run when its DisposableEffect leaves the composition or its keys
 * change.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

import android.view.View;

/**
 * 常亮请求的释放句柄：撤销该 key 的请求，View 上已无请求时移除登记。
 */
public final class ScreenAwakeHandle implements DisposableEffectResult {
    public final boolean enabled;
    public final View view;
    public final Object key;

    public ScreenAwakeHandle(boolean enabled, View view, Object key) {
        this.enabled = enabled;
        this.view = view;
        this.key = key;
    }

    @Override
    public void dispose() {
        KeepScreenOnHolder keepScreenOnHolder;
        // A handle made while disabled added nothing, and a missing holder has nothing to remove,
        // so in both cases it returns at once.
        if (!this.enabled || (keepScreenOnHolder = KeepScreenAwakeKt.getViewHolders().get(this.view)) == null) {
            return;
        }
        keepScreenOnHolder.getController().remove(this.key);
        // Removing the emptied holder lets the next enabled request on this View create a fresh
        // one.
        if (keepScreenOnHolder.getController().isEmpty()) {
            KeepScreenAwakeKt.getViewHolders().remove(this.view);
        }
    }
}
