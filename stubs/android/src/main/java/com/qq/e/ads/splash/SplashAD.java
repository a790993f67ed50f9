// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves; written for this project.
// A splash ad slot: no ad is ever had, so a fetch answers onNoAD on the main thread and there is nothing to show.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;
    private DownloadConfirmListener downloadConfirmListener;

    /**
     * Context and posId go unused, and a fetch never contacts the ad service, unlike the SDK.
     */
    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    public void fetchFullScreenAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad")));
    }

    /** Shows the fetched ad in the container; there never is one. */
    public void showFullScreenAd(ViewGroup container) {
    }
}
