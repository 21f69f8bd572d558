/*
 * Supplies one string through getQuaId; ConfigBundle registers it through setBackendConfig.
 */
package app.analytics;

public interface VersionProvider {
    String getQuaId();
}
