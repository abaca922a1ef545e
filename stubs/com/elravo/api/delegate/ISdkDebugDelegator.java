// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here.
package com.elravo.api.delegate;

public interface ISdkDebugDelegator {
    boolean isWinAdnSetPrice(int adnId);
}
