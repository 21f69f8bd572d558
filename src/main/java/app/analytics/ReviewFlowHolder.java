/*
 * One process-wide MutableStateFlow that starts at TRUE; the field and the getter return the same
 * instance, shared by all writers and collectors.
 */
package app.analytics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ReviewFlowHolder {

    public static final MutableStateFlow<Boolean> availabilityFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    public static final MutableStateFlow<Boolean> getAvailabilityFlow() {
        return availabilityFlow;
    }

}
