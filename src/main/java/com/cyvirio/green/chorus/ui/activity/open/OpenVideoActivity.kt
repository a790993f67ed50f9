/*
 * Plays a downloaded video from its local save path in an embedded GSY player. processLogic sets
 * the title bar and calls initVideo, which configures the player, thumbnail, seek controls,
 * rotation helper and callbacks only when entity is set. The isPlay and isPause flags, set by the
 * prepare callback and by onPause/onResume, decide whether a rotation triggers fullscreen and
 * whether the player is released at destroy. Lifecycle calls go through getCurPlay, so they reach
 * the fullscreen player while one is open and the inline player otherwise. OrientationUtils stays
 * disabled until playback is prepared, and the lock button then toggles it.
 */
package com.cyvirio.green.chorus.ui.activity.open

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.OpenVideoActivityBinding
import com.cyvirio.green.chorus.popu.OpenFilePopup
import com.cyvirio.green.chorus.ui.ext.getFileSavePath
import com.cyvirio.green.chorus.ui.ext.loadThumbImageView
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

/**
 * 视频播放器
 */
class OpenVideoActivity : BaseVMActivity<OrderViewModel, OpenVideoActivityBinding>() {

    override val initVariableId: Int = BR.vm

    /**
     * Filled from the "entity" intent extra by the matching ARouter Autowired class. Its title is
     * the file name under getFileSavePath().
     */
    @JvmField
    var entity: DownloadFileEntity? = null

