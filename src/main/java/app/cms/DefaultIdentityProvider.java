/*
 * Builds a fresh identity snapshot from ServiceRegistry on every getIdentity call, so account or
 * session changes show up on the next request.
 */
package app.cms;

import app.analytics.ServiceRegistry;

/**
 * Default implementation backed by ServiceRegistry.
 */

public final class DefaultIdentityProvider implements IdentityProvider {
    /**
     * The shared instance CmsBackendClient falls back to when no provider is given.
     */
    public static final DefaultIdentityProvider DEFAULT = new DefaultIdentityProvider();

    @Override
    public CmsBackendIdentitySnapshot getIdentity() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        String quaId = serviceRegistry.getQuaId();
        String deviceId = serviceRegistry.getDeviceId();
        // Both values must be non-null, or the snapshot constructor throws.
        String accountNo = serviceRegistry.getAccountStore().getAccountNo();
        String appAccountSession = serviceRegistry.getAccountStore().getSessionKey();
        String value = serviceRegistry.getQua().getValue();
        return new CmsBackendIdentitySnapshot(quaId, deviceId, accountNo, appAccountSession, value, serviceRegistry.getEnvironment().getLanguageTag());
    }
}
