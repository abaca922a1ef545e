// Stand-in for the Umeng analytics SDK (com.umeng.commonsdk), not served here: it records the
// pre-init and init calls and logs them; nothing is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String channel;
    private static boolean initialized;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.channel = channel;
        Log.d("UMConfigure", "preInit " + appKey + " channel=" + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.channel = channel;
        initialized = true;
        Log.d("UMConfigure", "init " + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }

    public static boolean isInit(Context context) {
        return initialized;
    }
}
