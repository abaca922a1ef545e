package com.talrator.common.ad.util;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.talrator.common.ad.myinterface.IntersititialAdListener;
import com.talrator.common.ad.util.uploadPriceUtil.UpdateAdPriceUtil;
import com.talrator.common.ad.util.uploadPriceUtil.UploadActiveUtil;
import com.talrator.common.base.BaseActivity;
import com.talrator.common.manager.AdManager;

/**
 * Singleton holding one interstitial (full-screen) ad at a time. Every load calls back exactly one
 * of adLoaded or adLoadFail, so a caller waiting on it always goes on.
 */
public class InterstitialAdUtil {

    private static InterstitialAdUtil instance;

    private TTFullScreenVideoAd mAd;
    private BaseActivity activity;
    private IntersititialAdListener listener;

    public static InterstitialAdUtil getInstance() {
        if (instance == null)
            instance = new InterstitialAdUtil();
        return instance;
    }

    /**
     * key maps to the placement id through AdManager. With showWhenLoaded the ad shows as soon as
     * it is ready. No activity, a risk device or a missing placement is a load failure.
     */
    public void loadAd(BaseActivity activity, String key, boolean showWhenLoaded, IntersititialAdListener listener) {
        String codeId = AdManager.Companion.getInstance().getPlacementId(key);
        if (activity == null || AdManager.Companion.getInstance().getAliyunDeviceStatus() || codeId.isEmpty()) {
            listener.adLoadFail();
            return;
        }
        this.activity = activity;
        this.listener = listener;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1)
                .build();
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(activity);
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("Const.TAG", "interstitial load fail: " + code + ", " + message);
                listener.adLoadFail();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mAd = ad;
            }

            // Ready to show: the interaction listener is attached before the caller hears of it.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                mAd = ad;
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        printShowInfo(ad);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        listener.adClose();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                listener.adLoaded();
                if (showWhenLoaded) {
                    showInterstitialFullAd();
                }
            }
        });
    }

    /**
     * Shows the loaded ad once on the activity of the last load.
     */
    public void showInterstitialFullAd() {
        if (mAd == null || activity == null) {
            Log.i("Const.TAG", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        TTFullScreenVideoAd ad = mAd;
        mAd = null;
        ad.showFullScreenVideoAd(activity);
    }

    private void printShowInfo(TTFullScreenVideoAd ad) {
        MediationBaseManager manager = ad.getMediationManager();
        MediationAdEcpmInfo ecpmInfo = manager == null ? null : manager.getShowEcpm();
        if (ecpmInfo != null) {
            UpdateAdPriceUtil.INSTANCE.uploadPrice(activity, ecpmInfo, "插屏");
            UploadActiveUtil.INSTANCE.uploadActive(activity, ecpmInfo, "插屏");
        }
    }
}
