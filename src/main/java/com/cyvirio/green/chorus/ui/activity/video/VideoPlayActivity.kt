/*
 * Plays one VideoListEntity in a GSY player. When the video is neither free nor purchased, seeking
 * is blocked and playback is cut at the free preview limit. At the limit the player stops and a
 * buy popup opens. Confirming calls OrderViewModel.buyNow, and its buyNowEvent result is turned
 * into a ConfirmOrderEntity JSON for the confirm-order route, after which this screen closes. The
 * isShowPop flag is shared by the progress listener and the popup callbacks so that only one popup
 * is open at a time.
 */
package com.cyvirio.green.chorus.ui.activity.video

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.VideoPlayActivityBinding
import com.cyvirio.green.chorus.popu.VideoBuyPop
import com.cyvirio.green.chorus.popu.VideoBuyPopListener
import com.cyvirio.green.chorus.ui.activity.order.ConfirmOrderEntity
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_VIDEO
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.ext.jsonToString
import com.braravo.lib_common.helper.ImageLoaderHelper
import com.braravo.network.livedata.StateObserver
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.xuexiang.xui.utils.StatusBarUtils

class VideoPlayActivity : BaseVMActivity<OrderViewModel, VideoPlayActivityBinding>() {
    /**
     * Set from the Intent by the ARouter injector; if null, processLogic configures nothing.
     */
    @Autowired
    @JvmField
    var entity: VideoListEntity? = null

    private var orientationUtils: OrientationUtils? = null

    override val initVariableId: Int
        get() = BR.vm

    override fun contentViewId(): Int {
        return R.layout.video_play_activity
    }

    override fun initTheme(theme: Int, statusBarLight: Boolean, translucent: Boolean) {
        // Ignores the requested values and always applies the full-screen style with light,
        // translucent status bar settings.
        super.initTheme(R.style.AppCompatFull, true, true)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun processLogic(savedInstanceState: Bundle?) {
        binding.apply {
            entity?.let { entity ->
                val layoutParams = videoPlayer.layoutParams as ViewGroup.MarginLayoutParams
                // The translucent status bar overlaps the content, so the player is pushed down by
                // the status bar height.
                layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(context)
                videoPlayer.layoutParams = layoutParams
                //是否可以滑动调整
                var canChange = entity.isFree() || entity.isPurchased()
                // Paid, unbought videos get no seeking and no usable progress bar, so the viewer
                // cannot skip past the preview limit.
                videoPlayer.canChangePosition(canChange)
                videoPlayer.setProgressBarEnable(canChange)
                videoPlayer.setProgressClickable(canChange)
                // A center-cropped cover image from mvPic is shown before playback starts.
                val imageView = ImageView(this@VideoPlayActivity)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoaderHelper.getInstance()
                    .load(this@VideoPlayActivity, entity.mvPic, imageView)
                videoPlayer.thumbImageView = imageView
                videoPlayer.setUp(entity.mv, false, entity.mvName)
                videoPlayer.getTitleTextView().visibility = View.VISIBLE
                videoPlayer.getBackButton().visibility = View.VISIBLE
                videoPlayer.getBackButton().setOnClickListener {
                    finish()
                }
                videoPlayer.rotateViewAuto = false
                // OrientationUtils drives the full-screen button's rotation because automatic
                // rotation is switched off above; it is released in onDestroy.
                orientationUtils = OrientationUtils(this@VideoPlayActivity, videoPlayer)
                videoPlayer.fullscreenButton.setOnClickListener { orientationUtils?.resolveByClick() }
                videoPlayer.setNeedOrientationUtils(true)
                videoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                    Log.e("currentPosition", "" + currentPosition)

                    // The listener fires on every progress tick; with mvFreeMs 30, a restricted
                    // video is stopped once currentPosition reaches 30000.
                    if (currentPosition >= entity.getSeconds()&&!canChange) {
                        // Guards against repeated ticks opening several popups; it is cleared only
                        // by onCancel.
                        if (!isShowPop) {
                            isShowPop = true
                            videoPlayer.getGSYVideoManager().stop()
                            VideoBuyPop.show(
                                this@VideoPlayActivity,
                                object : VideoBuyPopListener {
                                    override fun onConfirm() {
                                        // The result arrives through buyNowEvent, which
                                        // initViewObservable handles.
                                        mViewModel.buyNow(entity.id,GOODS_TYPE_VIDEO)
                                    }

                                    override fun onCancel() {
                                        // Restarts playback and clears the flag, so reaching the
                                        // limit again shows the popup again.
                                        videoPlayer.changeToStart()
                                        isShowPop=false
                                    }

                                })

                        }
                    }
                }
                videoPlayer.startPlayLogic()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the player with the activity so playback does not continue in the
        // background.
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all GSY players, then detaches the orientation listener created in
        // processLogic.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.apply {
            buyNowEvent.observe(
                this@VideoPlayActivity,
                object : StateObserver<ConfirmOrderSubmitEntity>(binding.layout,binding.layout) {
                    override fun onDataChange(data: ConfirmOrderSubmitEntity?) {
                        data?.let { result ->
                            entity?.let { entity ->
                                val confirmOrderEntity = ConfirmOrderEntity()
                                confirmOrderEntity.id = result.id
                                confirmOrderEntity.price = entity.mvPrice
                                confirmOrderEntity.title = entity.mvName
                                confirmOrderEntity.spSign = entity.mvSign
                                confirmOrderEntity.pic = entity.mvPic
                                confirmOrderEntity.file = entity.mv
                                // The format is fixed as mp4, matching the label shown in
                                // VideoListAdapter.
                                confirmOrderEntity.spGe = "mp4"
                                confirmOrderEntity.orderCode = result.orderCode
                                confirmOrderEntity.orderCreateTime = result.orderCreateTime
                                val json = confirmOrderEntity.jsonToString()
                                // The order is passed as a JSON string under "entity", and this
                                // screen finishes so that going back does not return to the
                                // stopped preview.
                                withValueActivity("/spectrometer/ConfirmOrderActivity")
                                    .withString("entity", json).navigation()
                                finish()
                            }
                        }
                    }
                })
        }
    }

    override fun onBackPressed() {
        // Clears the player callbacks before leaving so that no progress event runs during
        // teardown.
        binding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    /**
     * True while the buy popup is open; read and written by the progress listener and by onCancel.
     */
    var isShowPop = false
}
