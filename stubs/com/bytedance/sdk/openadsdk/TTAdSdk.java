// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: init/start keep the config and report success when it has an app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public final class TTAdSdk {
    private static volatile TTAdConfig sConfig;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
        Log.i("TTAdSdk", "init appId=" + (config == null ? null : config.appId + " appName=" + config.appName
                + " debug=" + config.debug));
    }

    public static void start(Callback callback) {
        StandIn.post(() -> {
            TTAdConfig config = sConfig;
            if (config != null && !TextUtils.isEmpty(config.appId)) {
                callback.success();
            } else {
                callback.fail(4000, "init(context, config) with an app id first");
            }
        }, 0);
    }

    public static TTAdManager getAdManager() {
        return TTAdNative::new;
    }
}
