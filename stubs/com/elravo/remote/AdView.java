// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: the view of an SDK-rendered native ad.
package com.elravo.remote;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
