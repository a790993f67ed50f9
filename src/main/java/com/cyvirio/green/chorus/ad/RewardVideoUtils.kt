/*
 * showAd waits for TTAdManger.start to answer before loading anything. It then requests a reward
 * video and, once the video loads, attaches the interaction listener before showing it.
 */
package com.cyvirio.green.chorus.ad

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * 激励视频: loads and shows one Pangle reward video; callback(true) once the reward arrived and the
 * ad was closed, callback(false) when the SDK is not started or no ad is had.
 */
class RewardVideoUtils(private val activity: Activity, private val callback: (Boolean) -> Unit) {

    fun showAd() {
        TTAdManger.start(activity) { started ->
            if (!started) {
                callback(false)
                // return@start leaves only the start lambda, so nothing is loaded.
                return@start
            }
            val slot = AdSlot.Builder().setCodeId(TTAdManger.APP_REWARD_VIDEO_ID).build()
            TTAdManger.get().createAdNative(activity).loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    LogUtils.e("激励视频加载失败：code:$code , msg:$message")
                    callback(false)
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    // The flag is local to this load, so each shown ad tracks its own reward. It
                    // starts false, so closing before a reward arrives reports false.
                    var rewarded = false
                    ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                            // A later arrival overwrites an earlier one: the last isRewardValid
                            // seen before close is what callback gets.
                            rewarded = isRewardValid
                        }

                        override fun onAdClose() {
                            callback(rewarded)
                        }
                    })
                    ad.showRewardVideoAd(activity)
                }
            })
        }
    }
}
