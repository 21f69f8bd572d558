/*
 * Ties a Subscription to a DisposableEffect: when the effect leaves composition, dispose cancels
 * the stored subscription, which is set once in the constructor.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import app.analytics.AppLifecycle.Subscription;

/**
 * 更新状态订阅的释放结果
 * <p>组件释放时取消订阅。
 */
public final class UpdateStateDisposable implements DisposableEffectResult {
    public final Subscription subscription;

    public UpdateStateDisposable(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void dispose() {
        this.subscription.cancel();
    }
}
