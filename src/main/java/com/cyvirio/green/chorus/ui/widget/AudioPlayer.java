/*
 * An audio player view built on GSY's StandardGSYVideoPlayer. It uses its own layout and keeps the
 * cover, bottom bar and start button visible in every UI state. A second start icon, ivStart,
 * mirrors the base start button. A setting persisted through MmkvUtil is copied into canChange and
 * decides whether horizontal drags may seek. The cover URL and default image stored by
 * loadCoverImage are reloaded onto the fullscreen copy, and clearFullscreenLayout rotates back to
 * portrait before restoring the normal view.
 */
package com.cyvirio.green.chorus.ui.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirio.green.chorus.R;
import com.braravo.data.MmkvUtil;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import moe.codeest.enviews.ENPlayView;

/**
 * 音频播放组件
 *
 */

public class AudioPlayer extends StandardGSYVideoPlayer {

    /**
     * 底部进度条是否可用
     */
    private boolean mProgressBarEnable = true;

    /**
     * 底部进度条是否可以拖动
     */
    private boolean mProgressBarClickable = true;

    /**
     * 文件封面
     */
    ImageView mCoverImage;
    /**
     * 封面地址
     */
    String mCoverOriginUrl;

    /**
     * 默认封面图
     */
    int mDefaultRes;

    /**
     * Cached copy of the persisted seek-by-drag setting. It is refreshed only by the constructors
     * and canChangePosition. Because it is public and writable, a direct assignment changes
     * behaviour without touching storage.
     */
    public boolean canChange;

    /**
     * Trial-time label. It may be null if the layout has no tvSecond, which is why setSecond
     * checks it first.
     */
    private TextView tvSecond;


