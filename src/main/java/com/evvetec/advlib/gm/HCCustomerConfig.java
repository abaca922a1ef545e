/*
 * Starts NoahSdk when the mediation framework asks this custom network to initialize. It uses the
 * mediation app id as the app key and the debug flag from HCAdConfig.get(). It then reports
 * success through callInitSuccess. Version queries return NoahSdk's version name.
 */
package com.evvetec.advlib.gm;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;

import java.util.Map;

/**
 * 汇川自定义适配器初始化配置类
 */
public class HCCustomerConfig extends MediationCustomInitLoader {

    private static final String TAG = "HCCustomerConfig";

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig customInitConfig, Map<String, Object> map) {
        // Returns early when the base class already reports initialization, so repeated
        // initializeADN calls skip NoahSdk.init.
        if (isInit()){
            return;
        }

        String appKey = customInitConfig.getAppId();
        Log.i(TAG, "initializeADN appKey=" + appKey);
        NoahSdkConfig noahSdkConfig = new NoahSdkConfig.Builder()
                .setAppKey(appKey)
                .build();
        // HCAdConfig.get() is read here, so HCAdConfig.init must run before this point or debug
        // falls back to false.
        GlobalConfig globalConfig = new GlobalConfig.Builder()
                .setDebug(HCAdConfig.get().isDebug())
                .build();

        // NoahSdk.init takes an Application, so the application context is cast to one.
        NoahSdk.init((Application) context.getApplicationContext(), noahSdkConfig, globalConfig);
        Log.i(TAG, "汇川 SDK 初始化完成");
        // Success is reported only after NoahSdk.init returns; this method has no failure
        // callback, and an exception from init propagates instead.
        callInitSuccess();
    }

    @Override
    public String getSdkInfo(Context context, Map<String, Object> map) {
        return NoahSdk.getSdkVersionName();
    }

    @Override
    public String getNetworkSdkVersion() {
        return NoahSdk.getSdkVersionName();
    }

    @Override
    public String getBiddingToken(Context context, Map<String, Object> map) {
        return null;
    }

}
