/*
 * Customizes the standard GSY video player with its own layout and a second start button, ivStart,
 * which toggles playback just like the built-in start icon. Double taps are ignored and the Wi-Fi
 * prompt is skipped. Full-screen drags are reinterpreted: a horizontal drag seeks only when the
 * stored flag canChange allows it. A vertical drag changes brightness on the left half of the
 * screen and volume on the right half. Drags that start near the screen edges are ignored.
 * canChange is read from MmkvUtil when the player is created and refreshed by canChangePosition.
 */
package com.cyvirio.green.chorus.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.cyvirio.green.chorus.R;
import com.braravo.data.MmkvUtil;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import moe.codeest.enviews.ENPlayView;

public class VideoPlayer extends StandardGSYVideoPlayer {
    public ImageView ivStart;
    private boolean mProgressBarEnable = true;
    private boolean mProgressBarClickable = true;

    public VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_video_layout;
    }

    /**
     * Read from the stored preference once per instance, so a later preference change reaches this
     * player only through canChangePosition.
     */
    public boolean canChange = MmkvUtil.INSTANCE.isOpenVideoChangePosition();

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        //双击不做任何处理
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mProgressBarEnable = true;
        mProgressBarClickable = true;
        // Pushes both flags to the progress bar so it starts out enabled and clickable.
        mProgressBar.setEnabled(mProgressBarEnable);
        mProgressBar.setClickable(mProgressBarClickable);
        // The layout must contain ivStart, because updateStartImage sets its icon without a null
        // check.
        ivStart = findViewById(R.id.ivStart);
        ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
    }

    public void startPlay() {
        clickStartIcon();
    }

    public void setProgressBarEnable(boolean isEnable) {
        mProgressBarEnable = isEnable;
        mProgressBar.setEnabled(mProgressBarEnable);
    }

    public void setProgressClickable(boolean isEnable) {
        mProgressBarClickable = isEnable;
        mProgressBar.setClickable(mProgressBarClickable);
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // curWidth stays 0 without an activity context, so mDownX < 0 is never true, brightness is
        // never chosen and vertical drags go to volume.
        int curWidth = 0;
        if (getActivityContext() != null) {

            if (CommonUtil.getCurrentScreenLand((Activity) getActivityContext())) {
                // In landscape the screen height is used as the horizontal extent.
                curWidth = mScreenHeight;
            } else {
                curWidth = mScreenWidth;
            }
        }
        // A gesture only starts once either axis moves past mThreshold. The horizontal case wins
        // whenever absDeltaX reaches the threshold.
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            cancelProgressTimer();
            if (absDeltaX >= mThreshold) {
                // 靠近屏幕边缘的滑动不响应进度拖动
                boolean cantTouch = Math.abs(CommonUtil.getScreenWidth(getContext()) - mDownX) <= mSeekEndOffset;
                if (cantTouch) {
                    mShowVKey = true;
                    return;
                }
                // With canChange false, a horizontal drag only cancels the progress timer and
                // never seeks.
                mChangePosition = canChange;
                mDownPosition = getCurrentPositionWhenPlaying();

            } else {
                // A vertical drag that starts within mSeekEndOffset of the bottom edge gets
                // neither brightness nor volume control.
                boolean cantTouch = Math.abs(CommonUtil.getScreenHeight(getContext()) - mDownY) <= mSeekEndOffset;

                if (mFirstTouch) {
                    // Decided once per touch via mFirstTouch. For example, curWidth 1080 and
                    // mDownX 400 gives 400 < 540, so the drag controls brightness.
                    mBrightness = mDownX < (curWidth * 0.5f) && !cantTouch;
                    mFirstTouch = false;
                }

                if (!mBrightness) {
                    mChangeVolume = !cantTouch;
                    // The current music volume becomes the base that later moves are applied to.
                    mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                }

                mShowVKey = cantTouch;
            }
        }
    }

    public void changeToStart() {
        onVideoReset();
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.ic_open_big;
    }

    @Override
    public int getShrinkImageRes() {
        // Enlarge and shrink share one icon, so the button looks the same in both modes.
        return R.drawable.ic_open_big;
    }

    @Override
    public void showWifiDialog() {
        // 关闭WIFI提醒弹框,直接播放
        startPlayLogic();
    }


    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            // The play/pause morph animation runs for 500 ms.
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
                // ivStart mirrors the main button: a pause icon while playing and a start icon in
                // any other state.
                imageView.setImageResource(R.drawable.video_click_pause_selector_custom);
                ivStart.setImageResource(R.drawable.ic_video_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_play_selector_custom);
                ivStart.setImageResource(R.drawable.ic_video_start);
            } else {
                ivStart.setImageResource(R.drawable.ic_video_start);
                imageView.setImageResource(R.drawable.video_click_play_selector_custom);
            }
        }
    }


    public void canChangePosition(boolean canChange) {
        // The value is written, then read back, so the field matches what is stored and
        // later-created players start with the same setting.
        MmkvUtil.INSTANCE.setOpenVideoChangePosition(canChange);
        this.canChange = MmkvUtil.INSTANCE.isOpenVideoChangePosition();

    }
}
