// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here.
package com.elravo.api;

public class NoahSdkConfig {
    final String appKey;

    private NoahSdkConfig(String appKey) {
        this.appKey = appKey;
    }

    public static class Builder {
        private String appKey;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public NoahSdkConfig build() {
            return new NoahSdkConfig(appKey);
        }
    }
}
