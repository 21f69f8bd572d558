package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk), a closed ad SDK that Maven
 * Central does not serve. There is no ad network here: a feed ad request answers that no ad is
 * available.
 */
public interface MediationNativeManager {
    boolean isExpress();
}
