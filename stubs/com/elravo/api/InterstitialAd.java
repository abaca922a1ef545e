// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: an interstitial that shows a placeholder
// over the load context's activity and closes by itself after a short play time.
package com.elravo.api;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final Context context;
    private final AdListener listener;

    private InterstitialAd(Context context, AdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface AdListener {
        void onAdError(AdError error);

        void onAdLoaded(InterstitialAd ad);

        void onAdShown(InterstitialAd ad);

        void onAdClosed(InterstitialAd ad);

        void onAdClicked(InterstitialAd ad);

        void onVideoStart(InterstitialAd ad);

        void onVideoEnd(InterstitialAd ad);
    }

    public static void getAd(Context context, String slotId, AdListener listener) {
        StandIn.load(slotId, () -> listener.onAdLoaded(new InterstitialAd(context, listener)), listener::onAdError);
    }

    public double getPrice() {
        return StandIn.PRICE;
    }

    public void show() {
        StandIn.post(() -> {
            StandIn.show(context, null, v -> listener.onAdClicked(this), () -> {
                listener.onVideoEnd(this);
                listener.onAdClosed(this);
            });
            listener.onAdShown(this);
            listener.onVideoStart(this);
        }, 0);
    }

    /**
     * This only logs, where the real SDK reports the bidding result.
     */
    public void sendWinNotification(int price) {
        Log.i("InterstitialAd", "win price=" + price);
    }

    public void sendLossNotification(int price, int reason) {
        Log.i("InterstitialAd", "loss price=" + price + " reason=" + reason);
    }
}
