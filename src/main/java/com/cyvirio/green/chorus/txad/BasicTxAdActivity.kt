/*
 * Runs a pre-roll ad before a subclass's video. processLogic binds and hides the ad container.
 * loadTxAd then asks the ad SDK for one native ad inside TxAdManager.start's onStarting callback.
 * A missing ad, a load error or a start failure goes straight to closeAdAndPlayVideo. A loaded ad
 * is shown under a five-second countdown that ends in the same call. The close button only calls
 * the subclass's onTxAdJumpButtonClicked, which decides what follows. countDown is the single
 * timer used by showAd, onlyCloseAd and onDestroy.
 */
package com.cyvirio.green.chorus.txad

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.IncludeTxAdVideoPrePostIdBinding
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.base.viewmodel.BaseViewModel
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

/**
 * A screen whose video is preceded by a Tencent (GDT) native pre-roll ad, shown in the layout's
 * include_tx_ad_video_pre_post_id over the player. Without an ad the video is asked for at once.
 */
abstract class BasicTxAdActivity<VM : BaseViewModel, VDB : ViewDataBinding> : BaseVMActivity<VM, VDB>() {

    //广告容器
    lateinit var mContainer: View
    private lateinit var adBinding: IncludeTxAdVideoPrePostIdBinding
    private var countDown: CountDownTimer? = null

    /** The ad is over (none, counted down or closed): load and play the video. */
    abstract fun pleaseLoadVideo()

    /** The ad's skip button was pressed. */
    abstract fun onTxAdJumpButtonClicked()

    override fun processLogic(savedInstanceState: Bundle?) {
        // processLogic must run before loadTxAd or any close call: adBinding and mContainer are
        // lateinit and throw if read earlier.
        adBinding = IncludeTxAdVideoPrePostIdBinding.bind(findViewById(R.id.native_ad_container))
        mContainer = adBinding.root
        mContainer.visibility = View.GONE
        adBinding.closeButton.setOnClickListener { onTxAdJumpButtonClicked() }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /** Asks for one pre-roll ad; when none comes the video is played. */
    fun loadTxAd() {
        TxAdManager.start(this, onStarting = {
            NativeUnifiedAD(this, TxAdManager.videoPrePostId, object : NativeADUnifiedListener {
                override fun onADLoaded(ads: List<NativeUnifiedADData>?) {
                    val ad = ads?.firstOrNull()
                    // Only the first ad in the list is used; a null or empty list counts as no ad.
                    if (ad == null) closeAdAndPlayVideo() else showAd(ad)
                }

                override fun onNoAD(error: AdError?) {
                    closeAdAndPlayVideo()
                }
            }).loadData(1)
        }, onFailed = { closeAdAndPlayVideo() })
    }

    /** Shows the ad for five seconds, counting down, then plays the video. */
    private fun showAd(ad: NativeUnifiedADData) {
        NativeADUnifiedSample.updateAdAction(adBinding.btnDownload, ad)
        mContainer.visibility = View.VISIBLE
        // Any running timer is cancelled first, so a second ad cannot leave two countdowns that
        // each call pleaseLoadVideo.
        countDown?.cancel()
        countDown = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The +1 keeps the label from ever reading 0s. For example, 4998 ms left shows 5s,
                // 3998 ms shows 4s and 998 ms shows 1s.
                adBinding.tvCountDownCloseAd.text = "${millisUntilFinished / 1000 + 1}s"
            }

            override fun onFinish() {
                closeAdAndPlayVideo()
            }
        }.start()
    }

    /** Hides the ad without playing. */
    fun onlyCloseAd() {
        countDown?.cancel()
        // With the timer nulled, a repeated close only hides the view again.
        countDown = null
        mContainer.visibility = View.GONE
    }

    fun closeAdAndPlayVideo() {
        // The ad is hidden and its timer stopped before the video is asked for, so onFinish cannot
        // fire a second pleaseLoadVideo later.
        onlyCloseAd()
        pleaseLoadVideo()
    }

    override fun onDestroy() {
        // Stops the timer so onFinish cannot call pleaseLoadVideo once the screen is being
        // destroyed.
        countDown?.cancel()
        super.onDestroy()
    }
}
