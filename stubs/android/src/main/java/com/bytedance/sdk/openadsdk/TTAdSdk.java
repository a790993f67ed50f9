// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; written for this project.
// The ad service can't be had: init and start succeed; what each ad request answers is in TTAdNative.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;
    private static boolean ready;

    /**
     * Context is ignored and the config unchecked; start only tests it for null.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Starts the SDK that init configured; fails if init was not called. */
    public static void start(Callback callback) {
        ready = config != null;
        if (ready) callback.success(); else callback.fail(-1, "TTAdSdk.init was not called");
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
