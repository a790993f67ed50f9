/*
 * Shows one video's detail page: price, purchase state, download, cart and buy actions, and an
 * embedded GSY player. On each resume it asks OrderViewModel for the video by id, and the detail
 * observer stores the first result in entity and calls changeUI, which binds the views and then
 * rebuilds the player through initVideo. Videos that are neither free nor purchased cannot be
 * seeked, and playback stops with a purchase popup once the position reaches the entity's
 * getSeconds(). Non-members must pass rewardVideoIntercept before starting unless hideAd is set or
 * playback was already prepared. The flags isPlay, isPause, isWatchedAd and resumeCanNotifyData
 * are shared between the player callbacks and the lifecycle methods.
 */
package com.cyvirio.green.chorus.ui.activity.video

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.ad.rewardVideoIntercept
import com.cyvirio.green.chorus.databinding.VideoDetailActivityBinding
import com.cyvirio.green.chorus.popu.VideoBuyPop
import com.cyvirio.green.chorus.popu.VideoBuyPopListener
import com.cyvirio.green.chorus.ui.activity.order.ConfirmOrderEntity
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_VIDEO
import com.cyvirio.green.chorus.ui.ext.loadThumbImageView
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.cyvirio.green.chorus.ui.widget.VideoPlayer
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.data.MmkvUtil
import com.braravo.data.onClick
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.ext.jsonToString
import com.braravo.network.entity.PageList
import com.braravo.network.livedata.StateObserver
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

class VideoDetailActivity : BaseVMActivity<OrderViewModel, VideoDetailActivityBinding>() {

    /**
     * Set once playback is prepared; it gates rotation handling in onConfigurationChanged and
     * releasing the player in onDestroy.
     */
    private var isPlay = false
    /**
     * True between onPause and onResume, so rotation is ignored while the activity is not in the
     * foreground.
     */
    private var isPause = false

    private var orientationUtils: OrientationUtils? = null

    /**
     * Video shown on the page; it stays null until the detail request returns a non-empty list,
     * and the UI methods skip their work while it is null.
     */
    var entity: VideoListEntity? = null

    /**
     * Filled from the "entity" extra by the generated injector and used as the key for
     * getVideoDetailForId on every resume.
     */
    @JvmField
    var id: String = ""

    override fun processLogic(savedInstanceState: Bundle?) {
        //设置标题
        setTitle(entity?.mvName ?: "")

        binding.setData(entity)

        //下载
        binding.llDownload.onClick {
            // The download row is visible only for free or purchased videos (see changeUI); this
            // passes the entity's video URL, cover, size and hideAd to the download screen.
            entity?.run {
                JumpUtils.moveToDownloadFile(
                    11, id,
                    "$mvName.mp4", mv ?: "", mvPic ?: "",
                    fileSize ?: "", hideAd
                )
            }
        }
        //添加到购物车
        binding.tvAddShopCart.onClick {
            entity?.run {
                // A null entity id leaves the block through return@run instead of sending a
                // request.
                mViewModel.addVideoToShopCart(id ?: return@run)
            }
        }
        //立即购买
        binding.tvBuy.onClick {
            entity?.run {
                mViewModel.buyNow(id ?: return@run, GOODS_TYPE_VIDEO)
            }
        }
        // Runs once with whatever entity holds now; changeUI runs again when the detail arrives.
        changeUI()
    }
    /**
     * Keeps the progress listener from opening a second purchase popup while one is already open.
     */
    var isShowPop = false
    /**
     * Set when playback is prepared and cleared on auto-complete; while true, start clicks skip
     * the reward ad.
     */
    var isWatchedAd = false // 看没看完广告

