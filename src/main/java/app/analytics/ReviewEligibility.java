/*
 * Contract for an eligibility flag that can also be observed through a listener.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface ReviewEligibility {
    boolean isEligible();
    Cancellable observeEligibility(Function1<? super Boolean, ? extends Unit> listener);

    // <editor-fold defaultstate="collapsed" desc="DefaultImpls">
    abstract class Defaults {
        public static Cancellable observeEligibility(final ReviewEligibility $this, Function1<? super Boolean, ? extends Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Delivers isEligible once, synchronously, and returns the shared NoOpCancellable, so
            // no later change reaches the listener through this default.
            listener.invoke($this.isEligible());
            return NoOpCancellable.INSTANCE;
        }
    }
    // </editor-fold>

}
