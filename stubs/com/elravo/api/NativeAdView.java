// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: the view a native ad registers with.
package com.elravo.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    /** Accepted; the stand-in registers clicks on the views given to registerViewForInteraction. */
    public void setCustomView(ViewGroup customView) {
    }

    /** Accepted, as above. */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
