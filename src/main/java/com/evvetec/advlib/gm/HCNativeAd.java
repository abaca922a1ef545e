/*
 * Wraps one platform native ad as a mediation custom native ad. The constructor copies its price,
 * text, icon, cover and creative type into the mediation fields and attaches a listener that
 * forwards clicks and impressions. The view is built in one of two places. registerView binds
 * interaction to a host container and, when no view binder is given, renders through
 * handleAdLoaded. render builds its own FrameLayout and hands it back through getExpressView. Both
 * paths share the template-then-custom-layout fallback and the custom layout binder. Lifecycle
 * calls pause, replay and destroy the platform ad, and notifyBidResult reports auction outcomes to
 * it.
 */
package com.evvetec.advlib.gm;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.base.R;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.AdIconView;
import com.elravo.api.INativeInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.common.Image;
import com.elravo.remote.AdView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HCNativeAd extends MediationCustomNativeAd {

    private static final String TAG = "HCNativeAd";

    /**
     * Platform ad supplied at construction; its assets are cached in mNativeAssets.
     */
    private NativeAd mNativeAd;
    private NativeAd.NativeAssets mNativeAssets;
    /**
     * Context given to the constructor. It is used to inflate layouts, create views, read display
     * metrics and show the toast, and render treats it as the activity when it is an Activity and
     * none was set.
     */
    private Context mContext;

    /** 自渲染参数 */
    private float mExpressViewWidth;
    /**
     * Accepted express size passed to setExpressViewAcceptedSize. Both values stay 0 until then,
     * and render reports non-positive values as 0.
     */
    private float mExpressViewHeight;
    /**
     * Activity that render prefers when asking the platform for its template view.
     */
    private Activity mRenderActivity;
    /**
     * Container built by the latest render call; null until render runs.
     */
    private View mExpressView;

    /**
     * Play state toggled by the close icon in the custom layout. It starts false, so the first tap
     * replays and the second tap pauses.
     */
    private boolean pause;
    /**
     * Forwards platform click and impression events to callAdClick and callAdShow. Close and
     * download status changes are only logged, and other events are ignored.
     */
    private INativeInteractionListener mNativeInteractionListener = new INativeInteractionListener() {

        @Override
        public void onAdClicked(NativeAd ad) {
            Log.d(TAG, "onAdClicked");
            callAdClick();
        }

        @Override
        public void onAdShown(NativeAd ad) {
            Log.d(TAG, "onAdShown");
            callAdShow();
        }

        @Override
        public void onAdClosed(NativeAd ad) {
            Log.d(TAG, "onAdClosed");
        }

        @Override
        public void onDownloadStatusChanged(NativeAd ad, int status) {
            Log.d(TAG, "onDownloadStatusChanged status=" + status);
        }

        @Override
        public void onAdEvent(NativeAd ad, int eventCode, Object args) {
        }
    };

    @Override
    public boolean isClientBidding() {
        // Read from the shared config on every call, so the constructor's price logic follows the
        // config as it stands at construction time.
        return HCAdConfig.get().isClientBiddingEnabled();
    }

    public HCNativeAd(Context context, NativeAd nativeAd) {
        Log.i(TAG, "HCNativeAd init isClientBidding " + isClientBidding() + " ");
        // 设置价格（多渠道竞价）
        double ecpm = nativeAd.getAdAssets().getPrice();
        // Negative platform prices are clamped to 0, e.g. -3.5 becomes 0. With client bidding on,
        // the configured price replaces the platform price entirely, so the clamp only matters
        // when client bidding is off.
        ecpm = ecpm < 0 ? 0 : ecpm;
        if (isClientBidding()) {
            Log.i(TAG, "ecpm: " + ecpm + " configEcpmPrice: " + HCAdConfig.get().getEcpmPrice());
            ecpm = HCAdConfig.get().getEcpmPrice();
        }
        setBiddingPrice(ecpm);

        this.mNativeAd = nativeAd;
        this.mContext = context;
        // 填充基础数据
        mNativeAssets = this.mNativeAd.getAdAssets();
        // Text fields are copied as given; only the icon and the cover are null-checked.
        setActionText(mNativeAssets.getCallToAction());
        setDescription(mNativeAssets.getDescription());
        setTitle(mNativeAssets.getTitle());
        Image icon = mNativeAssets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }
        setSource(mNativeAssets.getSource());
        // App info reuses the title as the app name and the source as the author name.
        MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
        appInfo.setAppName(mNativeAssets.getTitle());
        appInfo.setAuthorName(mNativeAssets.getSource());
        setNativeAdAppInfo(appInfo);
        // Marks the ad as express, the mode served by render and getExpressView below.
        setExpressAd(true);

        // 广告创意类型映射为图片模式
        switch (mNativeAssets.getCreateType()) {
            // Creative type codes map to image mode codes, e.g. type 2 stays 2 and type 9 becomes
            // 16. Any unlisted type, such as 6, falls to -1.
            case 1:
                setAdImageMode(3);
                break;
            case 2:
                setAdImageMode(2);
                break;
            case 3:
                setAdImageMode(4);
                break;
            case 4:
                setAdImageMode(5);
                break;
            case 5:
                setAdImageMode(15);
                break;
            case 9:
                setAdImageMode(16);
                break;
            default:
                setAdImageMode(-1);
                break;
        }
        // Cover URL and size are set only when a cover exists; otherwise the image fields stay
        // unset.
        Image image = mNativeAssets.getCover();
        if (image != null) {
            setImageUrl(image.getUrl());
            setImageHeight(image.getHeight());
            setImageWidth(image.getWidth());
        }
        // Registers the forwarding listener; platform events for this ad reach the mediation
        // callbacks only after this line.
        this.mNativeAd.setNativeInteractionListener(mNativeInteractionListener);
    }

    @Override
    public void registerView(final Activity activity, final ViewGroup container,
                             final List<View> clickViews, final List<View> creativeViews,
                             final List<View> clickRegistryViews, final MediationViewBinder viewBinder) {
        // The superclass runs first. Creative views are then appended to the caller's click list,
        // so they are passed to the platform as clickable too, and the caller sees its list grow.
        super.registerView(activity, container, clickViews, creativeViews, clickRegistryViews, viewBinder);
        if (clickViews != null && creativeViews != null) {
            clickViews.addAll(creativeViews);
        }
        // Only FrameLayout containers get platform interaction or rendering; any other container
        // type receives only the superclass registration.
        if (container instanceof FrameLayout) {
            if (mNativeAd != null) {
                // 注册交互事件
                NativeAdView nativeAdView = new NativeAdView(mContext);
                // The host container becomes the custom view of a new platform ad view, which is
                // what the click, creative and registry lists are registered against.
                nativeAdView.setCustomView(container);
                nativeAdView.setNativeAd(mNativeAd);
                mNativeAd.registerViewForInteraction(nativeAdView, clickViews, creativeViews, clickRegistryViews);
            }
            // With a view binder the host layout is used as is, and only the logo slot is filled
            // here.
            if (viewBinder != null) {
                Log.e(TAG, "viewBinder is not null");
                // 设置广告logo
                if (mNativeAssets != null && mNativeAssets.getAdLogo() != null) {
                    addLogoView(container, viewBinder);
                }
                // 自渲染和平台模板渲染
                if (!isUseCustomVideo() && mNativeAd != null && mNativeAssets != null
                        && mNativeAssets.isVideo()) {
                    FrameLayout mediaContainer = container.findViewById(viewBinder.mediaViewId);
                    if (mediaContainer != null) {
                        AdView adView = mNativeAd.getView(activity, true);
                        if (adView == null) {
                            return;
                        }
                        removeSelfFromParent(adView);
                        mediaContainer.removeAllViews();
                        mediaContainer.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                }
            } else {
                Log.e(TAG, "viewBinder is null");
                // Without a view binder the ad renders its own content into the container,
                // replacing whatever the container held.
                handleAdLoaded(activity, container, mNativeAd);
            }
        }
    }

    /**
     * 添加广告 logo 视图
     */
    private void addLogoView(ViewGroup container, MediationViewBinder viewBinder) {
        // Looks up the binder's logo slot. A ViewGroup slot is cleared and given a new ImageView
        // that fills it, and an ImageView slot shows the logo bitmap directly. Any other view type
        // is only made visible, and a missing slot is skipped.
        View logoLayoutView = container.findViewById(viewBinder.logoLayoutId);
        if (logoLayoutView != null) {
            logoLayoutView.setVisibility(View.VISIBLE);
            if (logoLayoutView instanceof ViewGroup) {
                ViewGroup logoLayout = (ViewGroup) logoLayoutView;
                logoLayout.removeAllViews();
                ImageView logo = new ImageView(mContext);
                logo.setImageBitmap(mNativeAssets.getAdLogo());
                logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                logoLayout.addView(logo, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (logoLayoutView instanceof ImageView) {
                ImageView logoLayout = (ImageView) logoLayoutView;
                logoLayout.setImageBitmap(mNativeAssets.getAdLogo());
                logoLayout.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        }
    }

    @Override
    public boolean isUseCustomVideo() {
        // True exactly when the assets say the creative is a video; false while assets are absent.
        return mNativeAssets != null && mNativeAssets.isVideo();
    }

    /**
     * Detaches a view from its current ViewGroup parent so it can be added elsewhere, because
     * Android throws when a view that already has a parent is added again. Null views and
     * non-ViewGroup parents are ignored, and any exception is printed rather than thrown.
     */
    private void removeSelfFromParent(View view) {
        try {
            if (view == null) {
                return;
            }
            ViewParent parent = view.getParent();
            if (parent == null || !(parent instanceof ViewGroup)) {
                return;
            }
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getVideoUrl() {
        if (mNativeAssets != null) {
            return mNativeAssets.getVideoUrl();
        }
        return null;
    }

    @Override
    public TTFeedAd.CustomizeVideo getNativeCustomVideoReporter() {
        // Returns a new reporter on each call. It reads the video URL from the assets at call
        // time, and its report methods only log.
        return new TTFeedAd.CustomizeVideo() {

            @Override
            public String getVideoUrl() {
                if (mNativeAssets != null) {
                    return mNativeAssets.getVideoUrl();
                }
                return null;
            }

            @Override
            public void reportVideoStart() {
                Log.i(TAG, "reportVideoStart");
            }

            @Override
            public void reportVideoPause(long percent) {
                Log.i(TAG, "reportVideoPause");
            }

            @Override
            public void reportVideoContinue(long percent) {
                Log.i(TAG, "reportVideoContinue");
            }

            @Override
            public void reportVideoFinish() {
                Log.i(TAG, "reportVideoFinish");
            }

            @Override
            public void reportVideoBreak(long percent) {
                Log.i(TAG, "reportVideoBreak");
            }

            @Override
            public void reportVideoAutoStart() {
                Log.i(TAG, "reportVideoAutoStart");
            }

            @Override
            public void reportVideoStartError(int errorCode, int extraCode) {
                Log.i(TAG, "reportVideoStartError");
            }

            @Override
            public void reportVideoError(long percent, int errorCode, int extraCode) {
                Log.i(TAG, "reportVideoError");
            }
        };
    }

    @Override
    public boolean hasDislike() {
        Log.i(TAG, "hasDislike");
        // Always reports dislike support.
        return true;
    }

    @Override
    public void onPause() {
        Log.i(TAG, "onPause");
        super.onPause();
        if (mNativeAd != null) {
            // Host pause maps to pauseVideo and host resume to replayVideo, the same two calls the
            // close icon toggles between.
            mNativeAd.pauseVideo();
        }
    }

    @Override
    public void onResume() {
        Log.i(TAG, "onResume");
        super.onResume();
        if (mNativeAd != null) {
            mNativeAd.replayVideo();
        }
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        super.onDestroy();
        if (mNativeAd != null) {
            // Destroys the platform ad after the superclass teardown.
            mNativeAd.destroy();
        }
    }

    /**
     * 竞价结果回传
     *
     * @param win           true代表竞价胜出，false代表竞价失败
     * @param winnerPrice   胜出的价格
     * @param loseReason    竞价失败的原因
     */
    public void notifyBidResult(boolean win, double winnerPrice, int loseReason) {
        // Ignored when no platform ad is held.
        if (mNativeAd == null) {
            return;
        }
        Log.i(TAG, "notifyBidResult win=" + win + " winnerPrice=" + winnerPrice + " loseReason=" + loseReason);
        // 上报竞价结果
        if (win) {
            // The price is truncated to int before reporting, e.g. 12.9 is sent as 12. The loss
            // path sends the same winner price along with the reason code.
            mNativeAd.sendWinNotification((int)winnerPrice);
        } else {
            mNativeAd.sendLossNotification((int)winnerPrice, loseReason);
        }
    }

    /**
     * 处理广告渲染。
     *
     * <p>根据 {@link NativeAd.NativeAssets#isRenderBySdk()} 的返回值区分两种渲染模式：
     * <ul>
     *   <li><b>SDK 模板渲染：</b>调用 {@link NativeAd#getView(Activity) nativeAd.getView}
     *       获取由平台 SDK 渲染好的模板视图，直接添加到容器中即可展示。</li>
     *   <li><b>自定义渲染：</b>在 HCAdConfig 配置的布局中查找控件并
     *       绑定广告数据，然后调用 {@link NativeAd#registerTargetForInteraction} 注册点击区域。</li>
     * </ul>
     *
     * @param activity 用于获取 SDK 模板视图的 Activity 上下文
     * @param container 广告展示容器
     * @param nativeAd 平台广告对象
     */
    private void handleAdLoaded(Activity activity, ViewGroup container, NativeAd nativeAd) {
        if (nativeAd == null) {
            return;
        }

        // 判断 SDK 是否已指定渲染器
        boolean isTemplateRender = nativeAd.getAdAssets() != null
                && nativeAd.getAdAssets().isRenderBySdk();

        // Template rendering wins whenever the assets request SDK rendering. A configured layout
        // id is used only otherwise. With neither, the template path is still tried, and it falls
        // back to the bundled layout when the platform returns no view.
        int customLayoutId = HCAdConfig.get().getNativeAdCustomLayoutId();
        Log.i(TAG, "load success.isTemplateRender=" + isTemplateRender
                + " customLayoutId=" + customLayoutId);

        if (isTemplateRender) {
            // SDK 模板渲染，直接获取 SDK 渲染好的视图
            handleTemplateRender(activity, container, nativeAd);
        } else if (customLayoutId != 0) {
            // 自定义渲染，查找控件并绑定数据
            Log.i(TAG, "using custom rendering...");
            handleCustomViewWithoutNativeAdView(container, nativeAd, customLayoutId);
        } else {
            // 既不是模板渲染也未设置自定义布局ID，尝试用模板渲染兜底
            Log.i(TAG, "nativeAdCustomLayoutId not set in HCAdConfig, skip custom rendering, fallback to template rendering");
            handleTemplateRender(activity, container, nativeAd);
        }
    }

    /**
     * SDK 模板渲染：调用 nativeAd.getView() 获取由平台渲染好的模板视图，
     * 直接添加到容器中展示。如果 SDK 未返回渲染好的视图（view == null），
     * 则回退到自定义渲染模式。
     */
    private void handleTemplateRender(Activity activity, ViewGroup container, NativeAd nativeAd) {
        // The container is emptied first, then the view is added at full width and content height,
        // centred horizontally.
        AdView adView = nativeAd.getView(activity);
        if (adView != null) {
            Log.i(TAG, "using template rendering (SDK rendered view)");
            container.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            container.addView(adView, layoutParams);
        } else {
            // SDK 返回的 view 为 null，fallback 到自定义渲染
            Log.w(TAG, "template render requested but ad.getView() returned null, fallback to custom rendering");
            // A config id of 0 means none was set, so the bundled layout is used; render applies
            // the same rule.
            int customLayoutId = HCAdConfig.get().getNativeAdCustomLayoutId();
            if (customLayoutId == 0) {
                customLayoutId = R.layout.native_ad_custom_view;
            }
            handleCustomViewWithoutNativeAdView(container, nativeAd, customLayoutId);
        }
    }

    /**
     * 自定义渲染：用 HCAdConfig 中配置的布局（或内置默认布局）
     * 绑定广告数据到布局控件并注册点击区域。
     *
     * @param customLayoutId 自定义布局资源 ID
     */
    private void handleCustomViewWithoutNativeAdView(ViewGroup container, final NativeAd nativeAd, int customLayoutId) {
        // Inflated without a parent, so the root's layout attributes are replaced by the params
        // given to addView below.
        ViewGroup customView = (ViewGroup) LayoutInflater.from(mContext).inflate(customLayoutId, null);
        container.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        container.addView(customView, layoutParams);

        // The layout must contain the call-to-action, title, content, icon and media view ids; all
        // of them except the close icon are used without a null check.
        Button callToAction = customView.findViewById(R.id.demo_native_ad_call_to_action);
        TextView title = customView.findViewById(R.id.demo_native_ad_title);
        TextView description = customView.findViewById(R.id.demo_native_ad_content);
        AdIconView adIconView = customView.findViewById(R.id.demo_native_ad_icon);
        MediaView mediaView = customView.findViewById(R.id.demo_native_ad_media_view);
        ImageView icon_close = customView.findViewById(R.id.icon_close);

        if (icon_close != null) {
            // 点击切换视频暂停/继续播放
            icon_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the shared pause field, so every custom layout built by this object
                    // toggles one common state.
                    if (pause) {
                        nativeAd.pauseVideo();
                    } else {
                        nativeAd.replayVideo();
                    }
                    pause = !pause;
                    Toast.makeText(mContext, "pauseVideo", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Assets are re-read from the passed ad rather than from mNativeAssets; in both call paths
        // this is the same platform ad.
        NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();
        callToAction.setText(nativeAssets.getCallToAction());
        title.setText(nativeAssets.getTitle());
        description.setText(nativeAssets.getDescription()); //desc
        //图标控件
        adIconView.setNativeAd(nativeAd);
        //计算适配，图片控件超出屏幕的情况
        mediaView.setCornerRadius(100.0f,100.0f,100.0f,100.0f);
        mediaView.setNativeAd(nativeAd);
        // Screen width in pixels caps the media height. After the first layout pass, a media view
        // measured 1300 px tall on a 1080 px wide screen is set to 1080 px tall, so it is never
        // taller than it is wide.
        final int width = mContext.getResources().getDisplayMetrics().widthPixels;
        mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the cap is applied once, on the first
                // global layout only.
                mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (mediaView.getMeasuredHeight()>width){
                    ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                    layoutParams.height = width;
                    mediaView.setLayoutParams(layoutParams);
                }
            }
        });
        //调用SDK方法，设置监听
        registerView(nativeAd, callToAction, title, description, adIconView, mediaView, customView);
    }

    /**
     * 注册点击区域：按钮、标题、描述、图标和媒体控件均以优先级 2 注册。
     */
    private static void registerView(NativeAd nativeAd, Button callToAction, TextView title, TextView description, AdIconView adIconView, MediaView mediaView, ViewGroup customView) {
        // Each bound view is registered with the same value 2 in one map, with the whole custom
        // view as the interaction root.
        Map<View, Integer> points = new HashMap<>();
        points.put(callToAction, 2);
        points.put(title, 2);
        points.put(description, 2);
        points.put(adIconView, 2);
        points.put(mediaView, 2);

        nativeAd.registerTargetForInteraction(customView, points);
    }

    /**
     * 设置广告展示尺寸，render() 成功回调时使用。
     *
     * @param width  宽度
     * @param height 高度
     */
    public void setExpressViewAcceptedSize(float width, float height) {
        mExpressViewWidth = width;
        mExpressViewHeight = height;
    }

    /**
     * 设置渲染 Activity 上下文，render() 阶段获取 SDK 模板视图时使用。
     *
     * @param activity 宿主 Activity
     */
    public void setRenderActivity(Activity activity) {
        this.mRenderActivity = activity;
    }

    /**
     * 执行广告渲染：优先使用 SDK 模板视图，为空时用自渲染布局兜底，
     * 并通过 {@link #callRenderSuccess(float, float)} 回传尺寸（非正值按 0 处理）。
     */
    @Override
    public void render() {
        Log.i(TAG, "render() called");

        // An explicitly set activity wins. Otherwise the context is used if it is an Activity, and
        // if not the platform is called with null.
        Activity activity = mRenderActivity;
        if (activity == null && mContext instanceof Activity) {
            activity = (Activity) mContext;
        }

        float density = mContext.getResources().getDisplayMetrics().density;

        // 创建容器
        FrameLayout container = new FrameLayout(mContext);

        // 优先尝试 SDK 模板渲染
        AdView sdkView = mNativeAd.getView(activity);
        if (sdkView != null) {
            Log.i(TAG, "render() using SDK template view");
            // The platform view could already sit in a parent from an earlier render or
            // registerView call, so it is detached before being added.
            removeSelfFromParent(sdkView);
            container.addView(sdkView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // sdkView == null，用自渲染兜底
            Log.i(TAG, "render() SDK view is null, building custom view");
            int customLayoutId = HCAdConfig.get().getNativeAdCustomLayoutId();
            if (customLayoutId == 0) {
                customLayoutId = R.layout.native_ad_custom_view;
            }
            handleCustomViewWithoutNativeAdView(container, mNativeAd, customLayoutId);
        }
        // Stored so getExpressView returns this container; each render call replaces it with a new
        // one.
        mExpressView = container;

        // The reported size comes only from the accepted size, not from measuring the view, e.g.
        // an accepted height of -2 is reported as 0.
        float renderW = mExpressViewWidth > 0 ? mExpressViewWidth : 0;
        float renderH = mExpressViewHeight > 0 ? mExpressViewHeight : 0;
        Log.i(TAG, "render() success, width=" + renderW + " height=" + renderH);
        // Success is reported whenever this point is reached, whether the template view or the
        // custom layout was used.
        callRenderSuccess(renderW, renderH);
    }

    /**
     * 获取 render() 生成的视图。
     *
     * @return 渲染好的视图，未渲染时为 null
     */
    @Override
    public View getExpressView() {
        Log.i(TAG, "getExpressView() called, view=" + mExpressView);
        return mExpressView;
    }
}
