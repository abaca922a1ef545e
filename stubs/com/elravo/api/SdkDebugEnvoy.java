// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: debug settings; reached by AdProduct
// through Invoker only.
package com.elravo.api;

import com.elravo.api.delegate.ISdkDebugDelegator;

public final class SdkDebugEnvoy {
    private static volatile boolean sDebugPrice;

    private SdkDebugEnvoy() {
    }

    public static ISdkDebugDelegator getInstance() {
        return adnId -> sDebugPrice;
    }

    /** When on, every ADN wins with the debug price (AdProduct then stores 2000.0). */
    public static void setDebugPrice(boolean on) {
        sDebugPrice = on;
    }
}
