/*
 * Contract that exposes session activity as a StateFlow and a flag, records attempts by stage, and
 * ends the session.
 */
package app.analytics;

import kotlinx.coroutines.flow.StateFlow;

public interface ReviewSession {
    StateFlow<Boolean> getSessionState();
    boolean isSessionActive();
    void recordAttempt(int apiStage, boolean outcome);
    void endSession();
}
