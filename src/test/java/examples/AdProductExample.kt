package examples

import com.elravo.sdk.business.ad.AdProduct
import com.elravo.sdk.business.config.server.ServerConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An AdProduct keeps its values in a Params store that it reaches only through Invoker: this sets
 * some, reads them back through its getters and prints the product.
 *
 *     mvn -q test -Dtest=AdProductExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AdProductExample {

    @Test
    fun run() {
        val ad = AdProduct(ServerConfig())
        ad.setParam(100, "壁纸推荐")      // title
        ad.setParam(101, "高清动态壁纸")  // description
        ad.setParam(105, 12.5)           // price
        ad.setParam(504, "js-tag")       // JS tag
        ad.setParam(505, "app://open")   // deep link
        ad.setParam(1005, 42L)           // cache id
        ad.setParam(1090, 3)
        ad.setParam1137(2)               // interaction type
        ad.putSyncExtraEntry("from", "example")

        println("title=${ad.title} description=${ad.description} price=${ad.price}")
        println("deepLink=${ad.deepLink} cacheKey=${ad.cacheKey} interactType=${ad.interactType}")
        println("extras=${ad.extrasCopy}")
        println(ad)
    }
}
