// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: what a custom network's init gets.
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomInitConfig {
    private final String appId;

    public MediationCustomInitConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
