/*
 * Small view helpers for the ad screens, used to size ad slots and to move ad views between
 * parents.
 */
package com.talrator.common.ad.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers of the ad code.
 */
public class UIUtils {

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void removeFromParent(View view) {
        // Null views and views whose parent is not a ViewGroup are left as they are.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
