/*
 * Undoes the content-observer registration made by ReducedMotionKt.observeAnimatorScale when the
 * Compose effect is disposed.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

import android.content.ContentResolver;

public final class ObserverDisposable implements DisposableEffectResult {
    public final SettingsObserver observer;
    public final boolean registered;
    public final ContentResolver resolver;

    public ObserverDisposable(boolean registered, ContentResolver resolver, SettingsObserver observer) {
        this.registered = registered;
        this.resolver = resolver;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // When registration failed there is nothing to unregister, so dispose does nothing.
        if (this.registered) {
            this.resolver.unregisterContentObserver(this.observer);
        }
    }
}
