// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: base of a custom network's splash.
// Every method is concrete; each call* is logged and kept in the public list calls (MediationCustomLoader).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomSplashLoader extends MediationCustomLoader {
    public void showAd(ViewGroup container) {
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void callSplashAdShow() {
        record("callSplashAdShow()");
    }

    public void callSplashAdClicked() {
        record("callSplashAdClicked()");
    }

    public void callSplashAdSkip() {
        record("callSplashAdSkip()");
    }

    public void callSplashAdDismiss() {
        record("callSplashAdDismiss()");
    }
}
