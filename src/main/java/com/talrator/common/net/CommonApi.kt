/*
 * Declares the suspend POST calls to the common backend. Retrofit builds the request from each
 * signature, sends the map as the JSON body, waits for the answer and converts it with Gson into
 * the BaseBean envelope. The paths have no leading slash, so each one is resolved against the full
 * path of the base URL, not against the host root. CommonRetrofitManager.create supplies the
 * implementation, with the user's token header. Callers reach these calls through a view model's
 * request builder, where success and error handlers read the envelope.
 */
package com.talrator.common.net

import com.talrator.common.ad.model.AdData
import com.talrator.common.ad.model.activeNew.ActiveData
import com.talrator.common.model.AppFunctionData
import com.talrator.common.model.CommonData
import com.talrator.common.model.LoginId
import com.talrator.common.model.LoginInfo
import com.talrator.common.model.OrderData
import com.talrator.common.model.VipData
import com.talrator.common.model.VipInfo
import com.talrator.common.model.aliyun.AliyunTime
import com.talrator.common.model.promote.PromoteWebData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The common backend calls shared by the maker's apps. Every body is a JSON object. A call whose
 * success is acted on while its answer carries no data has BaseBean<Any?>: a success callback of
 * BaseBean<Any> cannot take the null.
 */
interface CommonApi : RetrofitApi {

    /**
     * Both login calls answer with a LoginInfo, and its tourist flag tells which kind of account
     * came back.
     */
    @POST("login/tourist")
    suspend fun touristLogin(@Body params: Map<String, String>): BaseBean<LoginInfo>

    @POST("login/wechat")
    suspend fun wechatLogin(@Body params: Map<String, String>): BaseBean<LoginInfo>

    @POST("login/logout")
    suspend fun logout(@Body params: Map<String, String>): BaseBean<Any>

    @POST("login/logoff")
    suspend fun logoff(@Body params: Map<String, String>): BaseBean<Any?>

    /**
     * The values are Any, so Kotlin would emit a wildcard in the Java signature, and Retrofit
     * rejects a parameter type that holds one. The annotation keeps the plain Map<String, Object>.
     */
    @POST("app/function/list")
    suspend fun getAppList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseBean<MutableList<AppFunctionData>>

    /**
     * The answer's data is a Boolean verdict, not the remaining token count.
     */
    @POST("app/function/useToken")
    suspend fun uploadToken(@Body params: Map<String, String>): BaseBean<Boolean>

    @POST("app/common/list")
    suspend fun getCommonList(@Body params: Map<String, String>): BaseBean<List<CommonData>>

    @POST("app/promote/detail")
    suspend fun getPromote(@Body params: Map<String, String>): BaseBean<PromoteWebData>

    @POST("app/channel/preActive")
    suspend fun preActiveGetChannel(@Body params: Map<String, String>): BaseBean<Any>

    @POST("app/ad/config")
    suspend fun getAdInfo(@Body params: Map<String, String>): BaseBean<List<AdData>>

    @POST("app/switch/aliyun")
    suspend fun getAliyunSdkSwitch(@Body params: Map<String, String>): BaseBean<Boolean>

    @POST("app/dict/aliyunTime")
    suspend fun getAliyunTime(@Body params: Map<String, String>): BaseBean<List<AliyunTime>>

    /**
     * The device check answers with a bare string in data, which callers read themselves.
     */
    @POST("app/device/check")
    suspend fun checkUserDeviceInfo(@Body params: Map<String, String>): BaseBean<String>

    @POST("app/device/upload")
    suspend fun uploadDeviceNumber(@Body params: Map<String, String>): BaseBean<Any>

    @POST("app/active")
    suspend fun jihuo(@Body params: Map<String, String>): BaseBean<ActiveData>

    @POST("app/login/ids")
    suspend fun getLoginId(@Body params: Map<String, String>): BaseBean<LoginId>

    @POST("app/feedback")
    suspend fun feedback(@Body params: Map<String, String>): BaseBean<Any?>

    @POST("ad/price/upload")
    suspend fun uploadPrice(@Body params: Map<String, String>): BaseBean<Any>

    @POST("ad/active/upload")
    suspend fun uploadActive(@Body params: Map<String, String>): BaseBean<Any>

    @POST("vip/goods")
    suspend fun getVipGoods(@Body params: Map<String, String>): BaseBean<List<VipData>>

    @POST("vip/info")
    suspend fun getVipInfo(@Body params: Map<String, String>): BaseBean<VipInfo>

    /**
     * Which fields of the OrderData are filled depends on its payType.
     */
    @POST("vip/order/create")
    suspend fun createOrder(@Body params: Map<String, String>): BaseBean<OrderData>
}
