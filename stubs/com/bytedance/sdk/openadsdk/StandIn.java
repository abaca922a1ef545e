// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: shared helpers of the stand-in (main-thread posts, placeholder views).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

final class StandIn {
    static final long PLAY_MS = 3000;

    private StandIn() {
    }

    static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("广告 Ad");
        view.setTextSize(20);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3949AB);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (160 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Shows a full-screen placeholder over the activity; after PLAY_MS it is removed and onEnd runs. */
    static View overlay(Activity activity, View.OnClickListener onClick, Runnable onEnd) {
        TextView view = placeholder(activity);
        view.setOnClickListener(onClick);
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root != null) {
            root.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // The overlay removes itself after the fixed PLAY_MS of 3000 ms, whatever the user does.
        post(() -> {
            remove(view);
            onEnd.run();
        }, PLAY_MS);
        return view;
    }
}
