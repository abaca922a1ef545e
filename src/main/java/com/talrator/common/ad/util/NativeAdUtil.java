/*
 * Loads one feed ad from the ad SDK into a caller's FrameLayout and reports its show price.
 * loadNativeAd stores the container and activity, hides the container and stops when AdManager
 * reports the SDK closed, and otherwise resolves the placement id and calls loadFeedAd, which
 * builds a one-ad request and starts an asynchronous load with freshly built listeners.
 * onFeedAdLoad keeps the first ad and calls showFeedAd, which either starts rendering a template
 * (express) ad or builds a self-rendered view. The template ad's view is added in onRenderSuccess;
 * the self-rendered view is added at once. All state lives in one shared instance, so each load
 * replaces the container, activity and ad of the previous one.
 */
package com.talrator.common.ad.util;

import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.talrator.common.ad.util.uploadPriceUtil.UpdateAdPriceUtil;
import com.talrator.common.ad.util.uploadPriceUtil.UploadActiveUtil;
import com.talrator.common.base.BaseActivity;
import com.talrator.common.manager.AdManager;

import java.util.List;

public class NativeAdUtil {

    /**
     * Created lazily by getInstance; every caller shares the container, activity, ad and listener
     * fields below.
     */
    private static NativeAdUtil intance;

    private FrameLayout mFeedContainer;
    /**
     * Last ad delivered by onFeedAdLoad, null until a load succeeds; showFeedAd, the render
     * callback, printShowInfo and destroyAd all read it.
     */
    private TTFeedAd mTTFeedAd;


    /**
     * Static, so a size set once applies to every later load until changed; loadFeedAd only reads
     * it.
     */
    public static Size adSize = new Size(0, 0); // 期望的广告尺寸，宽高均为0时使用屏幕宽度
    public String mMediaId = "YOUR_PLACEMENT_ID"; // 默认广告位id，加载时会被替换


    private TTNativeAd.AdInteractionListener mAdInteractionListener;
    private MediationExpressRenderListener mExpressAdInteractionListener;
    private TTAdNative.FeedAdListener mFeedAdListener;
    private BaseActivity activity;

    public static NativeAdUtil getInstance() {
        if (intance == null)
            intance = new NativeAdUtil();
        return intance;
    }


    /**
     * The container is set GONE when the SDK is off and VISIBLE otherwise, so a container hidden
     * by one call is shown again by the next call that loads.
     */
    public void loadNativeAd(BaseActivity activity,String adId, FrameLayout viewContainer) {
        this.mFeedContainer = viewContainer;
        this.activity = activity;
        // 是否不展示广告
        if (!AdManager.Companion.getInstance().isSdkOpen()) {
            viewContainer.setVisibility(View.GONE);
            return;
        } else {
            viewContainer.setVisibility(View.VISIBLE);
        }
        // Replaces the placeholder default before loadFeedAd reads it for setCodeId.
        mMediaId = AdManager.Companion.getInstance().getPlacementId(adId);
        loadFeedAd();
    }


    private void loadFeedAd() {
        //此处用适应屏幕方便计算，如果需要全屏，需要适当来调整
        int expectedWidthPx = UIUtils.getScreenWidthInPx(activity);
        int expectedHeightPx = 0;
        // Either side above zero makes both sides come from adSize: (0, 0) gives the screen width
        // and height 0, while (0, 300) gives width 0 and height 300.
        if (adSize != null && (adSize.getWidth() > 0 || adSize.getHeight() > 0)) {
            expectedWidthPx = adSize.getWidth();
            expectedHeightPx = adSize.getHeight();
        }

        // 创建广告请求参数 AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setImageAcceptedSize(expectedWidthPx, expectedHeightPx)
                .setAdCount(1)
                .build();

        // 创建TTAdNative实例
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        // 初始化信息流相关监听器
        initListeners();
        // 加载广告，回调监听
        mTTAdNative.loadFeedAd(adSlot, mFeedAdListener);

    }


    /**
     * Reached only from onFeedAdLoad once mTTFeedAd is set; if the ad has no mediation manager,
     * nothing is added to the container.
     */
    private void showFeedAd() {
        if (mTTFeedAd == null) {
            Log.i("Const.TAG", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mTTFeedAd.uploadDislikeEvent("mediation_dislike_event");
        MediationNativeManager mediationManager = mTTFeedAd.getMediationManager();
        if (mediationManager != null) {
            if (mediationManager.isExpress()) {
                //模板广告: 设置广告交互监听
                mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
                //开始进行渲染
                mTTFeedAd.render();
            } else {
                //自渲染广告
                View adView = FeedAdUtils.getFeedAdFromFeedInfo(mTTFeedAd, activity, null, mAdInteractionListener);
                if (adView != null) {
                    // A View can have only one parent, so the ad view is detached first, and
                    // removeAllViews drops any earlier ad from the container.
                    UIUtils.removeFromParent(adView);
                    mFeedContainer.removeAllViews();
                    mFeedContainer.addView(adView);
                }
            }
        }
    }

    /**
     * Rebuilt on every loadFeedAd; the callbacks read the shared fields when they fire, not when
     * they are created.
     */
    private void initListeners() {

        // 定义信息流广告相关事件监听器
        mFeedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("Const.TAG", "feed load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list leaves mTTFeedAd as it was and the container unchanged.
                if (ads == null || ads.size() <= 0) {
                    Log.d("Const.TAG", "feed load success, but list is null");
                    return;
                }
                Log.d("Const.TAG", "feed load success");
                // The request sets an ad count of 1, so only the first entry is used.
                mTTFeedAd = ads.get(0);
                showFeedAd();
            }
        };

        // 模板广告监听
        mExpressAdInteractionListener = new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String message, int code) {
                Log.d("Const.TAG", "feed express render fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onAdClick() {
                Log.d("Const.TAG", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("Const.TAG", "feed express show");
                // The eCPM upload happens only when a template ad is shown; the self-rendered
                // listener's onAdShow just logs.
                printShowInfo();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean b) {
                Log.d("Const.TAG", "feed express render success");
                // Adds the ad's own view from getAdView rather than the view passed to this
                // callback.
                if (mTTFeedAd != null) {
                    View adView = mTTFeedAd.getAdView();
                    UIUtils.removeFromParent(adView);
                    mFeedContainer.removeAllViews();
                    mFeedContainer.addView(adView);
                }
            }
        };

        // 普通广告监听
        mAdInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("Const.TAG", "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("Const.TAG", "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("Const.TAG", "feed show");

            }
        };
    }

    /**
     * 上传广告展示的价格信息
     */

    public void printShowInfo() {
        // Expects mTTFeedAd to be set, as it is when onAdShow of a loaded template ad calls this.
        MediationBaseManager mediationManager = mTTFeedAd.getMediationManager();
        if (mediationManager != null) {
            // 获取广告展示的价格信息
            MediationAdEcpmInfo ecpmInfo = mediationManager.getShowEcpm();

            // The price and the show event are both uploaded under the native-ad label, and only
            // when the mediation manager returns eCPM info.
            if (ecpmInfo != null) {
                //上传价格
                UpdateAdPriceUtil.INSTANCE.uploadPrice(activity, ecpmInfo, "原生");

                //上传广告展示
                UploadActiveUtil.INSTANCE.uploadActive(activity, ecpmInfo, "原生");
            }
        }

    }


    /**
     * Releases the ad in the SDK but leaves mTTFeedAd and the container's views in place; the next
     * successful load replaces the ad.
     */
    public void destroyAd() {
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
    }

}
