/*
 * Bridges a splash ad from a separate ad network SDK into the mediation SDK's custom splash
 * loader. load requests the ad on the UI thread and forwards the shown, clicked, skipped and
 * time-over events as mediation callbacks, keeping the loaded ad in mSplashAd. showAd,
 * isReadyCondition and receiveBidResult act only once that field is set. In bidding mode the
 * reported price may be raised to a configured floor.
 */
package com.evvetec.advlib.gm;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.SplashAd;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class HCSplashAdapter extends MediationCustomSplashLoader {

    private static final String TAG = "HCSplashAdapter";

    private Context mContext;
    /**
     * Set when the network reports a loaded ad; it stays null after a failed load, which makes
     * showAd do nothing and the ready check answer not ready.
     */
    private SplashAd mSplashAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        this.mContext = context;
        final String slotId = serviceConfig.getADNNetworkSlotId();
        Log.i(TAG, "load slotId=" + slotId);
        HCThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The request runs inside the UI-thread Runnable; its listener is the only place
                // mSplashAd is assigned and load success or failure is reported.
                SplashAd.getAd(context, slotId, new SplashAd.AdListener() {

                    @Override
                    public void onAdError(AdError adError) {
                        Log.e(TAG, "onAdError code=" + adError.getErrorCode() + " msg=" + adError.getErrorMessage());
                        callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(SplashAd splashAd) {
                        Log.i(TAG, "onAdLoaded price=" + splashAd.getPrice() + " getBiddingType()=" + getBiddingType());
                        mSplashAd = splashAd;
                        double eCPM = splashAd.getPrice();
                        // Only bidding type 1 passes a price on; with client bidding enabled the
                        // configured price is a floor, so a configured 50 and an ad price of 30
                        // give an eCPM of 50, while 80 stays 80.
                        if (getBiddingType() == 1) {
                            //竞价类型，需要把ecpm返回给GM
                            if (HCAdConfig.get().isClientBiddingEnabled()) {
                                eCPM = Math.max(HCAdConfig.get().getEcpmPrice(), eCPM);
                                Log.e(TAG, "ecpm:" + eCPM + " configEcpmPrice:" + HCAdConfig.get().getEcpmPrice());
                            }
                            callLoadSuccess(eCPM);
                        } else {
                            //普通模式的填充类型，直接回传成功即可
                            callLoadSuccess();
                        }
                    }

                    @Override
                    public void onAdShown(SplashAd splashAd) {
                        Log.i(TAG, "onAdShown");
                        callSplashAdShow();
                    }

                    @Override
                    public void onAdClicked(SplashAd splashAd) {
                        Log.i(TAG, "onAdClicked");
                        callSplashAdClicked();
                    }

                    @Override
                    public void onAdSkip(SplashAd splashAd) {
                        // A user skip and the end of the display time are reported as different
                        // mediation events: skip here, dismiss in onAdTimeOver.
                        Log.i(TAG, "onAdSkip");
                        callSplashAdSkip();
                    }

                    @Override
                    public void onAdTimeOver(SplashAd splashAd) {
                        Log.i(TAG, "onAdTimeOver");
                        callSplashAdDismiss();
                    }
                });
            }
        });
    }



    @Override
    public void showAd(ViewGroup container) {
        Log.i(TAG, "showAd");
        // The null checks and showSplashAd run inside the Runnable passed to
        // HCThreadUtils.runOnUIThreadByThreadPool, so they see mSplashAd and container as they are
        // when that Runnable executes.
        HCThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                // A missing ad or container ends the show silently, and no failure callback
                // reaches the mediation side.
                if (mSplashAd == null || container == null) {
                    Log.e(TAG, "showAd: mSplashAd 或 container 为空");
                    return;
                }
                mSplashAd.showSplashAd(container);
            }
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Same bounded check as in the reward adapter: the pooled task tests mSplashAd and the
        // caller waits up to 500 ms. A timeout, an interruption, a task error or a null result all
        // yield not ready.
        Future<MediationConstant.AdIsReadyStatus> future = HCThreadUtils.runOnThreadPool(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() {
                if (mSplashAd != null) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            MediationConstant.AdIsReadyStatus status = future.get(500L, TimeUnit.MILLISECONDS);
            if (status == null) {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
            return status;
        } catch (Exception e) {
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
        Log.i(TAG, "receiveBidResult win=" + win + " winnerPrice=" + winnerPrice + " loseReason=" + loseReason);
        // Bid results that arrive with no loaded ad are dropped without notifying the network.
        if (mSplashAd == null) {
            return;
        }
        // winnerPrice is cut to int before sending, so 99.7 becomes 99; a loss also forwards
        // loseReason as given.
        if (win) {
            //竞价胜利，发送win的回调
            mSplashAd.sendWinNotification((int) winnerPrice);
        } else {
            //竞价失败，发送loss的回调
            //loseReason表示竞价失败原因，ADN可以使用loseReason作为给adn拓展参数，输出debug竞价信息
            mSplashAd.sendLossNotification((int) winnerPrice, loseReason);
        }
    }
}
