// Stand-in for the Pangle SDK (not served): the start-up settings (app id, debug log).
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGMConfig {
    public final String appId;
    public final boolean debugLog;

    PAGMConfig(String appId, boolean debugLog) {
        this.appId = appId;
        this.debugLog = debugLog;
    }

    public static final class Builder {
        private String appId;
        private boolean debugLog;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public PAGMConfig build() {
            return new PAGMConfig(appId, debugLog);
        }
    }
}
