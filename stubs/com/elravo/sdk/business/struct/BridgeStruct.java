// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: what JsSdkBridge.parse gives AdProduct.
package com.elravo.sdk.business.struct;

public class BridgeStruct {
}
