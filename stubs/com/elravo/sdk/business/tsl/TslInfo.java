// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: created by AdProduct as a default value.
package com.elravo.sdk.business.tsl;

public class TslInfo {
}