    public AudioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        // Each constructor reads the stored value, so every instance starts with the setting
        // current at the moment it is created.
        canChange = MmkvUtil.INSTANCE.isOpenAudioChangePosition();
    }


    public AudioPlayer(Context context) {
        super(context);
        canChange = MmkvUtil.INSTANCE.isOpenAudioChangePosition();
    }

    public AudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        canChange = MmkvUtil.INSTANCE.isOpenAudioChangePosition();
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Cover target used by loadCoverImage; it is looked up from the thumbImage id in the
        // inflated layout.
        mCoverImage = findViewById(R.id.thumbImage);
        // The thumbnail layout is shown only before playback has a state (-1), in the normal state
        // or in the error state, and only if the base class created it.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        //小屏播放按钮
        ivStart = findViewById(R.id.ivStart);
        tvSecond = findViewById(R.id.tvSecond);
        // Tapping ivStart runs the same clickStartIcon path as the base start button. The layout
        // must contain R.id.ivStart, or this call fails on a null view.
        ivStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
    }

    /**
     * Set in init; updateStartImage writes its icon without a null check.
     */
    public ImageView ivStart;

    /**
     * 继承后需要重载去实现
     */
    @Override
    public int getLayoutId() {
        // The layout must provide the thumbImage, ivStart and tvSecond ids that init looks up.
        return R.layout.custom_audio_layout;
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // This runs after super, which sets mChangePosition from the drag itself; the persisted
        // setting then decides whether that horizontal drag may seek. Placed before super, the
        // value would be overwritten.
        mChangePosition = mChangePosition && canChange;
        LogUtils.e("mChangePosition:" + mChangePosition);
    }

    /**
     * 切换到开始UI状态
     */
    public void changeToStart() {
        // 调用GSY父类方法，改变UI状态
        onVideoReset();
    }

    /**
     * 试听时间
     */
    public void setSecond(int second) {
        if (tvSecond != null) {
            // Only a positive count shows the label; the text is still updated while hidden. For
            // example, 30 shows "试听:30s", and 0 hides it.
            tvSecond.setVisibility(second > 0 ? View.VISIBLE : View.GONE);
            tvSecond.setText("试听:" + second + "s");
        }

    }

    /**
     * 网络环境下不判断，点进来就播
     * Dialog取消
     */
    @Override
    public void showWifiDialog() {
        // Skips the base class's network prompt and starts playback at once.
        startPlayLogic();
    }


    public void setProgressBarEnable(boolean enable) {
        // mProgressBarEnable is only recorded here. mProgressBar must already exist, so call this
        // after init has run.
        mProgressBarEnable = enable;
        mProgressBar.setEnabled(enable);
    }

    public void setProgressClickable(boolean enable) {
        // Like setProgressBarEnable, this needs mProgressBar to exist and only records the flag
        // for the clickable state.
        mProgressBarClickable = enable;
        mProgressBar.setClickable(enable);
    }


    public void canChangePosition(boolean isOpen) {
        // Writes the setting, then reads it back, so canChange holds whatever storage returns
        // rather than the argument.
        MmkvUtil.INSTANCE.setOpenAudioChangePosition(isOpen);
        canChange = MmkvUtil.INSTANCE.isOpenAudioChangePosition();
    }


    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            // The play/pause morph animates over 500 ms. Only the playing state shows the play
            // form; error and every other state show pause.
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector_custom);
                ivStart.setImageResource(R.drawable.ic_video_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_play_selector_custom);
                ivStart.setImageResource(R.drawable.ic_video_start);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector_custom);
                ivStart.setImageResource(R.drawable.ic_video_start);
            }
        }
    }

    /**
     * 加载封面
     */
    public void loadCoverImage(String url, int res) {
        // Stored so startWindowFullscreen can repeat the same load on the fullscreen copy.
        this.mCoverOriginUrl = url;
        this.mDefaultRes = res;
        // Glide is bound to the application context, so the request does not follow this view's
        // activity lifecycle. frame(1000000) asks for the frame at 1,000,000 µs (1 s) when the URL
        // is a video. The same resource serves as placeholder and error image.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000)
                                .error(res)
                                .placeholder(res))
                .load(url)
                .into(mCoverImage);
    }


    /**
     * 全屏
     *
     * @param context
     * @param actionBar
     * @param statusBar
     * @return
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // super creates a separate player instance with its own mCoverImage. The cast assumes that
        // instance is an AudioPlayer, and the cover is loaded onto it again.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        AudioPlayer audioPlayer = (AudioPlayer) gsyBaseVideoPlayer;
        audioPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        return gsyBaseVideoPlayer;
    }

    /**
     * 小屏
     *
     * @param size
     * @param actionBar
     * @param statusBar
     * @return
     */
    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {

        AudioPlayer audioPlayer = (AudioPlayer) super.showSmallVideo(size, actionBar, statusBar);

        // The small-window copy hides its start button and drops the reference; updateStartImage
        // then skips it because instanceof is false for null.
        audioPlayer.mStartButton.setVisibility(GONE);
        audioPlayer.mStartButton = null;
        return audioPlayer;
    }

    /**
     * 克隆切换
     *
     * @param from
     * @param to
     */
    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        AudioPlayer sf = (AudioPlayer) from;
        AudioPlayer st = (AudioPlayer) to;
        // Carries the animation flag across, so clearFullscreenLayout on the target chooses its
        // restore delay the same way the source would.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    /**
     * 退出全屏，主要用于返回键
     * 每次退出全屏时，让界面固定在竖屏状态
     */
    @Override
    protected void clearFullscreenLayout() {
        // A back press while the fullscreen animation is still running is ignored.
        if (!mFullAnimEnd) {
            return;
        }
        int delay = 0;
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // backToProtVideo returns the wait needed to rotate back to portrait. The orientation
            // helper is then disabled, released and cleared, so it is not reused.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        // Without the fullscreen animation there is nothing to wait for, so the view is restored
        // at once.
        if (!mShowFullAnimation) {
            delay = 0;
        }

        // The fullscreen copy is found in the activity's content view by getFullId, and the cast
        // assumes it is an AudioPlayer.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            ((AudioPlayer) oldF).mIfCurrentIsFullscreen = false;
        }
        // A delay of 0 restores synchronously. Otherwise, for example with a 300 ms rotation,
        // backToNormal runs 300 ms later on this view's handler.
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }


    /**
     * 隐藏所有的View，底部的view保持显示
     */
    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // When the base class auto-hides its controls, the bottom container with the progress bar
        // stays visible.
        setViewShowState(mBottomContainer, VISIBLE);
    }


    /**
     * 正常
     */
    @Override
    protected void changeUiToNormal() {
        // Every changeUiTo override below follows the same order. It calls super first and then
        // forces the cover, bottom bar and start button visible, overriding whatever the base
        // state hid. Reversing the order would let super hide them again.
        super.changeUiToNormal();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    /**
     * 准备中
     */
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    /**
     * 播放中
     */
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    /**
     * 暂停
     */
    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    /**
     * 错误状态
     */
    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    /**
     * 准备中清空ui
     */
    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    /**
     * 播放中清空ui
     */
    @Override
    protected void changeUiToPlayingClear() {
        // Even the "clear" states, which normally hide the controls, keep these three views on
        // screen.
        super.changeUiToPlayingClear();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    /**
     * 暂停清空ui
     */
    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    /**
     * 缓冲中清空ui
     */
    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    /**
     * 清空ui
     */
    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }


    /**
     * 播放完成清空ui
     */
    @Override
    protected void changeUiToCompleteClear() {
        // The completion state also keeps the start button visible, so playback can be restarted
        // from it.
        super.changeUiToCompleteClear();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    public void startPlay() {
        // Public entry that behaves exactly like tapping ivStart.
        clickStartIcon();
    }
}
