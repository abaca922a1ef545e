// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: a native ad's icon (a plain coloured box).
package com.elravo.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdIconView extends FrameLayout {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        setBackgroundColor(0xFF00897B);
    }
}
