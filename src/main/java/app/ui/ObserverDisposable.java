package app.ui;

import G.H_2;

import android.content.ContentResolver;

public final class ObserverDisposable implements H_2 {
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
        // Unregistering is skipped when registration failed, so dispose never removes an observer
        // the resolver does not hold.
        if (this.registered) {
            this.resolver.unregisterContentObserver(this.observer);
        }
    }
}
