// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; written for this project.
// The reward ad that the stand-in's loadRewardVideoAd hands out: it shows nothing; showing it reports, on the main
// thread, the ad shown, the reward arrived (valid) and the ad closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

class PlainRewardVideoAd implements TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener shown = listener;
        if (shown == null) return;
        // All three fire together in one main-thread task; a real ad spreads them over playback.
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.onAdShow();
            shown.onRewardArrived(true, 0, new Bundle());
            shown.onAdClose();
        });
    }
}
