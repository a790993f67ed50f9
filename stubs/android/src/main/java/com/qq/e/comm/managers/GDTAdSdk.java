// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves; written for this project.
// The ad service can't be had: start succeeds once initWithoutStart was called; ads answer "no ad" (SplashAD).
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    private static String appId;

    /**
     * Only records id; context is ignored, unlike the SDK, which sets itself up here.
     */
    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        if (appId != null) listener.onStartSuccess();
        else listener.onStartFailed(new IllegalStateException("GDTAdSdk.initWithoutStart was not called"));
    }
}
