package app.analytics;

import t3.G_2;

/**
 * Session that ignores attempts and end calls, always reports itself active, and hands every
 * caller the same state object.
 */
public final class NoOpUpdateCallback implements ReviewSession {
    public static final NoOpUpdateCallback INSTANCE;
    public static final G_2 context;

    static {
        NoOpUpdateCallback noOpUpdateCallback = new NoOpUpdateCallback();
        INSTANCE = noOpUpdateCallback;
        context = ImageRequest.createState();
    }

    @Override
    public void endSession() {
    }

    @Override
    public G_2 getSessionState() {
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
