// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: what an AdProduct is built with.
package com.elravo.sdk.business.config.server;

public class ServerConfig {
}
