/*
 * Runs the splash-screen startup as one chain of steps, each started from the callbacks of the one
 * before. A first launch shows the privacy dialog before anything else. Then login ids (then
 * third-party init), the common and function lists, and promote data are fetched, followed in
 * order by the channel, the ad config, the Aliyun switch, an optional device risk check,
 * activation and the paid-or-natural decision. Last comes the splash ad or nextPage. Shared state
 * is statusGetBuyControl and activeData here, plus the aliyunTime and aliyunDeviceStatus fields on
 * the ad manager. Subclasses supply nextPage and may override initSplash and initThirdParty.
 */
package com.talrator.common.base

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.talrator.common.ad.model.AdData
import com.talrator.common.ad.model.activeNew.ActiveData
import com.talrator.common.ad.util.uploadPriceUtil.UpdateAdPriceUtil
import com.talrator.common.ad.util.uploadPriceUtil.UploadActiveUtil
import com.talrator.common.dialog.PrivacyDialog
import com.talrator.common.ext.logD
import com.talrator.common.ext.request
import com.talrator.common.ext.sendEvent
import com.talrator.common.manager.ActivityManager
import com.talrator.common.manager.AdManager
import com.talrator.common.model.LoginId
import com.talrator.common.model.aliyun.AliyunTime
import com.talrator.common.model.promote.PromoteWebData
import com.talrator.common.util.AdUtils
import com.talrator.common.util.AppConfig
import com.talrator.common.util.AppFunctionUtil
import com.talrator.common.util.ChannelUtil
import com.talrator.common.util.CommonDataListUtil
import com.talrator.common.util.CommonUtils
import com.talrator.common.util.KvUtil
import com.talrator.common.util.SniperTargetAppUtils
import com.talrator.common.util.UMENGUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.security.device.api.SecurityDevice

abstract class BaseSplashVM : BaseViewModel() {

    //控制买量自然量开关状态，默认 0
    private var statusGetBuyControl: Int = 0
    /**
     * Written by jihuo's success callback, even with a null body, and read by getBuyUser. Null
     * there counts as a failed activation.
     */
    var activeData: ActiveData? = null

    fun init() {
        checkFirst()
        // Set as soon as checkFirst returns, which is before the dialog or any request has
        // finished, because those steps run asynchronously.
        ActivityManager.getInstance().firstStart = true
    }

    //检查是否是第一次进入
    fun checkFirst() {
        UMENGUtil.initChannel()
        // On a first launch the chain waits 500 ms, then waits for the privacy dialog. The
        // first-come flag is cleared only inside the dialog callback.
        if (KvUtil.isFirstCome()) {
            viewModelScope.launch {
                delay(500)
                showSplashDialog()
            }
        } else {
            UMENGUtil.initOaid {
                afterCheckFirst()
            }
        }
    }

    private fun showSplashDialog() {
        PrivacyDialog().showPrivacyDialog(false) {
            KvUtil.setFirstCome(false)
            UMENGUtil.initOaid {
                afterCheckFirst()
            }
        }
    }

    /**
     * The progress animation runs alongside the requests. initThirdParty runs only once getLoginId
     * has called back. The 200 ms delays stagger the requests, and getPromote starts the long
     * chain that ends in nextPage or the splash ad.
     */
    fun afterCheckFirst() {
        startProgress()
        viewModelScope.launch {
            getLoginId {
                initThirdParty()
            }
            //获取广告位和多次下载,有效期相关
            getCommonList()
            delay(200)
            getAppFunctionList()
            delay(200)
            //获取推广参数
            getPromote()
        }
    }

    private fun getAppFunctionList() {
        AppFunctionUtil.getAppFunctionList(this)
    }

    open fun initThirdParty() {
        CommonUtils.getInstance().application?.initThirdParty()
    }

