// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: a splash ad whose view reports its show
// once attached to a window and closes by itself after a short time.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final Context context;
    private SplashAdListener listener;
    private View splashView;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = StandIn.placeholder(context);
            splashView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
            });
            splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (listener != null) {
                        listener.onSplashAdShow(CSJSplashAd.this);
                    }
                    StandIn.post(() -> {
                        StandIn.remove(v);
                        if (listener != null) {
                            listener.onSplashAdClose(CSJSplashAd.this, 1);
                        }
                    }, StandIn.PLAY_MS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return splashView;
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager() {
            @Override
            public MediationAdEcpmInfo getShowEcpm() {
                return new MediationAdEcpmInfo();
            }

            @Override
            public void destroy() {
                StandIn.remove(splashView);
            }
        };
    }
}
