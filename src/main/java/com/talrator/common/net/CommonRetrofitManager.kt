/*
 * Builds the single Retrofit instance and the CommonApi proxy on first use.
 */
package com.talrator.common.net

import com.talrator.common.util.AppConfig
import com.talrator.common.util.UserUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit on the backend of AppConfig.BASE_URL. Each call carries the logged-in user's token.
 */
object CommonRetrofitManager {

    /**
     * This is lazy, so AppConfig.BASE_URL is read once, at the first call. A later change to
     * BASE_URL does not move this client.
     */
    private val retrofit: Retrofit by lazy {
        // The interceptor reads UserUtil.token on every request. A login or logout therefore takes
        // effect on the next call, and with no login the header is sent empty.
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("token", UserUtil.token).build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(AppConfig.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Created once and shared.
     */
    val commonApi: CommonApi by lazy { create(CommonApi::class.java) }

    fun <T : RetrofitApi> create(api: Class<T>): T = retrofit.create(api)
}
