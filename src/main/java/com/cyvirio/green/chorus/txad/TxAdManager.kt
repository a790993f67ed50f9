/*
 * Starts the GDT ad SDK and shows a full-screen splash ad. start must succeed and set isStart
 * before showSplashAd will request an ad. Until then, and also when privacy consent is missing or
 * the user is a member, showSplashAd only calls onJump. Once allowed, the splash is fetched,
 * onLoadedAd runs and the ad is shown in the container. Dismissal or a missing ad both end in
 * onJump.
 */
package com.cyvirio.green.chorus.txad

import android.content.Context
import android.util.Log
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.util.AdError
import com.braravo.data.MmkvUtil

object TxAdManager {
    private const val AppId: String = "YOUR_GDT_APP_ID"
    private const val SplashId: String = "YOUR_SPLASH_POS_ID"
    private const val VideoPrePostId: String = "YOUR_VIDEO_PRE_POST_POS_ID"
    val videoPrePostId
        get() = VideoPrePostId
    /**
     * It is set to true only in onStartSuccess and reset to false on failure, so a failed start
     * can be retried. While it is false, showSplashAd skips the ad.
     */
    private var isStart: Boolean = false
    fun start(
        context: Context,
        onStarting: () -> Unit = { },
        onFailed: () -> Unit = { }

    ) {
        // If the SDK has already started, success is reported at once and it is not initialized
        // again.
        if (isStart) {
            onStarting()
            return
        }
        GDTAdSdk.initWithoutStart(context, AppId)
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
            override fun onStartSuccess() {
                Log.d("gdt onStartSuccess:", "")
                isStart = true
                onStarting()
            }

            override fun onStartFailed(e: Exception?) {
                Log.e("gdt onStartFailed:", e.toString())
                isStart = false
                onFailed()
            }
        })
    }

    /**
     * 显示开机闪屏广告
     * @param activity
     * @param container 广告容器
     * @param onJump 跳转
     * @param onLoadedAd 广告加载完成
     */
    fun showSplashAd(activity: AppCompatActivity, container: ViewGroup, onLoadedAd: () -> Unit, onJump: () -> Unit = {}) {
        // The guards run in the order consent, SDK started, membership. Each one ends the flow
        // with onJump before any SplashAD is created.
        if (!MmkvUtil.isAgreePrivacyPolicy()) {
            //未同意协议 自动跳过广告
            onJump.invoke()
            return
        }
        if (!isStart) {
            onJump.invoke()
            return
        }
        if (MmkvUtil.isMember()) {
            //会员 不显示广告
            onJump.invoke()
            return
        }
        // This is declared before the listener so onADLoaded can refer to the ad. It is assigned
        // only after the fetch call, and because onADLoaded uses ?., nothing is shown if it is
        // still null at that moment.
        var splashAD: SplashAD? = null
        val ad = SplashAD(activity, SplashId, object : SplashADListener {
            override fun onADDismissed() {
                onJump.invoke()
                Log.d("TxSplashAd", "onADDismissed")
            }

            override fun onNoAD(error: AdError?) {
                // When there is no ad, the app moves on just as it does after a dismissal.
                onJump.invoke()
                Log.d("TxSplashAd", "onNoAD:" + error?.errorMsg)
            }

            override fun onADPresent() {
                Log.d("TxSplashAd", "onADPresent")
            }

            override fun onADClicked() {
                Log.d("TxSplashAd", "onADClicked")
            }

            override fun onADTick(millisUntilFinished: Long) {
                Log.d("TxSplashAd", "onADTick:$millisUntilFinished")
            }

            override fun onADExposure() {
                Log.d("TxSplashAd", "onADExposure")
            }

            override fun onADLoaded(expireTimestamp: Long) {
                Log.d("TxSplashAd", "onADLoaded:$expireTimestamp")
                // The caller is notified before the ad is placed in the container.
                onLoadedAd.invoke()
                splashAD?.showFullScreenAd(container)
            }
        })
        ad.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER)
        ad.fetchFullScreenAdOnly()
        splashAD = ad
    }
}
