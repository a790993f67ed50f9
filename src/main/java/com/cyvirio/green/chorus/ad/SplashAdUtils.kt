/*
 * Requests a full-screen splash ad sized to the screen and, once it renders, shows it in the
 * container view that the callback supplies. moveTo is the single way out: it runs on load
 * failure, render failure, ad close and the card manager's close. loadSplashAd hands
 * mCSJSplashAdListener to mTTAdNative. That listener's render-success path attaches the
 * interaction and download listeners and sets up SplashCardManager. mSplashAd holds the latest ad
 * reported by load success or render success.
 */
package com.cyvirio.green.chorus.ad

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener

/**
 * context must be an Activity, because render success casts it. moveTo can be reached from more
 * than one callback for the same ad.
 */
class SplashAdUtils(val context: Context,
                    val splashContainerViewCallBack: SplashContainerViewCallBack,
                    val moveTo: () -> Unit) {
    private var mSplashAd: CSJSplashAd? = null //开屏广告实例
    /**
     * This is created once per instance. If it is null, loadSplashAd requests nothing and no
     * listener runs, so moveTo is never called.
     */
    private var mTTAdNative: TTAdNative? = TTAdManger.get().createAdNative(context) //开屏广告加载类
    /**
     * This is 60000 ms, or 60 seconds, and is passed as the timeout argument of the load request.
     */
    private val AD_TIME_OUT = 60000 //开屏广告拉取及渲染超时时间（单位：毫秒）


    /**
     * 开屏广告加载监听器
     */
    private val mCSJSplashAdListener: TTAdNative.CSJSplashAdListener by lazy {
        object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                LogUtils.e("广告物料、素材加载成功")
                // This only stores the ad. Showing waits for onSplashRenderSuccess, which
                // overwrites this field with its own argument.
                mSplashAd = csjSplashAd
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                LogUtils.e(
                    "广告物料、素材加载失败或超时回调" + "," + "errorCode: " + (error?.code) + ", errorMsg: " + (error?.msg)
                )
                moveTo()
            }

            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                LogUtils.e("广告渲染成功")
                mSplashAd = csjSplashAd
                // Everything in this block runs only if the SDK passed a non-null ad. Otherwise
                // nothing is shown and moveTo is not called from this path.
                mSplashAd?.apply {
                    showSplashView(splashContainerViewCallBack.getContainerView())
                    setSplashAdListener(mCSJSplashInteractionListener)  //设置开屏广告的交互回调
                    // 4: 下载类广告
                    if (csjSplashAd?.interactionType == 4) {
                        setDownloadListener(splashDownloadListener)  //注册下载回调监听
                    }

                    // The unchecked cast throws ClassCastException if context is not an Activity.
                    // The card manager's close also ends the splash through moveTo, so this path
                    // and onSplashAdClose both lead there.
                    SplashCardManager.getInstance().init(context as Activity, this, splashView, object : SplashCardManager.Callback {
                        override fun onClose() {
                            moveTo()
                        }

                        override fun onStart() {}
                    })
                }
            }

            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, error: CSJAdError?) {
                LogUtils.e(
                    "广告渲染失败" +
                            ", errorCode: " + (error?.code) +
                            ", errorMsg: " + (error?.msg)
                )
                moveTo()
            }
        }
    }

    /**
     * 开屏广告交互监听器
     */
    private val mCSJSplashInteractionListener: CSJSplashAd.SplashAdListener by lazy {
        object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                LogUtils.e("开屏展示")
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {
                LogUtils.e("开屏点击")
            }

            override fun onSplashAdClose(
                csjSplashAd: CSJSplashAd?,
                closeType: Int
            ) {
                // The branches only log. Every close type, including values not listed, falls
                // through to moveTo.
                when (closeType) {
                    1 -> LogUtils.e("开屏关闭---跳过")
                    2 -> LogUtils.e("开屏关闭---点击倒计时结束")
                    3 -> LogUtils.e("开屏关闭---点击跳转")
                    4 -> LogUtils.e("开屏关闭---视频类广告播放完成")
                    else -> {
                    }
                }

                moveTo()
            }
        }
    }

    /**
     * 注册下载回调监听
     */
    private val splashDownloadListener: TTAppDownloadListener by lazy {
        // Every callback here only logs, so download progress and install results never affect
        // navigation.
        object : TTAppDownloadListener {
            override fun onIdle() {
                LogUtils.e("未开始下载")
            }

            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                LogUtils.e("下载中")
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                LogUtils.e("下载暂停")
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                LogUtils.e("下载失败")
            }

            override fun onDownloadFinished(
                totalBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                LogUtils.e("下载完成")
            }

            override fun onInstalled(
                fileName: String?,
                appName: String?
            ) {
                LogUtils.e("安装完成")
            }

        }
    }

    /**
     * 加载开屏广告
     */
    fun loadSplashAd() {
        // Width is read directly in dp, while height is read in px and converted. Both
        // express-size values are therefore dp, and the image size stays in px.
        val width = UIUtils.getScreenWidthDp(context)
        val widthInPx = UIUtils.getScreenWidthInPx(context)
        val heightInPx = UIUtils.getScreenHeight(context)
        val height = UIUtils.px2dip(context, heightInPx)
        // The slot targets TTAdManger.APP_OPEN_ID. Results come back only through
        // mCSJSplashAdListener, within AD_TIME_OUT.
        val adSlot =
            AdSlot.Builder()
                .setCodeId(TTAdManger.APP_OPEN_ID) //广告位id
                .setExpressViewAcceptedSize(
                    width.toFloat(),
                    height.toFloat()
                ) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(widthInPx, heightInPx) //这个参数设置即可，不影响模板广告的size
                .build()

        /**
         * 拉取开屏广告
         */
        mTTAdNative?.loadSplashAd(adSlot, mCSJSplashAdListener, AD_TIME_OUT)
    }


}
