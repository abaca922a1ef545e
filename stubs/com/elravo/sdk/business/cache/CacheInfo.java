// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: cache state of an ad. The stand-in
// caches nothing, so the methods report an uncached ad of type 1.
package com.elravo.sdk.business.cache;

public class CacheInfo {
    public long cacheId;
    public int firstValue;
    public int secondValue;
    public String url;

    public int getTypeValue() {
        return 1;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isTypeOne() {
        return false;
    }

    public boolean isTypeTwo() {
        return false;
    }

    public boolean isTypeThree() {
        return false;
    }

    public boolean isFlagged() {
        return false;
    }

    public boolean hasCacheType() {
        return false;
    }

    public int getCacheType() {
        return 1;
    }
}
