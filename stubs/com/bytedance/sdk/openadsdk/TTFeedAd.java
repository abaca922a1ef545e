// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: a feed ad. Express unless the code id
// contains "self"; express ads render a placeholder view, self-rendered ones give texts to show.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

public class TTFeedAd implements TTNativeAd {
    private final Context context;
    private final AdSlot slot;
    private final boolean express;
    private MediationExpressRenderListener renderListener;
    private View adView;

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.express = !slot.codeId.contains("self");
    }

    public interface CustomizeVideo {
        String getVideoUrl();

        void reportVideoStart();

        void reportVideoPause(long current);

        void reportVideoContinue(long current);

        void reportVideoFinish();

        void reportVideoBreak(long current);

        void reportVideoAutoStart();

        void reportVideoStartError(int errorCode, int extraCode);

        void reportVideoError(long current, int errorCode, int extraCode);
    }

    /**
     * The body is empty, so the stub does not report the dislike event as the real SDK does.
     */
    public void uploadDislikeEvent(String event) {
    }

    public MediationNativeManager getMediationManager() {
        return new MediationNativeManager() {
            @Override
            public boolean isExpress() {
                return express;
            }

            @Override
            public MediationAdEcpmInfo getShowEcpm() {
                // Always a new info whose eCPM is the fixed "0", not the price of the shown ad.
                return new MediationAdEcpmInfo();
            }

            @Override
            public void destroy() {
                TTFeedAd.this.destroy();
            }
        };
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        StandIn.post(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(getAdView(), slot.width, slot.height, true);
                renderListener.onAdShow();
            }
        }, 0);
    }

    public View getAdView() {
        if (adView == null) {
            adView = StandIn.placeholder(context);
            adView.setOnClickListener(v -> {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            });
        }
        return adView;
    }

    /**
     * The title, description, source and button text are fixed strings here, not the creative's
     * texts that the real SDK loads.
     */
    public String getTitle() {
        return "广告标题 Ad title";
    }

    public String getDescription() {
        return "广告描述 Ad description";
    }

    public String getSource() {
        return "广告 Ad";
    }

    public String getButtonText() {
        return "查看 View";
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           TTNativeAd.AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
        }
        StandIn.post(() -> listener.onAdShow(this), 0);
    }

    public void destroy() {
        StandIn.remove(adView);
    }
}
