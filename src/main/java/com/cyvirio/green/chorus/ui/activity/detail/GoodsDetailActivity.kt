/*
 * Shows a product's detail screen: tiles that open its document, video and audio lists, a list of
 * its online video items, and a player for the selected item. Loading starts in onResume through
 * post(). The online-list response picks an item with setDetailEntity and calls playVideoNow.
 * playVideoNow either plays at once, loads an ad through the base class, asks a non-member to
 * join, or builds the player with initVideo. pleaseLoadVideo leads back into initVideo. The flags
 * isWatchedAd, watchVideoId, playVideo and resumeCanNotifyData are shared by these callbacks and
 * the lifecycle methods.
 */
package com.cyvirio.green.chorus.ui.activity.detail

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.ad.showDialogBuyVip
import com.cyvirio.green.chorus.ad.showDialogScreenBuyVip
import com.cyvirio.green.chorus.ad.showOpenMemberVipDialog
import com.cyvirio.green.chorus.databinding.GoodsDetailActivityBinding
import com.cyvirio.green.chorus.popu.IntroductionPop
import com.cyvirio.green.chorus.popu.VideoBuyPop
import com.cyvirio.green.chorus.popu.VideoBuyPopListener
import com.cyvirio.green.chorus.txad.BasicTxAdActivity
import com.cyvirio.green.chorus.ui.activity.video.VideoListEntity
import com.cyvirio.green.chorus.ui.dialog.ScreenExternalDialog
import com.cyvirio.green.chorus.ui.entity.GoodsItemEntity
import com.cyvirio.green.chorus.ui.ext.loadThumbImageView
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.cyvirio.green.chorus.uitls.DeviceDiscoveryHelper
import com.blankj.utilcode.util.LogUtils
import com.braravo.data.MmkvUtil
import com.braravo.data.onClick
import com.braravo.lib_common.ext.setNbOnItemClickListener
import com.braravo.network.entity.PageList
import com.braravo.network.livedata.StateObserver
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

/**
 * The entity extra is filled by GoodsDetailActivity$$ARouter$$Autowired.inject, so entity stays
 * null when the caller passed none.
 */
@Route(path = "/detail/GoodsDetailActivity")
class GoodsDetailActivity : BasicTxAdActivity<OrderViewModel, GoodsDetailActivityBinding>() {
    //产品item
    @Autowired(name = "entity")
    @JvmField
    var entity: GoodsItemEntity? = null

    /**
     * Recreated in initVideo for each built player and released in onDestroy; it stays disabled
     * until onPrepared, so rotation follows only a playing video.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Set in onPrepared; it gates releasing the player in onDestroy and forwarding rotations in
     * onConfigurationChanged.
     */
    private var isPlay = false
    /**
     * True between onPause and onResume; it keeps onConfigurationChanged from passing rotations to
     * a paused player.
     */
    private var isPause = false

    /**
     * Together with watchVideoId, tells playVideoNow whether the selected item is already past its
     * ad; it is cleared whenever a new item is selected.
     */
    private var isWatchedAd = false

    //切换的在线论坛
    internal var detailEntity: VideoListEntity? = null

    /**
     * Guards the purchase popup so that repeated progress ticks past the trial limit open it once;
     * each popup button clears it again.
     */
    internal var isShowPop = false

    /**
     * Makes initVideo start playback right after building the player; onResume clears it.
     */
    private var playVideo = false

    /**
     * Filled from the top-video response and shown by rightPerform; it is empty until that
     * response arrives.
     */
    internal var spIntroduce = ""

    //在线论坛列表
    internal val baseAdapter: GoodsDetailAdapter by lazy { GoodsDetailAdapter() }


    //onResume时是否刷新列表数据
    internal var resumeCanNotifyData = true

    override fun contentViewId(): Int? = R.layout.goods_detail_activity

    override val initVariableId: Int = BR.vm