    val progress = MutableLiveData(0)
    /**
     * Counts from 0 to 100 with 100 ms between steps, so it takes about 10 seconds. It is not tied
     * to the request chain and stops only when it completes or viewModelScope is cancelled.
     */
    private fun startProgress() {
        viewModelScope.launch {
            for (i in 0..100) {
                progress.value = i
                delay(100)
            }
        }
    }

    open fun nextPage() {
        //跳转主页
    }

    /**
     * Success and error both move on to preActiveGetChannel. A null body leaves the ad manager's
     * promote data as it was.
     */
    private fun getPromote() {
        request<PromoteWebData> {
            getPromote1()
        }.success {
            it?.let {
                AdManager.getInstance().apply {
                    promoteWebData = it
                    promoteActionLists = it.promoteActionList ?: emptyList()
                }
            }
            preActiveGetChannel()
        }.error { _, _ -> preActiveGetChannel() }.launch()
    }

    private fun preActiveGetChannel() {
        // Information-flow channels skip the channel lookup. Otherwise the channel is replaced
        // only when the code is 200 and msg is non-empty, so a 200 with an empty msg keeps the
        // current channel. getAdInfo is called either way.
        if (ChannelUtil.isInformationFlow()) {
            getAdInfo()
        } else {
            request<Any> { preActiveGetChannel1() }
                .complete {
                    //如果code是200,msg值是渠道名称，直接把渠道赋值
                    if (it?.code == 200) {
                        if (!it.msg.isNullOrEmpty()) {
                            AppConfig.setChannel(it.msg)
                            sendEvent("INIT_CHANNEL_OVER")
                        }
                    }
                    getAdInfo()
                }
                .launch()
        }
    }

    /**
     * A null or empty list calls nextPage at once, which skips the Aliyun steps, activation and
     * getBuyUser. On error the chain goes on to getAliyunSdkSwitch without calling initAd.
     */
    private fun getAdInfo() {
        request<List<AdData>> { getAdInfo1() }
            .success { datas ->
                if (datas.isNullOrEmpty()) {
                    //如果接口异常，跳转到主页
                    nextPage()
                } else {
                    datas.forEach {
                        if (it.name == "控制买量自然量开关") {
                            statusGetBuyControl = it.status
                        }
                    }
                    //初始化广告
                    AdManager.getInstance().initAd(datas)
                    // 配置开关
                    getAliyunSdkSwitch()
                }
            }.error { _, _ ->
                getAliyunSdkSwitch()
            }.launch()
    }

    private fun getAliyunSdkSwitch() {
        // A null or false body counts as closed and takes the same path as false. On error jihuo
        // runs without the open flag being set.
        request<Boolean> { getAliyunSdkSwitch1() }.success { isOpen ->
            if (isOpen == true) {
                AdManager.getInstance().setAliyunDeviceOpen(true)
                //开启，进行安全验证
                getAliyunTime()
            } else {
                AdManager.getInstance().setAliyunDeviceOpen(false)
                //关闭，继续激活
                jihuo()
            }
        }.error { _, _ ->
            //关闭，继续激活
            jihuo()
        }.launch()
    }

    private fun getAliyunTime() {
        request<List<AliyunTime>> { getAliyunTime1() }.success {
            logD("getAliyunTime success ")
            if (!it.isNullOrEmpty()) {
                // The first entry holds the recheck interval in hours. The second, if present,
                // holds a time in seconds that is stored in milliseconds, so "30" becomes 30000.
                val hour = it[0].dictValue ?: ""
                if (it.size >= 2) {
                    AdUtils.getInstance().adManager.vipNoticeTime = (it[1].dictValue ?: "0").toInt() * 1000
                }
                // An empty interval rechecks on every launch. aliyunTime of 0 means no check has
                // been stamped yet. For example, with hour "24" and a stamp 25 h old, 90,000,000
                // ms is greater than 86,400,000, so the device is checked again.
                if (hour.isEmpty()) {
                    initAliyunDevice()
                } else {
                    //首次启动
                    if (AdUtils.getInstance().adManager.aliyunTime == 0L) {
                        initAliyunDevice()
                    } else {
                        if ((System.currentTimeMillis() - AdUtils.getInstance().adManager.aliyunTime) > hour.toInt() * 60 * 60 * 1000) {
                            initAliyunDevice()
                        } else {
                            jihuo()
                        }
                    }
                }
            } else {
                jihuo()
            }
        }.error { code, msg ->
            jihuo()
        }.launch()
    }

