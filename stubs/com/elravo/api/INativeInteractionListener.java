// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here.
package com.elravo.api;

public interface INativeInteractionListener {
    void onAdClicked(NativeAd ad);

    void onAdShown(NativeAd ad);

    void onAdClosed(NativeAd ad);

    void onDownloadStatusChanged(NativeAd ad, int status);

    void onAdEvent(NativeAd ad, int event, Object args);
}
