/*
 * Tracks whether the app is in the foreground and forwards each onForeground or onBackground call
 * to subscribed listeners as a lifecycle event. Listeners are keyed by an increasing id, so each
 * subscription removes exactly its own entry, even when the same function is subscribed twice.
 */
package app.core;

import app.analytics.AppLifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VisibilityNotifier implements AppLifecycle {
    public boolean foreground;
    public final Map listeners = new LinkedHashMap();
    /**
     * Next id to hand out; it only increases, so ids are not reused.
     */
    public long nextId;

    @Override
    public boolean isForeground() {
        return this.foreground;
    }

    @Override
    @NotNull
    public app.analytics.AppLifecycle.Subscription subscribe(@NotNull Function1<? super app.analytics.AppLifecycle.LifecycleEvent, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        long id = this.nextId;
        this.nextId = id + 1L;
        Long l = Long.valueOf(id);
        this.listeners.put(l, listener);
        // The returned subscription captures the id, so cancelling it again after removal changes
        // nothing.
        return () -> VisibilityNotifier.removeListener(this, id);
    }

    public static final void removeListener(VisibilityNotifier notifier, long id) {
        notifier.listeners.remove(id);
    }

    @Override
    public void onForeground() {
        // The flag is set before notifying, so listeners that query isForeground see the new
        // value.
        this.foreground = true;
        notifyListeners(AppLifecycle.LifecycleEvent.Foregrounded.INSTANCE);
    }

    @Override
    public void onBackground() {
        this.foreground = false;
        notifyListeners(AppLifecycle.LifecycleEvent.Backgrounded.INSTANCE);
    }

    public final void notifyListeners(app.analytics.AppLifecycle.LifecycleEvent event) {
        // Copies the listeners first, so a listener may unsubscribe during the call. Events go out
        // in subscription order.
        Iterable snapshot = kotlin.collections.CollectionsKt.toList((Iterable) this.listeners.values());
        for (Object element : snapshot) {
            ((Function1)element).invoke(event);
        }
    }
}