    private fun initAliyunDevice() {
        Log.d("RiskCheck", "initAliyunDevice called")
        // The only option passed is DataType set to NO_IDENTIFY_DEVICE_DATA. Init codes other than
        // 10000 skip the device check and go straight to activation.
        val options: MutableMap<String, String> = HashMap()
        // 标识不采集任何设备的唯一识别信息。
        options["DataType"] = SecurityDevice.NO_IDENTIFY_DEVICE_DATA.toString()

        SecurityDevice.getInstance()
            .initWithOptions(BaseApplication.context, AppConfig.ALIYUN_KEY, options) { code ->
                if (code == 10000) {
                    ThreadUtils.runOnUiThread {
                        //sdk 初始化完成并且获取到了 token数据，此时即可安全发起网络请求并做检查。
                        Handler(Looper.getMainLooper())
                            .postDelayed({
                                object : Thread() {
                                    override fun run() {
                                        //获取设备token后校验设备
                                        val deviceToken = SecurityDevice.getInstance().deviceToken
                                        checkUserDeviceInfo(deviceToken?.token ?: "")
                                    }
                                }.start()
                            }, 4000)
                    }
                }else{
                    jihuo()
                }
            }
    }

    fun checkUserDeviceInfo(token: String) {
        request<String> { checkUserDeviceInfo1(token) }
            .complete {
                // The stamp is set on every completed check and decides when getAliyunTime checks
                // again. A code of 200 with an empty msg marks the device as not risky. A
                // non-empty msg or any other code marks it risky.
                AdManager.getInstance().aliyunTime = System.currentTimeMillis()
                Log.d("RiskCheck", "checkUserDeviceInfo result: code=${it?.code}, msg=${it?.msg}, isNullOrEmpty=${it?.msg.isNullOrEmpty()}")
                if (it?.code == 200) {
                    if (it.msg.isNullOrEmpty()) {
                        AdUtils.getInstance().adManager.aliyunDeviceStatus = false
                    } else {
                        AdUtils.getInstance().adManager.aliyunDeviceStatus = true
                    }
                } else {
                    AdUtils.getInstance().adManager.aliyunDeviceStatus = true
                }
                jihuo()
            }.error { code, msg ->
                Log.d("RiskCheck", "checkUserDeviceInfo error: code=$code, msg=$msg")
                // Only error code -1 continues to jihuo. Other error codes end the chain at this
                // point.
                if (code == -1) {
                    jihuo()
                }
            }.launch()
    }

    //激活
    fun jihuo() {
        // The device-number upload is launched here and never awaited. Activation starts right
        // after it.
        uploadDeviceNumber()
        // Success with a null body still reaches getBuyUser, with activeData null. Error calls
        // nextPage and skips getBuyUser.
        request<ActiveData> { jihuo1() }.success {
            activeData = it
            if (it != null) {
                //将事件和激活反馈存储在本地
                UpdateAdPriceUtil.setLocalData(it)
                UploadActiveUtil.setLocalData(it)
            }
            getBuyUser()
        }.error { _, _ ->
            //如果接口异常，跳转到主页
            nextPage()
        }.launch()
    }

    private fun uploadDeviceNumber() {
        val topActivity = ActivityManager.getInstance().topActivity
        request { uploadDeviceNumber1(topActivity)}.launch()
    }

