/*
 * Wraps the ad SDK. get and isReady delegate to TTAdSdk, and init configures it with APP_ID. start
 * launches it only after the privacy policy is agreed and reports true or false through action.
 * isStart records the outcome of the last start callback.
 */
package com.cyvirio.green.chorus.ad

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.braravo.data.MmkvUtil

object TTAdManger {

    const val APP_ID = "YOUR_APP_ID"
    const val APP_OPEN_ID = "YOUR_SPLASH_CODE_ID"
    const val APP_REWARD_VIDEO_ID = "YOUR_REWARD_VIDEO_CODE_ID"
    const val APP_INTERACTION_ID = "YOUR_INTERACTION_CODE_ID"
    private var isInit = false
    private var retryCount = 0
    /**
     * This is set only in the start callbacks. The privacy-refused and already-ready shortcuts
     * leave it unchanged.
     */
    var isStart = false

    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    fun isReady(): Boolean {
        return TTAdSdk.isSdkReady()
    }

    /**
     * This only configures the SDK, with debug, multi-process support and mediation turned off.
     * Launching is left to start.
     */
    fun init(context: Context, isStart: Boolean = false) {

        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId(APP_ID)
                .appName("绿绿合唱")
                .debug(false)
                .supportMultiProcess(false)
                .useMediation(false)
                .build()
        )
    }

    /**
     * The checks run in order. Without privacy consent, action gets false and the SDK is not
     * started. If the SDK is already ready, action gets true at once. Otherwise the result comes
     * from the start callback.
     */
    fun start(context: Context, action: (Boolean) -> Unit = {}) {
        if (!MmkvUtil.isAgreePrivacyPolicy()) {
            action(false)
            return
        }
        if (isReady()) {
            action(true)
            return
        }
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                isStart = true
                action(true)
                LogUtils.e("穿山甲sdk启动成功" + TTAdSdk.isSdkReady())
            }

            override fun fail(code: Int, msg: String) {
                // action runs before isStart is cleared, so it still sees the previous value.
                action(false)
                isStart = false
                LogUtils.e("穿山甲sdk启动失败：code:$code , msg:$msg")
            }

        })
    }
}
