package com.talrator.common.ad.util;

import android.content.Context;

import com.android.base.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK once, with the app's ad app id, and hands out its manager.
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * The callback hears success once the SDK is ready, or the failure.
     */
    public static void init(Context context, TTAdSdk.Callback callback) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(context.getString(R.string.csj_id))
                .appName(context.getString(R.string.app_name))
                .debug(false)
                .build());
        TTAdSdk.start(callback);
    }
}
