/*
 * Holds one process-wide state value that starts at 0; initialDelay is the writable flow, and
 * stateFlow and getStateFlow expose a read-only view of the same state.
 */
package wechatpay;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowHolder {
    public static final FlowHolder INSTANCE = new FlowHolder();
    public static final MutableStateFlow initialDelay = StateFlowKt.MutableStateFlow(0L);
    public static final StateFlow<Long> stateFlow = FlowKt.asStateFlow(initialDelay);

    public final StateFlow getStateFlow() {
        return stateFlow;
    }
}
