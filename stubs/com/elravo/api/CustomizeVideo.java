// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: only named by AdProduct.
package com.elravo.api;

public interface CustomizeVideo {
}
