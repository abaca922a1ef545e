/*
 * Bridges a rewarded-video ad from a separate ad network SDK into the mediation SDK's custom
 * reward-video loader. load requests the ad on the UI thread and turns each listener event into
 * the matching mediation callback. The loaded ad is kept in mRewardVideoAd, which showAd,
 * isReadyCondition, receiveBidResult and onDestroy all read, so a load success must come before
 * any show or bid result has an effect. onDestroy returns the adapter to that empty state. In
 * bidding mode the reported price may be raised to a configured floor before it is passed on.
 */
package com.evvetec.advlib.gm;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class HCRewardVideoAdapter extends MediationCustomRewardVideoLoader {

    private static final String TAG = "HCRewardVideoAdapter";

    /**
     * Set only when an ad finishes loading and cleared in onDestroy; while it is null nothing can
     * be shown, the ready check answers not ready and bid results are ignored.
     */
    private RewardedVideoAd mRewardVideoAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // The network's own slot id comes from the mediation server config, not from adSlot, which
        // this method does not read.
        final String slotId = serviceConfig.getADNNetworkSlotId();
        Log.i(TAG, "load slotId=" + slotId);
        // The ad request is issued inside a Runnable handed to HCThreadUtils.runOnUIThread; the
        // listener below then drives every mediation callback for this load.
        HCThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                RewardedVideoAd.getAd(context, slotId, new RewardedVideoAd.AdListener() {
                    @Override
                    public void onAdError(AdError adError) {
                        Log.e(TAG, "onAdError code=" + adError.getErrorCode() + " msg=" + adError.getErrorMessage());
                        // The network's error code and message are passed through unchanged, so
                        // the mediation side sees the original failure reason.
                        callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(RewardedVideoAd rewardedVideoAd) {
                        Log.i(TAG, "onAdLoaded" + rewardedVideoAd.getPrice() + " getBiddingType=" + getBiddingType());
                        mRewardVideoAd = rewardedVideoAd;
                        // Starts from the network's own bid price; it changes only when client
                        // bidding is enabled.
                        double eCPM = rewardedVideoAd.getPrice();
                        // Only bidding type 1 carries a price; every other value takes the plain
                        // fill path, and the computed eCPM is discarded.
                        if (getBiddingType() == 1) {
                            // With client bidding on, the configured price acts as a floor: a
                            // configured 50 and an ad price of 30 report 50, while an ad price of
                            // 80 reports 80.
                            if (HCAdConfig.get().isClientBiddingEnabled()) {
                                // 客户端竞价
                                eCPM = Math.max(HCAdConfig.get().getEcpmPrice(), eCPM);
                                Log.e(TAG, "ecpm:" + eCPM + " configEcpmPrice:" + HCAdConfig.get().getEcpmPrice());
                            }
                            //竞价类型，需要把ecpm返回给GM
                            callLoadSuccess(eCPM);
                        } else {
                            //普通模式的填充类型，直接回传成功即可
                            callLoadSuccess();
                        }
                    }

                    @Override
                    public void onAdShown(RewardedVideoAd rewardedVideoAd) {
                        Log.i(TAG, "onAdShown");
                        // Show is reported from the network's shown event rather than from showAd,
                        // so the mediation side hears of it only once the ad has actually
                        // appeared.
                        callRewardVideoAdShow();
                    }

                    @Override
                    public void onAdClosed(RewardedVideoAd rewardedVideoAd) {
                        Log.i(TAG, "onAdClosed");
                        callRewardVideoAdClosed();
                    }

                    @Override
                    public void onAdClicked(RewardedVideoAd rewardedVideoAd) {
                        Log.i(TAG, "onAdClicked");
                        callRewardVideoAdClick();
                    }

                    @Override
                    public void onVideoStart(RewardedVideoAd rewardedVideoAd) {
                        // Video start is only logged and sends nothing to the mediation side.
                        Log.i(TAG, "onVideoStart");
                    }

                    @Override
                    public void onVideoEnd(RewardedVideoAd rewardedVideoAd) {
                        Log.i(TAG, "onVideoEnd");
                        // Completion is reported when the video ends, separately from the reward
                        // grant in onRewarded.
                        callRewardVideoComplete();
                    }

                    @Override
                    public void onRewarded(RewardedVideoAd rewardedVideoAd) {
                        Log.i(TAG, "onRewarded rewardType=" + rewardedVideoAd.getRewardType());
                        // Captured as a final local so the anonymous reward item below can read it
                        // after this callback returns.
                        final int rewardType = rewardedVideoAd.getRewardType();
                        // Apart from its name, the reward item is fixed: amount 0, no custom data,
                        // and verification always true, so every onRewarded counts as a verified
                        // reward.
                        callRewardVideoRewardVerify(new MediationRewardItem() {
                            @Override
                            public String getRewardName() {
                                String name = "base";
                                // Reward type 1 maps to the name advanced; every other type,
                                // including 0 or negative values, is reported as base.
                                if (rewardType == 1) {
                                    name = "advanced";
                                }
                                return name;
                            }

                            @Override
                            public float getAmount() {
                                return 0;
                            }

                            @Override
                            public Map<String, Object> getCustomData() {
                                return null;
                            }

                            @Override
                            public boolean rewardVerify() {
                                return true;
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        Log.i(TAG, "showAd");
        // Without a loaded ad the call returns quietly and reports no failure, so a show before
        // load success produces no callback at all.
        if (mRewardVideoAd == null) {
            Log.e(TAG, "showAd: mRewardVideoAd 为空");
            return;
        }
        mRewardVideoAd.show();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The null check runs in a Callable passed to HCThreadUtils.runOnThreadPool, and the
        // caller waits on the returned Future.
        Future<MediationConstant.AdIsReadyStatus> future = HCThreadUtils.runOnThreadPool(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() {
                Log.i(TAG, "isReadyCondition call()" + mRewardVideoAd);
                if (mRewardVideoAd != null) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            // Blocks the calling thread for at most 500 ms; a timeout, an interruption or an
            // exception in the task all end in the catch below.
            MediationConstant.AdIsReadyStatus status = future.get(500L, TimeUnit.MILLISECONDS);
            Log.i(TAG, "isReadyCondition call()" + status);
            // A null result is treated as not ready, so this method never returns null.
            if (status == null) {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
            return status;
        } catch (Exception e) {
            e.printStackTrace();
            MediationConstant.AdIsReadyStatus status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            Log.i(TAG, "isReadyCondition" + status);
            return status;
        }
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause");
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        // Releases the network's ad and clears the field, so a later ready check reports not ready
        // and late bid results are ignored.
        if (mRewardVideoAd != null) {
            mRewardVideoAd.destroy();
            mRewardVideoAd = null;
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        // The base class is told first; the network notifications below go out only when an ad has
        // loaded.
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
        Log.i(TAG, "receiveBidResult win=" + win + " winnerPrice=" + winnerPrice + " loseReason=" + loseReason);
        if (mRewardVideoAd == null) {
            return;
        }
        // winnerPrice is truncated to int for both notifications, so 12.9 is sent as 12; on a loss
        // the same winning price goes out together with loseReason.
        if (win) {
            //竞价胜利，发送win的回调
            mRewardVideoAd.sendWinNotification((int) winnerPrice);
        } else {
            //竞价失败，发送loss的回调
            //loseReason表示竞价失败原因，ADN可以使用loseReason作为给adn拓展参数，输出debug竞价信息
            mRewardVideoAd.sendLossNotification((int) winnerPrice, loseReason);
        }
    }
}
