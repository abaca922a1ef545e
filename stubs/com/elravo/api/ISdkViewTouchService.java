// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here.
package com.elravo.api;

public interface ISdkViewTouchService {
    boolean isAlreadyClicked();

    int getClickType();
}
