// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: base of a custom network's native ads.
// Every method is concrete; each call* is logged and kept in the public list calls (MediationCustomLoader).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomLoader {
    public void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        record("callLoadSuccess(" + ads.size() + " ads)");
    }

    /** The stand-in host asks for native ads rendered by the network (express). */
    public boolean isNativeAd() {
        return true;
    }

    public boolean isExpressRender() {
        return true;
    }
}
