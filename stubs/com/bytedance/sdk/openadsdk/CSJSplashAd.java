// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: a splash ad whose view reports its show
// once attached to a window and closes by itself after a short time.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class CSJSplashAd extends StandInAd<CSJSplashAd.SplashAdListener> {
    private final Context context;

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
        if (view == null) {
            view = StandIn.placeholder(context);
            view.setOnClickListener(v -> tell(l -> l.onSplashAdClick(this)));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    tell(l -> l.onSplashAdShow(CSJSplashAd.this));
                    StandIn.post(() -> {
                        StandIn.remove(v);
                        tell(l -> l.onSplashAdClose(CSJSplashAd.this, 1));
                    }, StandIn.PLAY_MS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }
}
