/*
 * Bridges NoahSdk interstitial ads into the mediation framework's interstitial loader. load
 * requests an ad through HCThreadUtils and forwards SDK events to the matching call* methods of
 * the base class. The loaded ad is kept in mInterstitialAd, which showAd and receiveBidResult both
 * need, so both do nothing useful until onAdLoaded has run. For bidding slots, the reported price
 * may be raised to the eCPM configured in HCAdConfig.
 */
package com.evvetec.advlib.gm;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.InterstitialAd;

import java.util.Map;

/**
 * 插屏广告适配器
 */
public class HCInterstitialAdapter extends MediationCustomInterstitialLoader {
    private static final String TAG = "HCInterstitialAdapter";
    /**
     * Set only in onAdLoaded; after a failed load it stays null, so showAd only logs and
     * receiveBidResult sends no win or loss notice.
     */
    private InterstitialAd mInterstitialAd;

    public HCInterstitialAdapter() {
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // Final so the anonymous Runnable and listener can capture it.
        final String slotId = config.getADNNetworkSlotId();
        Log.i(TAG, "load slotId=" + slotId);
        // The load result arrives only through the listener below, never as a return value of
        // load.
        HCThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                InterstitialAd.getAd(context, slotId,
                        new InterstitialAd.AdListener() {

                            @Override
                            public void onAdError(AdError adError) {
                                Log.e(TAG, "onAdError code=" + adError.getErrorCode() + " msg=" + adError.getErrorMessage());
                                // The SDK's error code and message are passed unchanged to the
                                // framework.
                                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
                            }

                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                Log.i(TAG, "onAdLoaded price" + interstitialAd.getPrice());
                                mInterstitialAd = interstitialAd;
                                // 竞价需要返回ADN平台的ecpm
                                double price = 0.00;
                                // The ADN price is the default bid; client bidding raises it to
                                // the configured price if lower.
                                price = interstitialAd.getPrice();
                                // 1 表示竞价类型
                                if (getBiddingType() == 1) {
                                    // Example: with an ADN price of 5.0 and a configured price of
                                    // 8.0, 8.0 is reported; with an ADN price of 10.0, 10.0 is
                                    // reported; with client bidding off, 5.0 is reported.
                                    if(HCAdConfig.get().isClientBiddingEnabled()){
                                        // 客户端竞价
                                        price = Math.max(HCAdConfig.get().getEcpmPrice(), price);
                                        Log.e(TAG, "ecpm:" + price + " configEcpmPrice:" + HCAdConfig.get().getEcpmPrice());
                                    }
                                    // 如果不做客户端竞价，默认使用ADN平台的价格
                                    callLoadSuccess(price);
                                } else {
                                    // For non-bidding types, success is reported without any
                                    // price.
                                    callLoadSuccess();
                                }

                            }

                            @Override
                            public void onAdShown(InterstitialAd interstitialAd) {
                                Log.i(TAG, "onAdShown");
                                // Show, close and click events map one-to-one onto the base class
                                // callbacks.
                                callInterstitialShow();
                            }

                            @Override
                            public void onAdClosed(InterstitialAd interstitialAd) {
                                Log.i(TAG, "onAdClosed");
                                callInterstitialClosed();
                            }

                            @Override
                            public void onAdClicked(InterstitialAd interstitialAd) {
                                Log.i(TAG, "onAdClicked");
                                callInterstitialAdClick();
                            }

                            @Override
                            public void onVideoStart(InterstitialAd interstitialAd) {
                                // Video start and end are only logged; nothing is forwarded to the
                                // framework.
                                Log.i(TAG, "onVideoStart");

                            }

                            @Override
                            public void onVideoEnd(InterstitialAd interstitialAd) {
                                Log.i(TAG, "onVideoEnd");

                            }
                        });
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        Log.i(TAG, "showAd");
        // The null check runs inside the runnable. When no ad is loaded, show is skipped with only
        // a log line and no callback to the framework.
        HCThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (null == mInterstitialAd) {
                    Log.e(TAG, "showAd: mInterstitialAd 为空");
                    return;
                }
                mInterstitialAd.show();

            }
        });
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        // The base class receives the result first, even when no ad was loaded and the method
        // returns early.
        super.receiveBidResult(isWin, winnerPrice, loseReason, extraInfo);
        Log.i(TAG, "receiveBidResult win=" + isWin + " winnerPrice=" + winnerPrice + " loseReason=" + loseReason);
        if (mInterstitialAd == null) {
            return;
        }
        // winnerPrice is truncated to int before sending, e.g. 12.7 becomes 12; on a loss,
        // loseReason is passed through unchanged.
        if(isWin) {
            // 竞胜时，调用此方法
            mInterstitialAd.sendWinNotification((int) winnerPrice);
        } else {
            // 竞败时，调用此方法
            mInterstitialAd.sendLossNotification((int) winnerPrice, loseReason);
        }
    }


}
