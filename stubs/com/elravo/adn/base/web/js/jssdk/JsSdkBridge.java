// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: the JS bridge; the stand-in has no JS side.
package com.elravo.adn.base.web.js.jssdk;

import com.elravo.sdk.business.struct.BridgeStruct;

public final class JsSdkBridge {
    private JsSdkBridge() {
    }

    /** The bridge structure of a stored bridge value; null when none is stored. */
    public static BridgeStruct parse(Object data) {
        return data == null ? null : new BridgeStruct();
    }
}
