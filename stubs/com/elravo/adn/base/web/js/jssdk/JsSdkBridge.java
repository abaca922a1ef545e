// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: the JS bridge; the stand-in has no JS side.
package com.elravo.adn.base.web.js.jssdk;

public final class JsSdkBridge {
    private JsSdkBridge() {
    }

    public static void parse(Object data) {
    }
}
