// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here.
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
