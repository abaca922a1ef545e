// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: base of a custom network's init.
// Every method is concrete; the host reads isInit() after initializeADN.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    private volatile boolean init;

    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra) {
    }

    public String getSdkInfo(Context context, Map<String, Object> extra) {
        return null;
    }

    public String getNetworkSdkVersion() {
        return null;
    }

    public String getBiddingToken(Context context, Map<String, Object> extra) {
        return null;
    }

    public boolean isInit() {
        return init;
    }

    public void callInitSuccess() {
        Log.i("MediationCustomInit", getClass().getSimpleName() + " callInitSuccess");
        init = true;
    }
}
