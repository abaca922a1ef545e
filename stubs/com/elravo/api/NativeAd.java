// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: a native ad. Rendered by the SDK (getView
// gives a placeholder view) unless the slot id contains "self"; shows and clicks go to the
// interaction listener.
package com.elravo.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.elravo.common.Image;
import com.elravo.remote.AdView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NativeAd {
    private final Context context;
    private final NativeAssets assets;
    private INativeInteractionListener listener;
    private AdView adView;
    private boolean shown;

    private NativeAd(Context context, boolean renderBySdk) {
        this.context = context;
        this.assets = new NativeAssets(renderBySdk);
    }

    public interface AdListener {
        void onAdError(AdError error);

        void onAdLoaded(List<NativeAd> ads);

        void onAdShown(NativeAd ad);

        void onAdClosed(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onDownloadStatusChanged(NativeAd ad, int status);

        void onAdEvent(NativeAd ad, int event, Object args);
    }

    public static class NativeAssets {
        private final boolean renderBySdk;

        private NativeAssets(boolean renderBySdk) {
            this.renderBySdk = renderBySdk;
        }

        public double getPrice() {
            return StandIn.PRICE;
        }

        public String getCallToAction() {
            return "查看 View";
        }

        public String getDescription() {
            return "广告描述 Ad description";
        }

        public String getTitle() {
            return "广告标题 Ad title";
        }

        public Image getIcon() {
            return null;
        }

        public String getSource() {
            return "广告 Ad";
        }

        /** 1: one large image. */
        public int getCreateType() {
            return 1;
        }

        public Image getCover() {
            return null;
        }

        public Bitmap getAdLogo() {
            return null;
        }

        public boolean isVideo() {
            return false;
        }

        public String getVideoUrl() {
            return null;
        }

        public boolean isRenderBySdk() {
            return renderBySdk;
        }
    }

    public static void getAd(Context context, String slotId, RequestInfo requestInfo, AdListener listener) {
        StandIn.load(slotId, () -> listener.onAdLoaded(Collections.singletonList(
                new NativeAd(context, !slotId.contains("self")))), listener::onAdError);
    }

    public int getNativeRewardAction() {
        return 0;
    }

    public NativeAssets getAdAssets() {
        return assets;
    }

    public void setNativeInteractionListener(INativeInteractionListener listener) {
        this.listener = listener;
    }

    public void registerViewForInteraction(NativeAdView adView, List<View> clickViews, List<View> creativeViews,
                                           List<View> directDownloadViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> clicked());
            }
        }
        StandIn.post(this::shown, 0);
    }

    public void registerTargetForInteraction(ViewGroup container, Map<View, Integer> targets) {
        for (View view : targets.keySet()) {
            view.setOnClickListener(v -> clicked());
        }
        StandIn.post(this::shown, 0);
    }

    public AdView getView(Activity activity, boolean mute) {
        return getView(activity);
    }

    /** The SDK-rendered view (the same one each time), or null for a self-rendered ad. */
    public AdView getView(Activity activity) {
        if (!assets.renderBySdk) {
            return null;
        }
        if (adView == null) {
            adView = new AdView(activity != null ? activity : context);
            View placeholder = StandIn.placeholder(adView.getContext());
            placeholder.setOnClickListener(v -> clicked());
            adView.addView(placeholder);
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    shown();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return adView;
    }

    public void pauseVideo() {
        Log.i("NativeAd", "pauseVideo");
    }

    public void replayVideo() {
        Log.i("NativeAd", "replayVideo");
    }

    public void destroy() {
        StandIn.remove(adView);
    }

    public void sendWinNotification(int price) {
        Log.i("NativeAd", "win price=" + price);
    }

    public void sendLossNotification(int price, int reason) {
        Log.i("NativeAd", "loss price=" + price + " reason=" + reason);
    }

    private void shown() {
        if (!shown && listener != null) {
            shown = true;
            listener.onAdShown(this);
        }
    }

    private void clicked() {
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }
}
