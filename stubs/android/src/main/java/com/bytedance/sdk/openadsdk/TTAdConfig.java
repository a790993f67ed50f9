// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; written for this project.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    /**
     * Nothing reads these settings here; the real SDK configures itself from them.
     */
    private String appId, appName;
    private boolean debug, supportMultiProcess, useMediation;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }

        public Builder appName(String appName) { config.appName = appName; return this; }

        public Builder debug(boolean debug) { config.debug = debug; return this; }

        public Builder supportMultiProcess(boolean support) { config.supportMultiProcess = support; return this; }

        public Builder useMediation(boolean use) { config.useMediation = use; return this; }

        public TTAdConfig build() { return config; }
    }
}
