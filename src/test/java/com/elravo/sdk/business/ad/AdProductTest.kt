/*
 * Checks that values given to AdProduct through setParam come back from its getters, cacheKey,
 * toString and getParam, and that a debug price override is written into the params.
 */
package com.elravo.sdk.business.ad

import com.elravo.api.SdkDebugEnvoy
import com.elravo.sdk.business.config.server.ServerConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdProductTest {

    /**
     * Turns the debug price flag off so that a failing assertion partway through cannot leave it
     * on for later tests.
     */
    @After
    fun tearDown() = SdkDebugEnvoy.setDebugPrice(false)

    @Test
    fun paramsRoundTripThroughTheInvokerAndShowInToString() {
        val ad = AdProduct(ServerConfig())
        assertEquals("AdnProduct: getTitle: getPrice():-1.0 getDescription: getIsJsTagValue: getDeepLink:", ad.toString())
        // With nothing set, both parts of the key fall back to -1.
        assertEquals("-1_-1", ad.cacheKey)
        assertNull(ad.extrasCopy)

        ad.setParam(100, "壁纸推荐")
        ad.setParam(101, "高清壁纸")
        ad.setParam(105, 12.5)
        ad.setParam(504, "js-tag")
        ad.setParam(505, "app://open")
        ad.setParam(1005, 42L)
        ad.setParam(1090, 3)
        ad.setParam(528, "7")
        ad.setParam(1110, "{}")
        ad.putSyncExtraEntry("from", "test")
        assertEquals("AdnProduct: getTitle:壁纸推荐 getPrice():12.5 getDescription:高清壁纸 getIsJsTagValue:js-tag getDeepLink:app://open",
            ad.toString())
        // The key joins the two numeric params set to 42L and 3 with an underscore.
        assertEquals("42_3", ad.cacheKey)
        assertEquals(7, ad.interactType)
        ad.setParam1137(2)
        assertEquals(2, ad.interactType)
        assertEquals(mapOf("from" to "test"), ad.extrasCopy)
        assertNotNull(ad.bridgeStruct)
        assertEquals("壁纸推荐", ad.getParam(100, null))

        // A debug price override is written into the params.
        SdkDebugEnvoy.setDebugPrice(true)
        assertEquals(2000.0, ad.price, 0.0)
        SdkDebugEnvoy.setDebugPrice(false)
        // Read with the override off, the param still holds 2000, so it was reading price that
        // stored the value.
        assertEquals(2000.0, ad.getParam(105, -1.0))
    }
}
