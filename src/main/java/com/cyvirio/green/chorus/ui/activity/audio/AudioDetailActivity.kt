/*
 * Shows one audio item's detail, price and purchase actions, and plays it in a GSY video player
 * with a paid-preview limit. The injected id drives getAudioDetailForId in onResume; the detail
 * observer stores the result in entity and calls changeUI, which renders the price state and then
 * rebuilds the player through initVideo. Buy and add-to-cart results come back through two more
 * observers. The flags resumeCanNotifyData, isWatchedAd and isShowPop are shared by click
 * handlers, player callbacks and onResume to decide when to refetch, when to require a reward ad
 * and when to show the buy popup.
 */
package com.cyvirio.green.chorus.ui.activity.audio

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.ad.rewardVideoIntercept
import com.cyvirio.green.chorus.databinding.AudioDetailActivityBinding
import com.cyvirio.green.chorus.popu.VideoBuyPop
import com.cyvirio.green.chorus.popu.VideoBuyPopListener
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_AUDIO
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.data.MmkvUtil
import com.braravo.data.onClick
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

class AudioDetailActivity : BaseVMActivity<OrderViewModel, AudioDetailActivityBinding>() {
    @JvmField
    var id: String = ""

    /**
     * Null until AudioDetailAudioObserver stores the fetched item; every UI and player method
     * skips its work while it is null.
     */
    var entity: AudioListEntity? = null

    /**
     * Set when playback is prepared and cleared when it completes; while it is set, pressing start
     * skips the reward ad.
     */
    var isWatchedAd = false
    /**
     * Guards the preview-limit progress listener so the buy popup appears once, until a popup
     * button or the fullscreen branch clears it.
     */
    var isShowPop = false

    override val initVariableId = BR.vm

    override fun contentViewId() = R.layout.audio_detail_activity

    /**
     * Controls whether onResume refetches the detail. Start clicks clear it so that returning from
     * the reward ad does not reload the item and rebuild the player; it is set again when playback
     * is prepared or the ad fails.
     */
    var resumeCanNotifyData = true
    override fun processLogic(state: Bundle?) {
        // If entity is still null, this sets an empty title and changeUI below does nothing.
        setTitle(entity?.videoName ?: "")

        binding.apply {
            data = entity
            llDownload.onClick {
                entity?.apply {
                    // Saves the file as videoName plus .mp3; a missing URL, cover or size is
                    // passed as an empty string.
                    JumpUtils.moveToDownloadFile(
                        12,
                        this.id,
                        "${this.videoName}.mp3",
                        video ?: "",
                        videoPic ?: "",
                        fileSize ?: "",
                        hideAd
                    )
                }
            }
            tvAddShopCart.onClick {
                // Cart and buy requests need a non-null entity id; their results arrive through
                // the observers registered in initViewObservable.
                entity?.id?.apply {
                    mViewModel.addAudioToShopCart(this)
                }
            }
            tvBuy.onClick {
                entity?.id?.apply {

                    mViewModel.buyNow(this, GOODS_TYPE_AUDIO)
                }
            }


        }


        changeUI()

    }

