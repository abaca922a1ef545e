// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here.
package com.elravo.api;

public class GlobalConfig {
    final boolean debug;

    private GlobalConfig(boolean debug) {
        this.debug = debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public GlobalConfig build() {
            return new GlobalConfig(debug);
        }
    }
}
