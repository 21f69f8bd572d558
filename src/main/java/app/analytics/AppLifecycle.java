/*
 * Models app foreground and background state: callers report transitions through onForeground and
 * onBackground, query isForeground, and register listeners that receive a LifecycleEvent.
 * subscribe returns a Subscription handle exposing cancel.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public interface AppLifecycle {

    public interface Subscription {
        void cancel();
    }

    public interface LifecycleEvent {

        /**
         * Stateless singleton event whose equality is by type alone, so any Backgrounded instance
         * equals INSTANCE, and hashCode is a fixed constant consistent with that.
         */
        public final class Backgrounded implements LifecycleEvent {
            public static final Backgrounded INSTANCE = new Backgrounded();

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof Backgrounded;
            }

            public int hashCode() {
                return 21362251;
            }

            @NotNull
            public String toString() {
                return "OnAppBackgrounded";
            }
        }

        /**
         * Mirrors Backgrounded, with type-based equality, a fixed hash and a toString naming the
         * event.
         */
        public final class Foregrounded implements LifecycleEvent {
            public static final Foregrounded INSTANCE = new Foregrounded();

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof Foregrounded;
            }

            public int hashCode() {
                return 457267488;
            }

            @NotNull
            public String toString() {
                return "OnAppForegrounded";
            }
        }
    }

    void onBackground();

    void onForeground();

    Subscription subscribe(Function1<? super LifecycleEvent, Unit> listener);

    boolean isForeground();
}
