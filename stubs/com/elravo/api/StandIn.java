// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: shared helpers of the stand-in (main-thread posts, placeholder views).
package com.elravo.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

final class StandIn {
    static final long PLAY_MS = 3000;
    /** The fixed price of every stand-in ad. */
    static final double PRICE = 10.0;

    private StandIn() {
    }

    static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    /** Posts onLoaded, or onError with an AdError when the slot id is empty. */
    static void load(String slotId, Runnable onLoaded, Consumer<AdError> onError) {
        post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                onError.accept(new AdError(1001, "slot id is empty"));
            } else {
                onLoaded.run();
            }
        }, 0);
    }

    static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("广告 Ad");
        view.setTextSize(20);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF00897B);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (160 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Shows a placeholder filling the container, or over the activity when the container is null
     * and the context is an Activity (otherwise nothing is drawn); after PLAY_MS it is removed and
     * onEnd runs.
     */
    static void show(Context context, ViewGroup container, View.OnClickListener onClick, Runnable onEnd) {
        TextView view = placeholder(context);
        view.setOnClickListener(onClick);
        if (container == null && context instanceof Activity) {
            container = ((Activity) context).findViewById(android.R.id.content);
        }
        if (container != null) {
            container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        post(() -> {
            remove(view);
            onEnd.run();
        }, PLAY_MS);
    }
}
