// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: holds the product interface that
// AdProduct implements.
package com.elravo.remote;

public interface ShellAd {
    interface ShellAdProduct {
        int getAdType();

        int getAdnId();

        String getAdnName();

        String getAssetId();

        String getPlacementId();
    }
}
