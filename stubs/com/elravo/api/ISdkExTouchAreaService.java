// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here.
package com.elravo.api;

import android.util.Pair;

import org.json.JSONObject;

public interface ISdkExTouchAreaService {
    double getExtendHeight();

    Pair getExtendHeightInfo();

    JSONObject getRemoteConfig();
}
