// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: a splash ad that shows a placeholder in
// its container and ends by itself after a short time.
package com.elravo.api;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

public class SplashAd {
    private final Context context;
    private final AdListener listener;

    private SplashAd(Context context, AdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface AdListener {
        void onAdError(AdError error);

        void onAdLoaded(SplashAd ad);

        void onAdShown(SplashAd ad);

        void onAdClicked(SplashAd ad);

        void onAdSkip(SplashAd ad);

        void onAdTimeOver(SplashAd ad);
    }

    public static void getAd(Context context, String slotId, AdListener listener) {
        StandIn.load(slotId, () -> listener.onAdLoaded(new SplashAd(context, listener)), listener::onAdError);
    }

    public double getPrice() {
        return StandIn.PRICE;
    }

    public void showSplashAd(ViewGroup container) {
        StandIn.post(() -> {
            StandIn.show(context, container, v -> listener.onAdClicked(this), () -> listener.onAdTimeOver(this));
            listener.onAdShown(this);
        }, 0);
    }

    public void sendWinNotification(int price) {
        Log.i("SplashAd", "win price=" + price);
    }

    public void sendLossNotification(int price, int reason) {
        Log.i("SplashAd", "loss price=" + price + " reason=" + reason);
    }
}
