// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: what the splash, full-screen and
// rewarded stand-in ads share: their listener, the placeholder view they show and the mediation manager that removes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.function.Consumer;

abstract class StandInAd<L> {
    L listener;
    View view;

    /** Calls the listener, when one is set. */
    void tell(Consumer<L> call) {
        if (listener != null) {
            call.accept(listener);
        }
    }

    /** Shows the placeholder over the activity: onShow once it is up, onClick on a click, onEnd once it has played. */
    void showOver(Activity activity, Consumer<L> onShow, Consumer<L> onClick, Consumer<L> onEnd) {
        StandIn.post(() -> {
            view = StandIn.overlay(activity, v -> tell(onClick), () -> tell(onEnd));
            tell(onShow);
        }, 0);
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager() {
            @Override
            public MediationAdEcpmInfo getShowEcpm() {
                return new MediationAdEcpmInfo();
            }

            @Override
            public void destroy() {
                StandIn.remove(view);
            }
        };
    }
}
