// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: init keeps its configs.
package com.elravo.api;

import android.app.Application;
import android.util.Log;

public final class NoahSdk {
    private static volatile NoahSdkConfig sConfig;
    private static volatile GlobalConfig sGlobalConfig;

    private NoahSdk() {
    }

    public static void init(Application application, NoahSdkConfig config, GlobalConfig globalConfig) {
        sConfig = config;
        sGlobalConfig = globalConfig;
        Log.i("NoahSdk", "init appKey=" + config.appKey + " debug=" + globalConfig.debug);
    }

    public static String getSdkVersionName() {
        return "1.0.0-stand-in";
    }
}
