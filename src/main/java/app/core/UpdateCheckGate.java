/*
 * Keeps one shared boolean flag that starts true. recordAttempt sets it from the latest HTTP
 * result and endSession clears it; isSessionActive reads it directly and getSessionState exposes
 * it as a flow.
 */
package app.core;

import app.analytics.ReviewSession;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class UpdateCheckGate implements ReviewSession {
    public static final UpdateCheckGate INSTANCE = new UpdateCheckGate();

    public static final MutableStateFlow<Boolean> state = StateFlowKt.MutableStateFlow(true);
    public static final StateFlow<Boolean> stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);

    // recordAttempt 方法：记录请求结果，仅 HTTP 200 且非本地时为 true。
    @Override
    public void recordAttempt(int httpCode, boolean isLocal) {
        // For example, a 200 from a local source sets the flag false, as does any non-200 code.
        state.setValue((httpCode == 200) && !isLocal);
    }

    @Override
    public boolean isSessionActive() {
        return state.getValue();
    }

    @NotNull
    @Override
    public StateFlow<Boolean> getSessionState() {
        return stateFlow;
    }

    @Override
    public void endSession() {
        state.setValue(false);
    }

}
