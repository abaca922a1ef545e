package com.talrator.common.net

/**
 * Marker of the Retrofit interfaces that CommonRetrofitManager creates.
 */
interface RetrofitApi
