// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: a rewarded video that shows a placeholder
// over the load context's activity, then ends, rewards and closes by itself after a short play time.
package com.elravo.api;

import android.content.Context;
import android.util.Log;

public class RewardedVideoAd {
    private final Context context;
    private final AdListener listener;

    private RewardedVideoAd(Context context, AdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface AdListener {
        void onAdError(AdError error);

        void onAdLoaded(RewardedVideoAd ad);

        void onAdShown(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);
    }

    public static void getAd(Context context, String slotId, AdListener listener) {
        StandIn.load(slotId, () -> listener.onAdLoaded(new RewardedVideoAd(context, listener)), listener::onAdError);
    }

    public double getPrice() {
        return StandIn.PRICE;
    }

    /** 0: the base reward. */
    public int getRewardType() {
        return 0;
    }

    public void show() {
        StandIn.post(() -> {
            StandIn.show(context, null, v -> listener.onAdClicked(this), () -> {
                listener.onVideoEnd(this);
                listener.onRewarded(this);
                listener.onAdClosed(this);
            });
            listener.onAdShown(this);
            listener.onVideoStart(this);
        }, 0);
    }

    public void destroy() {
        Log.i("RewardedVideoAd", "destroy");
    }

    public void sendWinNotification(int price) {
        Log.i("RewardedVideoAd", "win price=" + price);
    }

    public void sendLossNotification(int price, int reason) {
        Log.i("RewardedVideoAd", "loss price=" + price + " reason=" + reason);
    }
}
