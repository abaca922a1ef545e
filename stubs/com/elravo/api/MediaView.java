// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: a native ad's media (a placeholder view).
package com.elravo.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Accepted; the placeholder has square corners. */
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        removeAllViews();
        addView(StandIn.placeholder(getContext()));
    }
}