    private fun getBuyUser() {
        //信息流走原渠道包
        if (ChannelUtil.isInformationFlow()) {
            SniperTargetAppUtils.setNature(false)
        } else {
            if (statusGetBuyControl == 0) {
                SniperTargetAppUtils.setNature(false)
            } else {
                val activeBack = activeData
                //激活失败
                if (activeBack == null) {
                    SniperTargetAppUtils.setNature(true)
                } else {
                    if (activeBack.planId != null) {
                        if (activeBack.accountId != null) {
                            SniperTargetAppUtils.setNature(false)
                        } else {
                            SniperTargetAppUtils.setNature(true)
                        }
                    } else {
                        SniperTargetAppUtils.setNature(true)
                    }
                }
            }
        }
        initSplash()
    }

    open fun initSplash() {
        //如果买量自然量是自然量，直接跳过广告
        if (SniperTargetAppUtils.isNature()) {
            nextPage()
        } else {
            if (AdUtils.getInstance().adManager.isSdkOpen) {
                CommonUtils.getInstance().application?.initWebViewSet()
                UMENGUtil.initUMENT()
                if (AdUtils.getInstance().adManager.aliyunDeviceStatus) {
                    //阿里云判断为风险设备
                    startSplash()
                } else {
                    CommonUtils.getInstance().application?.initAd(object : TTAdSdk.Callback {
                        override fun success() {
                            startSplash()
                        }

                        override fun fail(p0: Int, p1: String?) {
                            nextPage()
                        }

                    })
                }
            } else {
                //如果广告未开启，直接跳转到主页
                nextPage()
            }
        }
    }

    private fun startSplash() {
        //开屏广告
        if (AdManager.getInstance().isShowAd("冷启动开屏1")) {
            // The top activity must be a BaseActivity. This cast is unchecked. The placement name
            // is registered against that activity's class.
            val activity = ActivityManager.getInstance().topActivity as BaseActivity<*, *>
            AdUtils.getInstance().addSplashPlacementName(activity.javaClass, "冷启动开屏1")
            //阿里云判断为风险设备
            if (AdUtils.getInstance().adManager.aliyunDeviceStatus) {
                //进入首页主页
                nextPage()
            } else {
                // This branch shows the splash ad and finishes SplashAty, but does not call
                // nextPage itself.
                AdUtils.getInstance().splashAdManager.showSplashAd()
                //移除所有在栈的splash页面
                ActivityManager.getInstance()
                    .finishActivity(AppUtils.getAppPackageName() + ".ui.splash.SplashAty")
            }
        } else {
            //进入主页
            nextPage()
        }
    }

    fun getCommonList() {
        //获取广告位和多次下载,有效期相关
        if (AppConfig.APP_ID == "YOUR_APP_ID") {
            CommonDataListUtil.getCommonList(this)
        }
    }

    private fun getLoginId(next: () -> Unit) {
        // Ids are requested only when either one is empty. Only non-empty returned values
        // overwrite the config; a failed request goes on with the ids it has.
        if (AppConfig.QQ_APP_ID.isEmpty() || AppConfig.WECHAT_APP_ID.isEmpty()) {
            request<LoginId> { getLoginId1() }
                .success {
                    it?.let { id ->
                        id.appId.let { if (!it.isNullOrEmpty()) AppConfig.WECHAT_APP_ID = it }
                        id.appSecret.let { if (!it.isNullOrEmpty()) AppConfig.WECHAT_APP_SECRET = it }
                        id.qqId.let { if (!it.isNullOrEmpty()) AppConfig.QQ_APP_ID = it }
                    }
                    // Success and error both call next, so third-party init runs whether or not
                    // the ids were fetched.
                    next()
                }.error { _, _ -> next() }.launch()
        } else {
            next()
        }
    }

    /**
     * Reads always return false and assignments are ignored.
     */
    override var enableLoading: Boolean
        get() = false
        set(value) {}
}
