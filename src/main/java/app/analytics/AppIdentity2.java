package app.analytics;

import org.jetbrains.annotations.NotNull;

/**
 * Both values are non-null. ServiceRegistry.getDeviceId reaches this only when an identity is
 * registered.
 */
public interface AppIdentity2 {
    @NotNull
    String getAppId();

    @NotNull
    String getDeviceId();
}
