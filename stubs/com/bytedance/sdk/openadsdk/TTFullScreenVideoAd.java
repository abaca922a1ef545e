// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: a full-screen video that shows a
// placeholder over the activity and closes after a short play time.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private View overlay;

    TTFullScreenVideoAd() {
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        StandIn.post(() -> {
            overlay = StandIn.overlay(activity, v -> {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }, () -> {
                if (listener != null) {
                    listener.onVideoComplete();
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