    override fun contentViewId(): Int = R.layout.open_video_activity

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitleImg(entity?.title ?: "", R.drawable.icon_more, true)
        initVideo()
    }

    /**
     * Opens the same file popup as the document screen, with the remote URL and the local path. It
     * does nothing when entity is null.
     */
    override fun rightPerform() {
        entity?.let {
            OpenFilePopup.get()
                .show(context,it.fileUrl, "${getFileSavePath()}${entity?.title}",true)
        }
    }

    private var orientationUtils: OrientationUtils? = null //旋转全屏工具
    /**
     * Becomes true only in onPrepared. It gates release in onDestroy and fullscreen handling in
     * onConfigurationChanged.
     */
    private var isPlay = false //视频是否播放中
    private var isPause = false //视频是否暂停中

    /**
     * When entity is null the whole setup is skipped and the player stays unconfigured. The
     * lifecycle methods still call getCurPlay.
     */
    private fun initVideo() {
        entity?.let {
            //设置全屏滑动快进操作
            binding.videoPlayer.canChangePosition(true) //是否可以滑动调整进度
            binding.videoPlayer.setProgressBarEnable(true) //是否启动进度条
            binding.videoPlayer.setProgressClickable(true) //是否进度条可点击调整进度
            //增加封面
            val imageView = ImageView(this)
            // The cover comes from pic, or from fileUrl when pic is null or empty.
            loadThumbImageView(
                context, if (it.pic.isNullOrEmpty()) it.fileUrl else it.pic, imageView
            )
            binding.videoPlayer.thumbImageView = imageView
            //隐藏标题和返回按钮
            resolveNormalVideoUI()

            //外部辅助的旋转，帮助全屏
            orientationUtils = OrientationUtils(this, binding.videoPlayer)
            //初始化不打开外部的旋转,LockView切换
            orientationUtils?.isEnable = false

            // The builder's options are applied to binding.videoPlayer by build() at the end of
            // the chain. The URL is the local save path, not the remote fileUrl.
            GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)//使用LockView切换
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                //保存地址
                .setUrl("${getFileSavePath()}${it.title}")
                .setCacheWithPlay(true)
                .setVideoTitle(it.title)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String, vararg objects: Any) {
                        // Reads the first two extra arguments, which the library passes as the
                        // title and the inline player.
                        Debuger.printfError("***** onPrepared **** " + objects[0]) //title
                        Debuger.printfError("***** onPrepared **** " + objects[1]) //当前非全屏player
                        super.onPrepared(url, *objects)
                        //开始播放了才能旋转和全屏
                        orientationUtils?.isEnable =
                            binding.videoPlayer.isRotateWithSystem
                        // Marks playback as started. From now on rotations are forwarded to the
                        // player and onDestroy releases it.
                        isPlay = true
                    }

                    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any) {
                        super.onTouchScreenSeekPosition(url, *objects)
                    }

                    override fun onEnterFullscreen(url: String, vararg objects: Any) {
                        super.onEnterFullscreen(url, *objects)
                        LogUtils.e("***** onEnterFullscreen **** " + objects[0]) //title
                        LogUtils.e("***** onEnterFullscreen **** " + objects[1]) //当前全屏player
                        // Re-applies the seek and progress settings here because the fullscreen
                        // player is a separate instance from the inline one, as getCurPlay shows.
                        binding.videoPlayer.canChangePosition(true) //是否可以滑动调整
                        binding.videoPlayer.setProgressBarEnable(true) //是否启动进度条
                        binding.videoPlayer.setProgressClickable(true) //是否进度条可点击调整
                    }

                    override fun onAutoComplete(url: String, vararg objects: Any) {
                        super.onAutoComplete(url, *objects)

                    }

                    override fun onClickStartError(url: String, vararg objects: Any) {
                        super.onClickStartError(url, *objects)

                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any) {
                        super.onQuitFullscreen(url, *objects)
                        LogUtils.e("***** onQuitFullscreen **** " + objects[0]) //title
                        LogUtils.e("***** onQuitFullscreen **** " + objects[1]) //当前非全屏player
                        // Leaving fullscreen returns the screen to portrait through the rotation
                        // helper.
                        if (orientationUtils != null) {
                            orientationUtils?.backToProtVideo()
                        }
                    }
                })
                .setLockClickListener { _, lock ->
                    //配合下方的onConfigurationChanged
                    orientationUtils?.isEnable = !lock
                }
                .setGSYVideoProgressListener { _, _, _, _ ->
                }
                .build(binding.videoPlayer)
            //是否可以滑动调整
            binding.videoPlayer.setIsTouchWigetFull(true)

            //设置全屏按键功能
            binding.videoPlayer.fullscreenButton.setOnClickListener {
                // Lets the rotation helper rotate first, then opens the window fullscreen player
                // and repeats the seek and progress settings.
                orientationUtils?.resolveByClick()
                binding.videoPlayer.startWindowFullscreen(this@OpenVideoActivity, false, true)
                binding.videoPlayer.canChangePosition(true)
                binding.videoPlayer.setProgressBarEnable(true)
                binding.videoPlayer.setProgressClickable(true)
            }

        }
    }

    /**
     * 隐藏标题和返回按钮
     */
    private fun resolveNormalVideoUI() {
        binding.videoPlayer.titleTextView.visibility = View.GONE
        binding.videoPlayer.backButton.visibility = View.GONE
    }

    /**
     * Restores portrait first. If a fullscreen window was open, backFromWindowFull closes it and
     * consumes the press, and only otherwise is the activity's normal back run.
     */
    override fun onBackPressed() {
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // Pauses whichever player is current before the superclass pause, and records the pause
        // for onConfigurationChanged.
        getCurPlay().onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        getCurPlay().onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases only a player that reached onPrepared. The rotation helper's listener is
        // released in every case where it was created.
        if (isPlay) {
            getCurPlay().release()
        }
        orientationUtils?.releaseListener()
    }

    /**
     * While fullscreen is open, fullWindowPlayer is non-null and is returned. After quitting
     * fullscreen it is null and the inline player is returned.
     */
    private fun getCurPlay(): GSYVideoPlayer {
        return when (binding.videoPlayer.fullWindowPlayer != null) {
            true -> binding.videoPlayer.fullWindowPlayer!!
            else -> binding.videoPlayer
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            binding.videoPlayer.onConfigurationChanged(
                this,
                newConfig,
                orientationUtils,
                true,
                true
            )
        }
    }
}
