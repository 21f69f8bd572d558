/*
 * Supplies the non-null application ID and device ID strings.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public interface AppIdentityProvider {
    @NotNull
    String getAppId();

    @NotNull
    String getDeviceId();
}
