// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; written for this project.
// Ad loading, answered on the main thread: a reward video request gets a plain reward ad (PlainRewardVideoAd,
// which shows nothing); every other kind (splash, full-screen video) answers "no ad".
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    /**
     * The slot is ignored; each call gets a fresh ad at once.
     */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRewardVideoAdLoad(new PlainRewardVideoAd()));
    }

    /**
     * Slot and timeout are ignored; failure is posted at once.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSplashLoadFail(CSJAdError.noAd()));
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        CSJAdError noAd = CSJAdError.noAd();
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(noAd.getCode(), noAd.getMsg()));
    }
}
