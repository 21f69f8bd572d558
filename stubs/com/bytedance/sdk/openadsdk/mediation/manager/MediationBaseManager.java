package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk), a closed ad SDK that Maven
 * Central does not serve. There is no ad network here: the stand-in serves a local ad with no
 * content, which shows and completes at once.
 */
public class MediationBaseManager {
    private final MediationAdEcpmInfo showEcpm;

    public MediationBaseManager(MediationAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
