package app.cms;

/** Gives the identity values a backend request carries. */
public interface IdentityProvider {
    CmsBackendIdentitySnapshot getIdentity();
}
