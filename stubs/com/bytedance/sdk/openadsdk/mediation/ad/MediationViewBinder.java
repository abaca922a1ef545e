// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: ids of a self-rendered native layout.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder {
    public int mediaViewId;
    public int logoLayoutId;
}
