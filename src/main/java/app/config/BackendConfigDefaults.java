package app.config;

import app.analytics.VersionProvider;

/**
 * The backend the clients call ("https://" + domain + path). The domain comes from the system
 * property m4s.backend.domain, so it points at the backend set up on this machine.
 */
public final class BackendConfigDefaults implements VersionProvider {
    public static final BackendConfigDefaults INSTANCE = new BackendConfigDefaults();

    @Override
    public String getQuaId() {
        return System.getProperty("m4s.backend.domain", "localhost:18443");
    }
}
