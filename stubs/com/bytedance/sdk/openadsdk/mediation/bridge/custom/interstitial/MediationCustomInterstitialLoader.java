// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: base of a custom network's interstitial.
// Every method is concrete; each call* is logged and kept in the public list calls (MediationCustomLoader).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomInterstitialLoader extends MediationCustomLoader {
    public void showAd(Activity activity) {
    }

    public void callInterstitialShow() {
        record("callInterstitialShow()");
    }

    public void callInterstitialClosed() {
        record("callInterstitialClosed()");
    }

    public void callInterstitialAdClick() {
        record("callInterstitialAdClick()");
    }
}
