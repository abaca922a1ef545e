// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here.
package com.elravo.sdk.service;

public interface StatusService {
    int getCode();
}
