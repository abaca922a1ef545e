/*
 * Loads, plays and reports rewarded-video ads through the ad SDK and forwards each outcome to a
 * RewardVideoExListener. loadAd returns at once when AdManager flags the device, and otherwise
 * stores the listener, activity and resolved placement id, rebuilds the SDK listeners and starts
 * an asynchronous load. The ad becomes playable once a load callback stores it; the cached
 * callback also tells the caller it is ready and attaches the interaction listener. showAd plays
 * it, onRewardArrived forwards reward validity and uploads the eCPM when valid, and onAdClose
 * tells the caller and clears the ad. Callers therefore load, wait for onRewardedVideoAdLoaded,
 * call showAd, and load again after each close.
 */
package com.talrator.common.ad.util;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.talrator.common.ad.myinterface.RewardVideoExListener;
import com.talrator.common.ad.util.uploadPriceUtil.UpdateAdPriceUtil;
import com.talrator.common.ad.util.uploadPriceUtil.UploadActiveUtil;
import com.talrator.common.base.BaseActivity;
import com.talrator.common.manager.AdManager;
import com.talrator.common.util.AdUtils;

public class RewardVideoAdUtil {

    /**
     * Created lazily by getInstance; all callers share the ad, activity and listener fields below.
     */
    private static RewardVideoAdUtil instance;

    /**
     * Set by both load callbacks and cleared by destroyAd when the ad closes; showAd does nothing
     * while it is null.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    private String scenarioId;
    private BaseActivity context;
    private boolean isReward;
    /**
     * Replaced on each loadAd, so every SDK callback after a new load goes to the newest caller's
     * listener.
     */
    private RewardVideoExListener atRewardVideoExListener;
    private String placementId;


    public static RewardVideoAdUtil getInstance() {
        if (instance == null)
            instance = new RewardVideoAdUtil();
        return instance;
    }


    /**
     * slotId is a key that AdManager.getPlacementId turns into the SDK code id.
     */
    public void loadAd(String slotId, BaseActivity context, RewardVideoExListener exListener) {
        // 检测到非法设备时，不请求广告
        if (AdUtils.Companion.getInstance().getAdManager().getAliyunDeviceStatus()) {
            // Returns before any field is stored, so the caller's listener gets no callback at all
            // and an ad from an earlier load stays playable.
            return;
        }
        scenarioId = "";
        String codeId = AdManager.Companion.getInstance().getPlacementId(slotId);
        this.placementId = codeId;
        this.atRewardVideoExListener = exListener;
        this.context = context;

        // 创建广告请求参数 AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMuted(true)
                                // 激励自定义的参数
                                .setVolume(0.7f)
                                .setBidNotify(true)
                                .setExtraObject("pangle", "pangleRewardCustomData")
                                .setExtraObject("gdt", "gdtRewardCustomData")
                                .setExtraObject("baidu", "baiduRewardCustomData")
                                .build()
                )
                .build();

        // 创建TTAdNative实例
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        // 初始化rewardVideo相关监听器
        initListeners();
        // 加载广告，回调监听
        mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }


    /**
     * 显示激励视频广告
     */
    public void showAd(Activity activity) {
        // mTTRewardVideoAd is set only by a load callback. The video is shown on the given activity.
        if (mTTRewardVideoAd == null) {
            Log.i("rewardAd", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mTTRewardVideoAd.showRewardVideoAd(activity);
    }


    /**
     * Rebuilt per load; close and reward events reach the caller only once onRewardVideoCached(ad)
     * has attached mRewardVideoAdInteractionListener to the ad.
     */
    private void initListeners() {

        // 定义激励视频广告相关监听器
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("Const.TAG", "reward load fail: errCode: " + code + ", errMsg: " + message);
                // The caller gets the SDK message; mTTRewardVideoAd keeps its previous value.
                atRewardVideoExListener.onRewardFailed(message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("Const.TAG", "reward load success");
                // Stores the ad so showAd can play it, but the caller is told nothing until the
                // cached callback.
                mTTRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("Const.TAG", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i("Const.TAG", "reward cached success 2");
                mTTRewardVideoAd = ad;
                // The caller's loaded notice is tied to caching, not to the first load callback.
                atRewardVideoExListener.onRewardedVideoAdLoaded();
                mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);

            }
        };

        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i("Const.TAG", "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("Const.TAG", "reward click");
            }

            @Override
            public void onAdClose() {
                Log.i("Const.TAG", "reward close");
                // The caller hears about the close while the ad is still held; after destroyAd,
                // showAd logs and returns until the next load.
                atRewardVideoExListener.onClose();
                destroyAd();//关闭激励广告取消掉
            }


            @Override
            public void onVideoComplete() {
                Log.i("Const.TAG", "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i("Const.TAG", "reward onVideoError");
            }

            /**
             * 视频广告的奖励校验结果回调
             * @param rewardVerify 是否有效
             * @param rewardAmount 奖励数量
             * @param rewardName 奖励名称
             * @param errorCode 错误码
             * @param errorMsg 错误信息
             */
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Only logs, so the reward outcome reaches the caller through onRewardArrived
                // alone.
                Log.i("Const.TAG", "reward onRewardVerify");
            }

            /**
             * 视频广告的奖励校验异步信息回调
             * @param isRewardValid 是否有效
             * @param rewardType 奖励类型
             * @param extraInfo 额外信息
             */
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i("Const.TAG", "reward onRewardArrived");
                // Validity is forwarded on every arrival, but the price upload runs only for a
                // valid reward.
                atRewardVideoExListener.onReward(isRewardValid);
                if (isRewardValid) {
                    printShowInfo();
                }
            }

            @Override
            public void onSkippedVideo() {
                Log.i("Const.TAG", "reward onSkippedVideo");
            }

        };
    }

    /**
     * 上传广告展示的价格信息，返回展示的ecpm
     */
    public String printShowInfo() {
        // Expects mTTRewardVideoAd to be set, as it is during onRewardArrived, before onAdClose
        // clears it.
        MediationBaseManager mediationManager = mTTRewardVideoAd.getMediationManager();
        if (mediationManager != null) {
            // 获取广告展示的价格信息
            MediationAdEcpmInfo ecpmInfo = mediationManager.getShowEcpm();

            if (ecpmInfo != null) {
                //上传价格
                UpdateAdPriceUtil.INSTANCE.uploadPrice(context, ecpmInfo, "激励视频");

                //上传激励广告
                UploadActiveUtil.INSTANCE.uploadActive(context, ecpmInfo, "激励视频");

                // Returns the SDK's eCPM string after both uploads; the method returns null when
                // the mediation manager or the eCPM info is missing, and no upload happens then.
                return ecpmInfo.getEcpm();
            }
        }

        return null;
    }

    /**
     * The mediation manager is destroyed when both the ad and its manager exist. mTTRewardVideoAd
     * is cleared, so showAd waits for the next load.
     */
    public void destroyAd() {
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
        mTTRewardVideoAd = null;
    }

}
