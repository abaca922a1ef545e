// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: only named by AdProduct.
package com.elravo.sdk.business.cache;

public class CacheBean {
}