    override fun processLogic(savedInstanceState: Bundle?) {
        // FLAG_SECURE below also blocks screenshots, not only screen recording.
        super.processLogic(savedInstanceState)
        //设置不能录屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Falls back to an empty title when entity is null.
        setTitle(entity?.spName ?: "", "作品介绍")


        // Each of the three tiles opens a list screen for the product id and does nothing when
        // entity is null.
        binding.clDoc.onClick {
            entity?.let {
                withValueActivity("/detail/WordListActivity")
                    .withString("entity", it.id)
                    .navigation()
            }
        }

        binding.clVideo.onClick {
            entity?.let {
                withValueActivity("/detail/VideoListActivity")
                    .withString("entity", it.id)
                    .navigation()
            }
        }

        binding.clMp3.onClick {
            entity?.let {
                withValueActivity("/detail/AudioListActivity")
                    .withString("entity", it.id)
                    .navigation()
            }
        }
        // showScreenDialog dereferences detailEntity with !!, so this null check keeps a tap
        // before any item is chosen from failing.
        binding.clScreen.onClick {
            detailEntity?.also {
                showScreenDialog()
            }
        }

        binding.rlvList.layoutManager =
            LinearLayoutManager(binding.rlvList.context, RecyclerView.VERTICAL, false)
        binding.rlvList.adapter = baseAdapter
        binding.rlvList.setHasFixedSize(true)
        // A tap on the already selected id is ignored. Otherwise the selected flags are rewritten
        // so exactly the tapped row is selected, the item becomes detailEntity with its ad state
        // reset, any showing ad is closed, and playVideoNow runs the gating again for it.
        baseAdapter.setNbOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as VideoListEntity
            if (entity.id == detailEntity?.id) {
                return@setNbOnItemClickListener
            }
            baseAdapter.data.forEachIndexed { index, it ->
                it.apply {
                    selected = position == index
                }
            }
            // Every row is redrawn because both the old and the new selection change.
            baseAdapter.notifyDataSetChanged()

            setDetailEntity(entity)

            onlyCloseAd()
            isWatchedAd = false
            playVideoNow()

            //切换后关闭刷新开关,onResume时不再刷新列表
            resumeCanNotifyData = false
        }

    }

    /**
     * Lists devices for the selected item's mv URL. Picking one casts only for members, and others
     * get the buy-VIP dialog; the device dialog closes in both cases. detailEntity must be
     * non-null.
     */
    internal fun showScreenDialog() {
        ScreenExternalDialog.Builder(this, detailEntity!!.mv)
            .setListener { device, dialog ->
                if (MmkvUtil.isMember()) {
                    DeviceDiscoveryHelper.getInstance().sendToDevice(device, detailEntity!!.mv)
                } else {
                    showDialogScreenBuyVip(this)
                }
                dialog?.dismiss()
            }.show()
    }


    /**
     * Base-class hook: hides the ad container, records the ad as watched for the current item, and
     * builds the player with playVideo set so it starts at once.
     */
    override fun pleaseLoadVideo() {
        mContainer.visibility = View.GONE
        isWatchedAd = true
        playVideo = true
        initVideo()
    }

    //跳过广告
    override fun onTxAdJumpButtonClicked() {
        if (MmkvUtil.isMember()) {
            //当点击跳过是VIP用户时
            isWatchedAd = true
            closeAdAndPlayVideo()
        } else {
            //如果不是VIP用户,就弹出会员弹窗
            showDialogBuyVip(this)
        }
    }

    /**
     * Builds the player for detailEntity. With no item it only locks seeking. Otherwise it sets
     * the title and cover and recreates OrientationUtils. It then applies the seek lock and
     * registers callbacks that reapply it and enforce the member and trial limits. Last, it starts
     * playback if playVideo is set.
     */
    private fun initVideo() {
        resolveNormalVideoUI()

        val current = detailEntity
        if (current == null) {
            //不可拖动进度
            binding.videoPlayer.canChangePosition(false)
            binding.videoPlayer.setProgressBarEnable(false)
            binding.videoPlayer.setProgressClickable(false)
            return
        }

        titleBar.setTitle(current.mvName)

        val imageView = ImageView(context)

        // The cover falls back to the video URL itself when mvPic is null or blank, and to an
        // empty string when mv is null too.
        val url = if (current.mvPic.isNullOrBlank()) current.mv ?: "" else current.mvPic
            ?: ""
        loadThumbImageView(
            context,
            url,
            imageView
        )

        //增加封面
        binding.videoPlayer.thumbImageView = imageView
        //设置旋转
        orientationUtils?.releaseListener()
        // The previous instance's listener is released just above, so rebuilding for another item
        // does not leave two rotation listeners.
        orientationUtils = OrientationUtils(this, binding.videoPlayer)

        //播放前禁用旋转
        orientationUtils!!.isEnable = false


        //可不可以拖动
        val enable =
            current.isFree() || current.isPurchased()

        // Seeking is allowed only for free or purchased items; a trial item cannot be dragged, and
        // the progress listener enforces its limit.
        binding.videoPlayer.canChangePosition(enable)
        binding.videoPlayer.setProgressBarEnable(enable)
        binding.videoPlayer.setProgressClickable(enable)

        //创建
        GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setRotateViewAuto(false)//视频自动选择角度
            .setLockLand(false)//一全屏就是横屏
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)//全屏动画
            .setNeedLockFull(false)//是否判断全屏
            .setUrl(current.mv)
            .setCacheWithPlay(false)
            .setVideoTitle(current.mvName)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // objects[0] and objects[1] are read without a size check. Setting isWatchedAd
                // here lets a later start tap on the same item skip the ad, and clearing
                // resumeCanNotifyData stops the list from reloading on return.
                override fun onPrepared(url: String, vararg objects: Any) {
                    Debuger.printfError("***** onPrepared **** " + objects[0])//title
                    Debuger.printfError("***** onPrepared **** " + objects[1])//当前非全屏player
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转
                    orientationUtils?.isEnable = binding.videoPlayer.isRotateWithSystem()

                    isPlay = true
                    //开始播放的时候,将刷新开关关闭
                    resumeCanNotifyData = false

                    isWatchedAd = true
                }

                // The seek flags are reapplied after touch seeking, on entering fullscreen and on
                // the fullscreen button, because the fullscreen view is a separate player (see
                // curPlay).
                override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
                    super.onTouchScreenSeekPosition(url, *objects)
                    binding.videoPlayer.canChangePosition(enable)
                    binding.videoPlayer.setProgressBarEnable(enable)
                    binding.videoPlayer.setProgressClickable(enable)
                }

                override fun onEnterFullscreen(url: String, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    LogUtils.e("***** onEnterFullscreen **** " + objects[0])//title
                    LogUtils.e("***** onEnterFullscreen **** " + objects[1])//当前全屏player
                    //按是否可拖动重新设置
                    binding.videoPlayer.canChangePosition(enable)
                    binding.videoPlayer.setProgressBarEnable(enable)
                    binding.videoPlayer.setProgressClickable(enable)
                }

                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    LogUtils.e("***** onAutoComplete **** " + objects[0])//title
                }

                override fun onClickStartError(url: String, vararg objects: Any) {
                    super.onClickStartError(url, *objects)
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    LogUtils.e("***** onQuitFullscreen **** " + objects[0])//title
                    LogUtils.e("***** onQuitFullscreen **** " + objects[1])//当前非全屏player
                }
            }).setLockClickListener { view, lock ->
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils!!.isEnable = !lock
                }
            }.setGSYVideoProgressListener { progress, secProgress, currentTime, totalTime ->

                if (detailEntity?.isMvFree() == true && MmkvUtil.isMember()) {
                    // Members watching a member-free item return before the trial check, so they
                    // are never cut off.
                    return@setGSYVideoProgressListener
                }
                //会员免费视频但不是会员
                if (detailEntity?.isMvFree() == true && !MmkvUtil.isMember()) {
                    // This runs on every progress tick, so a non-member is stopped and reset to
                    // the start as soon as playback reports progress.
                    binding.videoPlayer.gsyVideoManager.stop()
                    binding.videoPlayer.changeToStart()
                    showOpenMemberVipDialog(this)

                    return@setGSYVideoProgressListener
                }

                // A non-seekable item stops when currentTime reaches current.seconds.
                // current is the item captured when this player was built, not the live
                // detailEntity.
                if (currentTime >= current.getSeconds() && !enable) {
                    LogUtils.e("currentPosition", "" + currentTime)
                    if (!isShowPop) {
                        isShowPop = true
                        // Playback stops, and fullscreen is left, before the popup is shown.
                        binding.videoPlayer.gsyVideoManager.stop()
                        //退出全屏
                        if (binding.videoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.backFromWindowFull(context)
                        }

                        // Both choices reset the player to its start state and reopen the guard.
                        // Confirm also opens the purchase screen for the live detailEntity, which
                        // can differ from the captured current.
                        VideoBuyPop.show(context, object : VideoBuyPopListener {
                            override fun onConfirm() {
                                detailEntity?.also {
                                    withValueActivity("/detail/OnlineDetailActivity")
                                        .withString("entity", it.id)
                                        .navigation()
                                }
                                binding.videoPlayer.changeToStart()
                                isShowPop = false
                            }

                            override fun onCancel() {
                                binding.videoPlayer.changeToStart()
                                isShowPop = false
                            }
                        })

                    }
                }
            }.build(binding.videoPlayer)


        //设置全屏按键功能
        binding.videoPlayer.fullscreenButton.setOnClickListener {

            binding.videoPlayer.canChangePosition(enable)
            binding.videoPlayer.setProgressBarEnable(enable)
            binding.videoPlayer.setProgressClickable(enable)
            //直接横屏
            if (orientationUtils != null) {
                // The landscape turn happens before the fullscreen window opens.
                orientationUtils!!.resolveByClick()
            }
            //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
            binding.videoPlayer.startWindowFullscreen(context, false, true)
        }

        // Both start controls go through playVideoNow rather than starting the player directly, so
        // the ad and membership checks run on every manual start.
        binding.videoPlayer.startButton.onClick {
            //开始播放的时候,将刷新开关关闭
            resumeCanNotifyData = false
            playVideoNow()
        }

        binding.videoPlayer.ivStart.onClick {
            //开始播放的时候,将刷新开关关闭
            resumeCanNotifyData = false
            playVideoNow()
        }

        // Set by pleaseLoadVideo or by the paid branch of playVideoNow; otherwise the built player
        // waits for a tap.
        if (playVideo) {
            binding.videoPlayer.startPlayLogic()
        }
    }


    /**
     * Example: item 7 just selected leaves watchVideoId at 7 and isWatchedAd false, so a free item
     * loads an ad. After pleaseLoadVideo or onPrepared sets isWatchedAd, the next call for item 7
     * goes straight to startPlay. Paid items skip the ad and are built at once, and the progress
     * listener enforces their trial limit.
     */
    internal fun playVideoNow() {
        detailEntity?.also { detailEntity ->
            if (isCurrentVideoWatchAd(detailEntity.id)) {
                Log.d("GoodsDetailActivity", "playVideoNow: 当前视频已播放过广告")
                playVideo = true
                binding.videoPlayer.startPlay()
                return
            }

            //停止当前播放
            binding.videoPlayer.gsyVideoManager.stop()
            // isFree is checked before isMvFree, so an item reporting both takes the plain ad path
            // without a membership check.
            if (detailEntity.isFree()) {//是否免费
                Log.d("GoodsDetailActivity", "playVideoNow: 免费视频")
                loadTxAd()
            } else if (detailEntity.isMvFree()) {//会员免费
                if (MmkvUtil.isMember()) {//是否是会员
                    Log.d("GoodsDetailActivity", "playVideoNow: 会员免费视频且是会员")
                    loadTxAd()
                } else {
                    Log.d("GoodsDetailActivity", "playVideoNow: 会员免费但不是会员")
                    showOpenMemberVipDialog(activity)
                }
            } else {//在线收费
                Log.d("GoodsDetailActivity", "playVideoNow: 在线收费视频")
                playVideo = true
                onlyCloseAd()
                initVideo()
            }
        }
    }

    /**
     * setDetailEntity sets watchVideoId and detailEntity together, so for an item chosen through
     * it the id test matches and isWatchedAd decides.
     */
    private fun isCurrentVideoWatchAd(id: String?): Boolean {
        return watchVideoId == id && isWatchedAd
    }

    /**
     * Id of the item that isWatchedAd describes; setDetailEntity is the only code that writes it.
     */
    private var watchVideoId = ""
    override fun rightPerform() {
        super.rightPerform()
        IntroductionPop.show(context, spIntroduce)
    }

    private fun post() {
        entity?.also {
            mViewModel.getGoodsDetailTopVideo(it.id)
            mViewModel.getGoodsDetailOnlineVideoList(it.id)
        }
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)

        // The top video is used here only for its introduction text.
        mViewModel.getGoodsDetailTopVideoEvent.observe(this, object :
            StateObserver<VideoListEntity>(binding.root) {
            override fun onDataChange(data: VideoListEntity?) {
                data?.also {
                    spIntroduce = it.spContent ?: ""
                }
            }
        })

        mViewModel.getGoodsDetailOnlineVideoListEvent.observe(this, object :
            StateObserver<PageList<VideoListEntity>>(binding.root) {
            override fun onDataChange(data: PageList<VideoListEntity>?) {
                data?.also {
                    // An empty list still replaces the adapter data, but it keeps the previous
                    // detailEntity and starts nothing.
                    baseAdapter.setList(it.list)
                    if (it.list.isNotEmpty()) {
                        // Prefers the item whose id equals the product's childId: with ids 3, 5, 8
                        // and childId 5, item 5 is picked; with no match, the first item is
                        // chosen.
                        val entities = it.list.filter { it.id == entity?.childId }
                        val chosen = if (entities.isNullOrEmpty()) {
                            it.list[0]
                        } else {
                            entities[0]
                        }

                        setDetailEntity(chosen)

                        // The flags are set after setDetailEntity, so the row with the chosen id
                        // is marked selected.
                        it.list.forEach { it.selected = detailEntity?.id == it.id }

                        playVideoNow()
                    }
                }
            }
        })
    }

    /**
     * Every item switch passes through here, pairing the new id with a cleared ad flag, so the
     * next playVideoNow gates it again.
     */
    fun setDetailEntity(data: VideoListEntity) {
        isWatchedAd = false
        watchVideoId = data.id
        detailEntity = data
    }

    /**
     * Returns to portrait first. If a fullscreen window was open, backFromWindowFull closes it and
     * the activity stays; otherwise the call falls through to super.
     */
    override fun onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * curPlay targets the fullscreen player when one exists, so pause and resume reach whichever
     * view is playing.
     */
    override fun onPause() {
        curPlay.onVideoPause()

        super.onPause()
        isPause = true
    }

    override fun onResume() {
        curPlay.onVideoResume(false)

        super.onResume()
        isPause = false
        // Cleared so that a player rebuilt later does not autostart from a flag left by an earlier
        // ad.
        playVideo = false

        LogUtils.e("onResume:----$resumeCanNotifyData")

        // This starts true, so the first resume loads the data. Playing or switching items clears
        // it.
        if (resumeCanNotifyData) {
            //resumeCanNotifyData  = true  时刷新数据,保持在线论坛数据所见所得
            resumeCanNotifyData = false
            post()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only if it ever prepared; the orientation listener is released in
        // any case.
        if (isPlay) {
            curPlay.release()
        }


        if (orientationUtils != null) {
            orientationUtils!!.releaseListener()
        }
    }

    /**
     * 旋转后交给播放器处理界面变化
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotations are forwarded only while a prepared video is not paused.
        if (isPlay && !isPause) {
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    private fun resolveNormalVideoUI() {
        //隐藏标题和返回键
        binding.videoPlayer.titleTextView.visibility = View.GONE
        binding.videoPlayer.backButton.visibility = View.GONE
    }


    /**
     * Resolves to the fullscreen window player while fullscreen is open, and to the embedded
     * player otherwise.
     */
    private val curPlay: GSYVideoPlayer
        get() = if (binding.videoPlayer.fullWindowPlayer != null) {
            binding.videoPlayer.fullWindowPlayer
        } else binding.videoPlayer
}
