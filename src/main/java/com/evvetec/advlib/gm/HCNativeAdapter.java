/*
 * Loads platform native ads for one mediation slot and hands them to the mediation layer as
 * HCNativeAd objects. load reads the network slot id, asks for at least one ad, and issues the
 * platform request on the UI thread. A successful result replaces the kept list of wrapped ads;
 * each ad gets the slot's accepted express size and, when the context is an Activity, its render
 * activity. Errors and empty results go to callLoadFail. receiveBidResult forwards one auction
 * outcome to every kept ad, and the list is copy-on-write so it can be iterated while a load
 * callback replaces it.
 */
package com.evvetec.advlib.gm;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.NativeAd;
import com.elravo.api.RequestInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class HCNativeAdapter extends MediationCustomNativeLoader {

    private static final String TAG = "HCNativeAdapter";

    /** 保存当前已加载的广告实例，用于竞价结果回传 */
    private final List<HCNativeAd> mLoadedAds = new CopyOnWriteArrayList<>();

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        final String slotId = config.getADNNetworkSlotId();

        Log.i(TAG, "load slotId=" + slotId
                + " isNativeAd=" + isNativeAd()
                + " isExpressRender=" + isExpressRender());

        // For this one slot id the method returns before any request, and no success or failure
        // callback is made.
        if (slotId.equals("10006274")) {
            Log.i(TAG, "return load slotId=" + slotId
                    + " isNativeAd=" + isNativeAd() +
                    " isExpressRender=" + isExpressRender());
            return;
        }

        // 构造请求
        RequestInfo requestInfo = new RequestInfo();
        // Non-positive ad counts become 1, e.g. 0 requests one ad and 3 requests three.
        requestInfo.requestCount = adSlot.getAdCount() > 0 ? adSlot.getAdCount() : 1;

        // 请求广告
        HCThreadUtils.runOnUIThread(new Runnable() {
            // The platform request is posted to the UI thread through the helper, with the
            // context, slot id and request captured for it.
            @Override
            public void run() {
                NativeAd.getAd(context, slotId, requestInfo, new NativeAd.AdListener() {

                    @Override
                    public void onAdError(AdError adError) {
                        Log.e(TAG, "onAdError code=" + adError.getErrorCode()
                                + " msg=" + adError.getErrorMessage());
                        callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(List<NativeAd> list) {
                        // A null or empty list is reported as failure code -1 rather than as an
                        // empty success.
                        if (list == null || list.isEmpty()) {
                            callLoadFail(-1,"no data");
                            return;
                        }
                        Log.i(TAG, "onAdLoaded count=" + list.size()
                                + " getBiddingType = " + getBiddingType()
                                + " render=" + isExpressRender());
                        // Each successful load drops the ads kept from earlier loads, so bid
                        // results only reach the latest batch.
                        mLoadedAds.clear();
                        List<MediationCustomNativeAd> customAds = new ArrayList<>();
                        for (NativeAd nativeAd : list) {
                            Log.i(TAG, "onAdLoaded ad=" + nativeAd
                                    + " nativeReward=" + nativeAd.getNativeRewardAction()
                                    + " sdk render=" + nativeAd.getAdAssets().isRenderBySdk());
                            //分配给接入方的数据
                            HCNativeAd mediatedAd = new HCNativeAd(context, nativeAd);

                            // 设置展示尺寸，render() 成功回调时使用
                            mediatedAd.setExpressViewAcceptedSize(
                                    adSlot.getExpressViewAcceptedWidth(),
                                    adSlot.getExpressViewAcceptedHeight());
                            // Without an Activity context, render's own context check also fails,
                            // so the platform is asked for its view with a null activity.
                            if (context instanceof android.app.Activity) {
                                mediatedAd.setRenderActivity((android.app.Activity) context);
                            }

                            // 保存引用，用于竞价结果回传
                            mLoadedAds.add(mediatedAd);
                            customAds.add(mediatedAd);
                        }
                        // All wrapped ads are delivered in one call, in the order the platform
                        // returned them.
                        callLoadSuccess(customAds);
                    }

                    // These loader-level callbacks only log; per-ad click and impression
                    // forwarding happens in HCNativeAd's own listener.
                    @Override
                    public void onAdShown(NativeAd nativeAd) {
                        Log.i(TAG, "onAdShown");
                    }

                    @Override
                    public void onAdClosed(NativeAd nativeAd) {
                        Log.i(TAG, "onAdClosed");
                    }

                    @Override
                    public void onAdClicked(NativeAd nativeAd) {
                        Log.i(TAG, "onAdClicked");
                    }

                    @Override
                    public void onDownloadStatusChanged(NativeAd nativeAd, int status) {
                        Log.i(TAG, "onDownloadStatusChanged status=" + status);
                    }

                    @Override
                    public void onAdEvent(NativeAd nativeAd, int status, Object args) {
                    }
                });
            }
        });
    }


    /**
     * 竞价结果回传
     *
     * @param win           true代表竞价胜出，false代表竞价失败
     * @param winnerPrice   胜出的价格
     * @param loseReason    竞价失败的原因
     * @param extras        扩展信息
     */
    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extras) {
        Log.i(TAG, "receiveBidResult win=" + win + " winnerPrice=" + winnerPrice + " loseReason=" + loseReason);
        // The same win flag, price and reason go to every kept ad, so in a multi-ad batch all of
        // them report the same outcome.
        for (HCNativeAd mediatedAd : mLoadedAds) {
            mediatedAd.notifyBidResult(win, winnerPrice, loseReason);
        }
    }
}
