// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: a full-screen video that shows a
// placeholder over the activity and closes after a short play time.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd extends StandInAd<TTFullScreenVideoAd.FullScreenVideoAdInteractionListener> {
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
        showOver(activity, FullScreenVideoAdInteractionListener::onAdShow, FullScreenVideoAdInteractionListener::onAdVideoBarClick,
                l -> {
                    l.onVideoComplete();
                    l.onAdClose();
                });
    }
}
