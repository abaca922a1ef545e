// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: a native ad request.
package com.elravo.api;

public class RequestInfo {
    public int requestCount;
}