    private fun initVideo() {
        entity?.run {
            // Only free or purchased videos allow seeking; the same flag restricts the fullscreen
            // player and enables the trial stop in the progress listener.
            val canSeek = isFree() || isPurchased()
            binding.videoPlayer.canChangePosition(canSeek)
            binding.videoPlayer.setProgressBarEnable(canSeek)
            binding.videoPlayer.setProgressClickable(canSeek)

            //增加封面
            val imageView = ImageView(this@VideoDetailActivity)
            // The cover falls back from mvPic to the video URL mv when mvPic is null or blank, and
            // to an empty string if both are missing.
            loadThumbImageView(context, if (mvPic.isNullOrBlank()) mv ?: "" else mvPic ?: "", imageView)

            binding.videoPlayer.setThumbImageView(imageView)
            resolveNormalVideoUI()


            //关闭自动旋转
            orientationUtils?.releaseListener()
            // initVideo runs on every changeUI, so the previous OrientationUtils listener is
            // released before a new one is created for the same player.
            orientationUtils = OrientationUtils(this@VideoDetailActivity, binding.videoPlayer)
            orientationUtils!!.isEnable = false
            //使用builder模式
            GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(canSeek)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl(mv)
                .setCacheWithPlay(true)
                .setVideoTitle(mvName)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String, vararg objects: Any) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]) //title
                        Debuger.printfError("***** onPrepared **** " + objects[1]) //当前非全屏player
                        super.onPrepared(url, *objects)
                        //开始播放了才能旋转和全屏
                        orientationUtils?.isEnable = binding.videoPlayer.isRotateWithSystem
                        // isPlay enables rotation handling and release, resumeCanNotifyData turns
                        // back on the resume refresh that the start click switched off, and
                        // isWatchedAd lets later starts skip the ad.
                        isPlay = true
                        resumeCanNotifyData = true
                        isWatchedAd = true
                    }

                    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
                        super.onTouchScreenSeekPosition(url, *objects)
                    }

                    override fun onEnterFullscreen(url: String, vararg objects: Any) {
                        super.onEnterFullscreen(url, *objects)
                        LogUtils.e("***** onEnterFullscreen **** " + objects[0]) //title
                        LogUtils.e("***** onEnterFullscreen **** " + objects[1]) //当前全屏player

                        // The fullscreen player is a separate instance, so the seek restrictions
                        // applied to the inline player are repeated on it.
                        val fullPlayer = objects[1] as VideoPlayer
                        fullPlayer.canChangePosition(canSeek)
                        fullPlayer.setProgressBarEnable(canSeek)
                        fullPlayer.setProgressClickable(canSeek)
                    }

                    override fun onAutoComplete(url: String, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        // After the video finishes, the next start asks non-members for the reward
                        // ad again.
                        isWatchedAd = false
                    }

                    override fun onClickStartError(url: String, vararg objects: Any?) {
                        super.onClickStartError(url, *objects)
                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any) {
                        super.onQuitFullscreen(url, *objects)
                        LogUtils.e("***** onQuitFullscreen **** " + objects[0]) //title
                        LogUtils.e("***** onQuitFullscreen **** " + objects[1]) //当前非全屏player
                        orientationUtils?.backToProtVideo()
                    }
                })
                .setLockClickListener { _, lock -> //配合下方的onConfigurationChanged
                    //没有锁的时候才有效
                    orientationUtils?.isEnable = !lock
                }
                .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                    LogUtils.e("currentPosition",currentPosition.toString() +"")
                    // For example, with canSeek false, isShowPop false and getSeconds() returning
                    // 30000, the first tick at or past 30000 stops playback, leaves fullscreen and
                    // shows the popup; later ticks do nothing because isShowPop is already true.
                    if (currentPosition >= getSeconds()) {
                        if (!canSeek && !isShowPop) {
                            isShowPop = true
                            binding.videoPlayer.gsyVideoManager.stop()
                            if (GSYVideoManager.isFullState(this@VideoDetailActivity)) {
                                GSYVideoManager.backFromWindowFull(context)
                            }
                            VideoBuyPop.show(this@VideoDetailActivity, object : VideoBuyPopListener {
                                override fun onConfirm() {
                                    entity?.run {
                                        mViewModel.buyNow(id ?: return@run, GOODS_TYPE_VIDEO)
                                    }
                                    // Both popup buttons reset the player to its start state and
                                    // clear isShowPop, so the limit can trigger again on the next
                                    // playback; confirm also requests buyNow.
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
                }
                .build(binding.videoPlayer)

            //是否可以滑动调整
            binding.videoPlayer.setIsTouchWigetFull(true)

            //设置旋转
            binding.videoPlayer.fullscreenButton.setOnClickListener {
                //直接横屏
                orientationUtils?.resolveByClick()
                //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
                val fullPlayer = binding.videoPlayer.startWindowFullscreen(this@VideoDetailActivity, false, true) as VideoPlayer
                // startWindowFullscreen creates the fullscreen player, so the restrictions are
                // applied to it only after that call.
                fullPlayer.canChangePosition(canSeek)
                fullPlayer.setProgressBarEnable(canSeek)
                fullPlayer.setProgressClickable(canSeek)
            }

            //播放
            binding.videoPlayer.startButton.onClick {
                // Turns off the resume refresh while starting, so a pause and resume during the ad
                // check does not reload the detail and rebuild the player through changeUI.
                resumeCanNotifyData = false
                var needAd = (!hideAd && !isWatchedAd)
                // The ad check applies only to non-members when hideAd is false and playback has
                // not been prepared since the last completion; members, or videos with hideAd
                // true, start directly.
                if (!MmkvUtil.isMember() && needAd) {
                    // 非会员才需要开通权限
                    rewardVideoIntercept(this@VideoDetailActivity) {
                        // A false result means playback does not start, so the resume refresh is
                        // turned back on.
                        if (it) {
                            binding.videoPlayer.startPlay()
                        } else {
                            resumeCanNotifyData = true
                        }
                    }
                } else {
                    binding.videoPlayer.startPlay()
                }
            }
            // This second start control uses the same ad gating as startButton, so neither path
            // skips it.
            binding.videoPlayer.ivStart.onClick {
                resumeCanNotifyData = false
                var needAd = (!hideAd && !isWatchedAd)
                if (!MmkvUtil.isMember() && needAd) {
                    // 非会员才需要开通权限
                    rewardVideoIntercept(this@VideoDetailActivity) {
                        if (it) {
                            binding.videoPlayer.startPlay()
                        } else {
                            resumeCanNotifyData = true
                        }
                    }
                } else {
                    binding.videoPlayer.startPlay()
                }
            }
        }
    }

    /**
     * 改变UI
     */
    internal fun changeUI() {
        // A null entity leaves the views untouched; initVideo below is still called and also does
        // nothing.
        entity?.run {
            binding.setData(this)
            titleBar.setTitle(this.mvName)
            binding.tvType.text = "格式: mp4"
            // Free takes precedence over purchased; any other video shows mvPrice after the
            // currency sign.
            binding.tvMoney.text =
                if (isFree()) {
                    "免费"
                } else if (isPurchased()) {
                    "已购买"
                } else {
                    "¥${mvPrice}"
                }
            // The download row and the buy row are mutually exclusive: free or owned videos can be
            // downloaded, the others can be bought.
            binding.llDownload.visibility =
                if (isFree() || isPurchased()) View.VISIBLE else View.GONE
            binding.llBuy.visibility =
                if (isFree() || isPurchased()) View.GONE else View.VISIBLE

            // For members viewing an unowned video, the normal price is struck through in grey
            // next to the member price; otherwise the strike-through flag is cleared with the
            // inverted mask and the price is shown in red.
            if (MmkvUtil.isMember() && (!isFree()) && (!isPurchased())) {
                binding.tvMemberMoney.run {
                    visibility = View.VISIBLE
                }
                binding.tvMoney.run {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    setTextColor(Color.parseColor("#D1D1D1"))

                }
                binding.tvMemberMoney.text = "会员价:￥${videoMemberPrice}"
            } else {
                binding.tvMemberMoney.run {
                    visibility = View.VISIBLE
                }
                binding.tvMoney.run {
                    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    setTextColor(Color.parseColor("#FE0000"))
                }
                binding.tvMemberMoney.text = "会员价:￥${videoMemberPrice}"
            }

        }
        // Player setup depends on the fresh entity, so it is redone after each UI refresh.
        initVideo()

    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.getVideoDetailForIdEvent.observe(this, object : StateObserver<PageList<VideoListEntity>>(binding.layout, binding.layout) {
            override fun onDataChange(data: PageList<VideoListEntity>?) {
                data?.run {
                    // Only the first list item is used; an empty list leaves entity and the UI as
                    // they were.
                    if (list.isNotEmpty()) {
                        entity = list[0]
                        changeUI()
                    }
                }
            }
        })
        mViewModel.buyNowEvent.observe(this, object : StateObserver<ConfirmOrderSubmitEntity?>(binding.layout, binding.layout) {
            override fun onDataChange(data: ConfirmOrderSubmitEntity?) {
                // Navigation needs both the server's order data and the current entity; if either
                // is null, nothing happens.
                data?.run {
                    entity?.run {
                        // The order id, code and creation time come from the buyNow response, and
                        // the product fields come from the displayed video.
                        ConfirmOrderEntity().apply {
                            this.id = data.id
                            this.price = mvPrice
                            this.title = mvName
                            this.spSign = mvSign
                            this.pic = mvPic
                            this.file = mv
                            this.spGe = "mp4"
                            this.orderCode = data.orderCode
                            this.orderCreateTime = data.orderCreateTime
                            // Falls back to an empty string when there is no member price.
                            this.memberPrice = entity?.videoMemberPrice ?: ""
                        }.run {
                            // The order is serialized with jsonToString and passed as the "entity"
                            // string extra to the confirmation route.
                            withValueActivity("/spectrometer/ConfirmOrderActivity")
                                .withString("entity", jsonToString())
                                .navigation()
                        }
                    }

                }
            }
        })
        mViewModel.addToShopCartEvent.observe(this, object : StateObserver<String?>(binding.layout, binding.layout) {
            override fun onDataChange(data: String?) {
                // The returned string is ignored; any delivered result shows the success toast.
                showToast("添加成功")
            }
        })
    }

    override fun onBackPressed() {
        // Restores portrait first; if backFromWindowFull reports that fullscreen was closed, the
        // back press is consumed and the activity stays open.
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // getCurPlay targets the fullscreen player when one exists, so the player on screen is the
        // one paused.
        getCurPlay().onVideoPause()
        super.onPause()
        isPause = true
    }

    /**
     * When true, each onResume reloads the detail; start clicks clear it, and it is set again on
     * prepare or on a failed ad check.
     */
    var resumeCanNotifyData = true
    override fun onResume() {
        getCurPlay().onVideoResume(false)
        super.onResume()
        isPause = false
        //返回时刷新详情
        if (resumeCanNotifyData) {
            // Within this class, entity is assigned only by the detail observer, so this request
            // also fills the page on first display.
            mViewModel.getVideoDetailForId(id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player only if playback was ever prepared.
        if (isPlay) {
            getCurPlay().release()
        }
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Lets the player switch into or out of fullscreen on rotation only while it has
            // started and the activity is in the foreground.
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    private fun resolveNormalVideoUI() {
        // The inline player hides its own title and back button; the page title is set on the
        // activity's title bar instead.
        binding.videoPlayer.titleTextView.visibility = View.GONE
        binding.videoPlayer.backButton.visibility = View.GONE
    }

    private fun getCurPlay(): GSYVideoPlayer {
        // Prefers the fullscreen copy when one exists, so the lifecycle calls reach the player
        // currently on screen.
        return if (binding.videoPlayer.fullWindowPlayer != null) {
            binding.videoPlayer.fullWindowPlayer
        } else binding.videoPlayer
    }


    override val initVariableId: Int
        get() = BR.vm

    override fun contentViewId(): Int {
        return R.layout.video_detail_activity
    }

    /**
     * Loading happens through onResume, so nothing is needed here.
     */
    override fun initData(savedInstanceState: Bundle?) {}
}
