// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: base of a custom network's rewarded video.
// Every method is concrete; each call* is logged and kept in the public list calls (MediationCustomLoader).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomLoader {
    public void showAd(Activity activity) {
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void callRewardVideoAdShow() {
        record("callRewardVideoAdShow()");
    }

    public void callRewardVideoAdClosed() {
        record("callRewardVideoAdClosed()");
    }

    public void callRewardVideoAdClick() {
        record("callRewardVideoAdClick()");
    }

    public void callRewardVideoComplete() {
        record("callRewardVideoComplete()");
    }

    public void callRewardVideoRewardVerify(MediationRewardItem item) {
        record("callRewardVideoRewardVerify(" + item.getRewardName() + ", " + item.getAmount() + ", "
                + item.rewardVerify() + ")");
    }
}
