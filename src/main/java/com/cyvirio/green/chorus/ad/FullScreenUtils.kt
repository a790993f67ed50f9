/*
 * Each showAd call starts a fresh load. An ad slot is built from TTAdManger's id, a loader bound
 * to the activity requests the video, and on load the close listener is attached before the ad is
 * shown.
 */
package com.cyvirio.green.chorus.ad

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * Loads and shows one Pangle full-screen video ad; callback(true) once the ad is closed,
 * callback(false) when no ad could be had, so the caller goes on either way.
 */
class FullScreenUtils(private val activity: Activity, private val callback: (Boolean) -> Unit) {

    fun showAd() {
        val adSlot = AdSlot.Builder().setCodeId(TTAdManger.APP_INTERACTION_ID).build()
        TTAdManger.get().createAdNative(activity)
            .loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String) {
                    // A load error is logged and ends the flow; no ad is shown.
                    LogUtils.e("全屏视频广告加载失败：code:$code , msg:$message")
                    callback(false)
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                    ad.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        // Closing reports true however much of the video was watched.
                        override fun onAdClose() = callback(true)
                    })
                    ad.showFullScreenVideoAd(activity)
                }
            })
    }
}
