// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: a rewarded video that shows a placeholder
// over the activity, grants its reward and closes after a short play time.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;
    private View overlay;

    TTRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        StandIn.post(() -> {
            overlay = StandIn.overlay(activity, v -> {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }, () -> {
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, 1, "reward", 0, "");
                    listener.onRewardArrived(true, 0, new Bundle());
                    listener.onAdClose();
                }
            });
            if (listener != null) {
                listener.onAdShow();
            }
        }, 0);
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager() {
            @Override
            public MediationAdEcpmInfo getShowEcpm() {
                return new MediationAdEcpmInfo();
            }

            @Override
            public void destroy() {
                StandIn.remove(overlay);
            }
        };
    }
}
