/*
 * Declares Retrofit suspend endpoints for login, file upload, resource lookup and content checks,
 * each returning its payload wrapped in BaseBean.
 */
package com.quanotra.moge.base.network

import com.quanotra.moge.base.network.model.ResCommonModel
import com.quanotra.moge.base.network.model.VerifyModel
import com.talrator.common.model.LoginInfo
import com.talrator.common.net.BaseBean
import com.talrator.common.net.RetrofitApi
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AppApi : RetrofitApi {

    /**
     * Each Map parameter is serialized as the request body by the Retrofit converter in use.
     */
    @POST("login/sendSmsCode")
    suspend fun sendSmsCode(@Body params: Map<String, String>): BaseBean<Any>

    @POST("login/mobile")
    suspend fun loginByMobile(@Body params: Map<String, String>): BaseBean<LoginInfo>

    /**
     * Multipart request made of the file part plus a text part named dir; the wrapped result is a
     * String.
     */
    @Multipart
    @POST("common/file/uploadPhoto")
    suspend fun uploadPhoto(@Part file: MultipartBody.Part, @Part("dir") dir: String): BaseBean<String>

    @POST("common/file/getOssDetail")
    suspend fun fetchCompanyRes(@Body params: Map<String, String>): BaseBean<MutableList<ResCommonModel>>

    /**
     * Map<String, Any> allows mixed value types in the body, unlike the String-only maps above.
     */
    @POST("app/package/sensitiveWordsCheck")
    suspend fun verifyTextOrImage(@Body params: Map<String, Any>): BaseBean<VerifyModel>
}
