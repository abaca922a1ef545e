package com.talrator.common.ad.myinterface

/**
 * Interstitial ad events. Exactly one of adLoaded or adLoadFail follows a load; adClose follows a
 * shown ad.
 */
interface IntersititialAdListener {
    fun adLoaded()
    fun adClose()
    fun adLoadFail()
}
