/*
 * A ReviewSession that is always active and ignores every call. endSession and recordAttempt do
 * nothing, isSessionActive returns true, and getSessionState hands out one shared flow created
 * with true.
 */
package app.analytics;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NoOpUpdateCallback implements ReviewSession {
    public static final NoOpUpdateCallback INSTANCE;
    public static final StateFlow<Boolean> context;

    static {
        NoOpUpdateCallback noOpUpdateCallback = new NoOpUpdateCallback();
        INSTANCE = noOpUpdateCallback;
        // Nothing here ever updates this flow, so any collector only ever sees true.
        context = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    }

    @Override
    public void endSession() {
    }

    @Override
    public StateFlow<Boolean> getSessionState() {
        return context;
    }

    @Override
    public boolean isSessionActive() {
        return true;
    }

    @Override
    public void recordAttempt(int totalUpdates, boolean isFreshState) {
    }
}
