// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: the eCPM of a shown ad (a fixed "0").
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    public String getEcpm() {
        return "0";
    }
}