    private var orientationUtils: OrientationUtils? = null
    private var isPlay: Boolean = false
    /**
     * Runs on every changeUI call, so it reconfigures the same player whenever entity changes.
     * canUse (free or purchased) decides whether seeking, progress dragging, progress clicks and
     * touch gestures are allowed.
     */
    private fun initVideo() {
        binding.apply {
            entity?.apply {
                val canUse = this.isFree || this.isPurchased
                videoPlayer.canChangePosition(canUse)
                //设置拖动
                videoPlayer.setProgressBarEnable(canUse)
                //设置进度点击
                videoPlayer.setProgressClickable(canUse)
                videoPlayer.loadCoverImage(this.videoPic, R.drawable.pic_audio_bg)
                resolveNormalVideoUI()

                //外部辅助的旋转，帮助全屏
                orientationUtils?.releaseListener()
                orientationUtils = OrientationUtils(this@AudioDetailActivity, videoPlayer)
                //初始化不打开外部的旋转
                orientationUtils?.isEnable = false
                // Playback is cached while it plays; rotation and fullscreen sizing stay manual
                // and are driven by orientationUtils.
                GSYVideoOptionBuilder().setIsTouchWiget(canUse)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(false)
                    .setUrl(video)
                    .setCacheWithPlay(true)
                    .setVideoTitle(this.videoName)
                    .setVideoAllCallBack(object : GSYSampleCallBack() {
                        override fun onPrepared(url: String, vararg objects: Any) {
                            Debuger.printfError("***** onPrepared **** " + objects[0])
                            Debuger.printfError("***** onPrepared **** " + objects[1])
                            super.onPrepared(url, *objects)
                            //开始播放了才能旋转和全屏
                            orientationUtils?.isEnable = videoPlayer.isRotateWithSystem
                            isPlay = true
                            resumeCanNotifyData = true
                            isWatchedAd = true
                        }

                        override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any) {
                            super.onTouchScreenSeekPosition(url, *objects)
                        }

                        // Re-applies the canUse seek restrictions when fullscreen is entered.
                        override fun onEnterFullscreen(url: String, vararg objects: Any) {
                            super.onEnterFullscreen(url, *objects)
                            LogUtils.e("***** onEnterFullscreen **** " + objects[0])     //title
                            LogUtils.e("***** onEnterFullscreen **** " + objects[1])     //当前全屏player

                            //设置全屏的滑动拖动
                            videoPlayer.canChangePosition(canUse)
                            //设置全屏的拖动
                            videoPlayer.setProgressBarEnable(canUse)
                            //设置全屏的进度点击
                            videoPlayer.setProgressClickable(canUse)
                        }

                        override fun onAutoComplete(url: String, vararg objects: Any) {
                            super.onAutoComplete(url, *objects)
                            // After a full play-through, the next start asks for a reward ad
                            // again.
                            isWatchedAd = false
                        }

                        override fun onClickStartError(url: String, vararg objects: Any) {
                            super.onClickStartError(url, *objects)
                        }

                        // Returns the screen to portrait when fullscreen is left.
                        override fun onQuitFullscreen(url: String, vararg objects: Any) {
                            super.onQuitFullscreen(url, *objects)
                            LogUtils.e("***** onQuitFullscreen **** " + objects[0])     //title
                            LogUtils.e("***** onQuitFullscreen **** " + objects[1])     //当前非全屏player
                            //退出全屏的旋转
                            orientationUtils?.backToProtVideo()

                        }
                    }).setLockClickListener { view, lock -> //配合下方的onConfigurationChanged
                        orientationUtils?.isEnable = !lock
                    }.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                        LogUtils.e("currentPosition", "" + currentPosition)
                        // Preview limit: for items that are neither free nor purchased, playback
                        // stops once the reported position reaches the item's seconds value. With
                        // seconds 30000, a report of 30000 or more triggers this once, and
                        // isShowPop blocks repeats while the popup is up.
                        if (currentPosition >= seconds && !canUse && !isShowPop) {
                            isShowPop = true
                            videoPlayer.gsyVideoManager.stop()
                            // In fullscreen no popup is shown; the player only returns to portrait
                            // and the flag is cleared.
                            if (videoPlayer.isIfCurrentIsFullscreen) {
                                orientationUtils?.backToProtVideo()
                                isShowPop = false
                                return@setGSYVideoProgressListener
                            }
                            VideoBuyPop.show(
                                this@AudioDetailActivity, object : VideoBuyPopListener {
                                    // Confirm sends a buy-now request. Both buttons reset the
                                    // player to its start state and re-arm the limit check.
                                    override fun onConfirm() {
                                        entity?.id?.apply {

                                            mViewModel.buyNow(this, GOODS_TYPE_AUDIO)
                                        }
                                        videoPlayer.changeToStart()
                                        isShowPop = false
                                    }

                                    override fun onCancel() {
                                        videoPlayer.changeToStart()
                                        isShowPop = false
                                    }

                                })

                        }

                    }.build(videoPlayer)
                //通过点击进入全屏
                videoPlayer.setIsTouchWigetFull(true)

                //设置点击事件
                videoPlayer.startButton.onClick {
                    // A non-member must watch a reward ad first, unless the item hides ads or
                    // playback has been prepared since the last completion. resumeCanNotifyData is
                    // cleared so that returning from the ad skips the refetch, and it is restored
                    // if the ad fails.
                    resumeCanNotifyData = false
                    if (!hideAd && !isWatchedAd && !MmkvUtil.isMember()) {
                        rewardVideoIntercept(this@AudioDetailActivity) { isSuccess ->
                            if (isSuccess) {
                                videoPlayer.startPlay()
                            } else {
                                resumeCanNotifyData = true
                            }
                        }

                        return@onClick

                    }
                    videoPlayer.startPlay()
                }
                // Same gating as startButton, for the player's other start control.
                videoPlayer.ivStart.onClick {
                    resumeCanNotifyData = false
                    if (!hideAd && !isWatchedAd && !MmkvUtil.isMember()) {
                        rewardVideoIntercept(this@AudioDetailActivity) { isSuccess ->
                            if (isSuccess) {
                                videoPlayer.startPlay()
                            } else {
                                resumeCanNotifyData = true
                            }
                        }

                        return@onClick

                    }
                    videoPlayer.startPlay()
                }
            }


        }
    }

    /**
     * Called from processLogic and from the detail observer; it always ends by rebuilding the
     * player.
     */
    fun changeUI() {
        binding.apply {
            entity?.apply {
                data = this
                titleBar.setTitle(videoName)
                tvType.text = "格式: mp3"
                // A free item shows as free even if it is purchased; otherwise an unbought item
                // shows its price with a yen prefix.
                tvMoney.text = if (isFree) {
                    "免费"
                } else if (isPurchased) {
                    "已购买"
                } else {
                    "¥" + videoPrice
                }
                // Download is offered only for free or purchased items, and the buy row only for
                // the rest.
                llDownload.visibility = if (isFree || isPurchased) View.VISIBLE else View.GONE
                llBuy.visibility = if (!isFree && !isPurchased) View.VISIBLE else View.GONE
                // Members see the regular price struck through in grey next to the member price,
                // but only for paid items not yet bought.
                if (MmkvUtil.isMember() && !isFree && !isPurchased) {
                    tvMemberMoney.visibility = View.VISIBLE
                    tvMoney.paintFlags = tvMoney.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
                    tvMoney.setTextColor(Color.parseColor("#D1D1D1"))
                    tvMemberMoney.text = "会员价:￥" + videoMemberPrice
                    LogUtils.e("***** 会员价 **** " + videoMemberPrice)
                } else {
                    tvMemberMoney.visibility = View.VISIBLE
                    // The strike-through is cleared explicitly because changeUI runs repeatedly on
                    // the same views.
                    tvMoney.paintFlags = tvMoney.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    tvMoney.setTextColor(Color.parseColor("#FE0000"))
                    tvMemberMoney.text = "会员价:￥" + videoMemberPrice
                }
            }

        }
        initVideo()
    }

    /**
     * Each observer receives the activity so it can update entity, open the order screen or show a
     * toast.
     */
    override fun initViewObservable(state: Bundle?) {
        super.initViewObservable(state)
        // All three observers use layout for both of their state views.
        mViewModel.getAudioDetailForIdEvent.observe(
            this, AudioDetailAudioObserver(
                this,
                binding.layout,
                binding.layout
            )
        )

        mViewModel.buyNowEvent.observe(
            this, AudioDetailOrderObserver(
                this,
                binding.layout,
                binding.layout
            )
        )
        mViewModel.addToShopCartEvent.observe(
            this, AudioDetailShopCartObserver(
                this,
                binding.layout,
                binding.layout
            )
        )
    }

    override fun onBackPressed() {
        //先返回正常状态
        orientationUtils?.backToProtVideo()
        // If a window fullscreen player was active, leaving it consumes the back press.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // Pauses or resumes whichever player is current, including the fullscreen one.
        curPlay.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        curPlay.onVideoResume(false)
        super.onResume()
        isPause = false
        // Refetches the detail on every resume unless a start click is waiting on the reward ad;
        // since initData is empty, the first resume performs the initial load.
        if (resumeCanNotifyData)
            mViewModel.getAudioDetailForId(id)



    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player only if playback was prepared at least once.
        if (isPlay) {
            curPlay.release()
        }
        orientationUtils?.releaseListener()
    }

    private var isPause: Boolean = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Rotation is forwarded to the player only when it has played and is not paused.
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    /**
     * 获取当前播放的GSYVideoPlayer，主要用于全屏时
     */
    private val curPlay: GSYVideoPlayer
        get() = if (binding.videoPlayer.fullWindowPlayer != null) {
            binding.videoPlayer.fullWindowPlayer
        } else binding.videoPlayer

    /**
     * 处理标题栏显示
     */
    private fun resolveNormalVideoUI() {
        binding.videoPlayer.titleTextView.visibility = View.GONE
        binding.videoPlayer.backButton.visibility = View.GONE
    }


    override fun initData(state: Bundle?) {


    }


}
