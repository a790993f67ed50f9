// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves; written for this project.
// A player view: inflates getLayoutId(), finds its controls by id (see the ids below; each may be missing), plays
// through GSYVideoManager's MediaPlayer on a TextureView in surface_container, shows progress and time, handles
// taps, seek/volume/brightness swipes, window full screen (a copy of the same class on the activity's content) and
// tells the GSYSampleCallBack what happens, with (url, title, player) as arguments.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import moe.codeest.enviews.ENPlayView;

import java.util.Locale;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPAREING = 1, CURRENT_STATE_PLAYING = 2,
            CURRENT_STATE_PLAYING_BUFFERING_START = 3, CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6,
            CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected String mUrl, mOriginUrl, mTitle;
    protected boolean mCache;
    protected View mStartButton, mLoadingProgressBar, mThumbImageView;
    protected ViewGroup mThumbImageViewLayout, mTextureViewContainer, mBottomContainer, mTopContainer;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView, mTotalTimeTextView, mTitleTextView;
    protected ImageView mFullscreenButton, mBackButton;

    protected AudioManager mAudioManager;
    protected int mScreenWidth, mScreenHeight, mThreshold = 80, mSeekEndOffset, mGestureDownVolume;
    protected float mDownX, mDownY, mBrightnessData = -1;
    protected long mDownPosition, mSeekTimePosition, mCurrentPosition;
    protected boolean mShowVKey, mChangePosition, mChangeVolume, mBrightness, mFirstTouch, mTouchingProgressBar;

    protected boolean mIfCurrentIsFullscreen, mFullAnimEnd = true, mShowFullAnimation = true, mRotateViewAuto = true,
            mRotateWithSystem = true, mIsTouchWiget = true, mIsTouchWigetFull = true, mNeedOrientationUtils,
            mHadPlay, mPauseBeforePrepared;
    protected OrientationUtils mOrientationUtils;
    protected GSYSampleCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Surface surface;
    private boolean controlsShown, hidActionBar, hidStatusBar;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            setProgressAndTime();
            if (mCurrentState == CURRENT_STATE_PLAYING) handler.postDelayed(this, 300);
        }
    };
    private final Runnable dismissTask = () -> changeUi(false);

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mStartButton = findViewById(R.id.start);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mProgressBar = findViewById(R.id.progress);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mBackButton = findViewById(R.id.back);
        mTitleTextView = findViewById(R.id.title);
        mLoadingProgressBar = findViewById(R.id.loading);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mTopContainer = findViewById(R.id.layout_top);
        if (isInEditMode()) return;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        mSeekEndOffset = (int) (50 * dm.density);
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> startWindowFullscreen(getContext(), true, true));
            int res = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
            if (res != 0) mFullscreenButton.setImageResource(res);
        }
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) setText(mCurrentTimeTextView, progress * getDuration() / 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                mTouchingProgressBar = true;
                handler.removeCallbacks(dismissTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                mTouchingProgressBar = false;
                if (isCurrent()) GSYVideoManager.instance().seekTo(bar.getProgress() * getDuration() / 100);
                changeUi(true);
            }
        });
        GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!mChangePosition && !mChangeVolume && !mBrightness) onClickUiToggle();
                return true;
            }
        });
        View touchTarget = mTextureViewContainer != null ? mTextureViewContainer : this;
        touchTarget.setOnTouchListener((v, e) -> {
            gestures.onTouchEvent(e);
            onSurfaceTouch(e);
            return true;
        });
        addTextureView();
    }

    private void addTextureView() {
        if (mTextureViewContainer == null) return;
        TextureView view = new TextureView(getContext());
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int w, int h) {
                surface = new Surface(texture);
                if (GSYVideoManager.instance().listener == GSYBaseVideoPlayer.this) {
                    GSYVideoManager.instance().setDisplay(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (GSYVideoManager.instance().listener == GSYBaseVideoPlayer.this) {
                    GSYVideoManager.instance().setDisplay(null);
                }
                if (surface != null) surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        mTextureViewContainer.addView(view, 0, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
    }

    // ---- playback

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (isCurrent()) GSYVideoManager.instance().releaseMediaPlayer();
        mUrl = mOriginUrl = url;
        // Kept and copied to full-screen copies, but playback never reads it here; the library
        // caches the stream while playing when it is true.
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.listener != null && manager.listener != this) manager.listener.onCompletion();
        manager.setDisplay(surface);
        mPauseBeforePrepared = false;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        manager.prepare(mUrl, this);
    }

    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) return;
        if (!isCurrent() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            mCurrentState = CURRENT_STATE_NORMAL;   // its player was stopped or released meanwhile
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (!mUrl.startsWith("/") && !mUrl.startsWith("file") && !onWifi()) {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    private void startButtonLogic() {
        if (mVideoAllCallBack != null && mCurrentState == CURRENT_STATE_ERROR) {
            mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    private boolean onWifi() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Asked before playing from the network off Wi-Fi; this one plays on. */
    public void showWifiDialog() {
        // Plays on at once here; the library's StandardGSYVideoPlayer first asks in a dialog.
        startPlayLogic();
    }

    /** From GSYVideoManager: the media is ready. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        GSYVideoManager.instance().start();
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            onVideoPause();
        }
    }

    public void onAutoCompletion() {
        GSYVideoManager.instance().releaseMediaPlayer();
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
    }

    public void onError(int what, int extra) {
        GSYVideoManager.instance().releaseMediaPlayer();
        // No callback hears of the error here; the library passes it to onPlayError.
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    public void onInfo(int what) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Back to the start state (another view takes the player, or all are released). */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void onVideoReset() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if (isCurrent() && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            mCurrentPosition = GSYVideoManager.instance().getCurrentPosition();
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrent()) {
            if (seek && mCurrentPosition > 0) GSYVideoManager.instance().seekTo(mCurrentPosition);
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        cancelProgressTimer();
        handler.removeCallbacks(dismissTask);
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.listener == this) {
            manager.releaseMediaPlayer();
            manager.listener = null;
        }
    }

    private boolean isCurrent() {
        return GSYVideoManager.instance().listener == this && GSYVideoManager.instance().hasPlayer();
    }

    protected long getCurrentPositionWhenPlaying() {
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
        return playing && isCurrent() ? GSYVideoManager.instance().getCurrentPosition() : 0;
    }

    private long getDuration() {
        return isCurrent() ? GSYVideoManager.instance().getDuration() : 0;
    }

    // ---- progress

    protected void startProgressTimer() {
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    protected void cancelProgressTimer() {
        handler.removeCallbacks(progressTask);
    }

    private void setProgressAndTime() {
        if (!isCurrent() || mChangePosition) return;
        GSYVideoManager manager = GSYVideoManager.instance();
        long position = manager.getCurrentPosition(), duration = manager.getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (mProgressBar != null && !mTouchingProgressBar) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(manager.getBufferedPercentage());
        }
        setText(mCurrentTimeTextView, position);
        setText(mTotalTimeTextView, duration);
        if (mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.onProgress(progress, manager.getBufferedPercentage(), position, duration);
        }
    }

    private static void setText(TextView view, long ms) {
        if (view == null) return;
        long s = ms / 1000;
        view.setText(s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
    }

    // ---- touch

    private void onSurfaceTouch(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mChangePosition = mChangeVolume = mBrightness = mShowVKey = false;
                mFirstTouch = true;
                mBrightnessData = -1;
                handler.removeCallbacks(dismissTask);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mDownX, dy = y - mDownY;
                if (((mIfCurrentIsFullscreen && mIsTouchWigetFull) || (mIsTouchWiget && !mIfCurrentIsFullscreen))
                        && !mChangePosition && !mChangeVolume && !mBrightness) {
                    touchSurfaceMoveFullLogic(Math.abs(dx), Math.abs(dy));
                }
                touchSurfaceMove(dx, dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChangePosition && isCurrent()) {
                    GSYVideoManager.instance().seekTo(mSeekTimePosition);
                    if (mVideoAllCallBack != null) mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this);
                }
                if (mCurrentState == CURRENT_STATE_PLAYING) startProgressTimer();
                if (controlsShown) changeUi(true);
                break;
        }
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        Activity activity = CommonUtil.scanForActivity(getContext());
        int curWidth = activity != null && CommonUtil.getCurrentScreenLand(activity) ? mScreenHeight : mScreenWidth;
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            cancelProgressTimer();
            if (absDeltaX >= mThreshold) {
                if (Math.abs(CommonUtil.getScreenWidth(getContext()) - mDownX) <= mSeekEndOffset) {
                    mShowVKey = true;
                    return;
                }
                mChangePosition = true;
                mDownPosition = getCurrentPositionWhenPlaying();
            } else {
                boolean cantTouch = Math.abs(CommonUtil.getScreenHeight(getContext()) - mDownY) <= mSeekEndOffset;
                if (mFirstTouch) {
                    mBrightness = mDownX < curWidth * 0.5f && !cantTouch;
                    mFirstTouch = false;
                }
                if (!mBrightness) {
                    mChangeVolume = !cantTouch;
                    mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                }
                mShowVKey = cantTouch;
            }
        }
    }

    private void touchSurfaceMove(float dx, float dy) {
        if (mShowVKey) return;
        if (mChangePosition) {
            long total = getDuration();
            mSeekTimePosition = Math.max(0, Math.min(total, mDownPosition + (long) (dx * total / Math.max(1, mScreenWidth))));
            setText(mCurrentTimeTextView, mSeekTimePosition);
            if (mProgressBar != null && total > 0) mProgressBar.setProgress((int) (mSeekTimePosition * 100 / total));
        } else if (mChangeVolume) {
            int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int delta = (int) (-dy * max * 3 / Math.max(1, mScreenHeight));
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, mGestureDownVolume + delta)), 0);
        } else if (mBrightness) {
            Activity activity = CommonUtil.scanForActivity(getContext());
            if (activity == null) return;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            if (mBrightnessData < 0) mBrightnessData = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
            lp.screenBrightness = Math.max(0.01f, Math.min(1f, mBrightnessData - dy / Math.max(1, mScreenHeight)));
            activity.getWindow().setAttributes(lp);
        }
    }

    /** Double tap: play/pause once something has played. */
    protected void touchDoubleUp(MotionEvent e) {
        if (mHadPlay) clickStartIcon();
    }

    protected void onClickUiToggle() {
        changeUi(!controlsShown);
    }

    // ---- state and controls

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_PLAYING) startProgressTimer(); else cancelProgressTimer();
        if (mProgressBar != null && state == CURRENT_STATE_AUTO_COMPLETE) mProgressBar.setProgress(100);
        if (mProgressBar != null && state == CURRENT_STATE_NORMAL) {
            mProgressBar.setProgress(0);
            mProgressBar.setSecondaryProgress(0);
            setText(mCurrentTimeTextView, 0);
        }
        changeUi(true);
    }

    private void changeUi(boolean show) {
        controlsShown = show;
        handler.removeCallbacks(dismissTask);
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL: changeUiToNormal(); break;
            case CURRENT_STATE_PREPAREING: if (show) changeUiToPreparingShow(); else changeUiToPrepareingClear(); break;
            case CURRENT_STATE_PLAYING: if (show) changeUiToPlayingShow(); else changeUiToPlayingClear(); break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                if (show) changeUiToPlayingBufferingShow(); else changeUiToPlayingBufferingClear();
                break;
            case CURRENT_STATE_PAUSE: if (show) changeUiToPauseShow(); else changeUiToPauseClear(); break;
            case CURRENT_STATE_AUTO_COMPLETE: if (show) changeUiToCompleteShow(); else changeUiToCompleteClear(); break;
            case CURRENT_STATE_ERROR: changeUiToError(); break;
            default: if (!show) changeUiToClear();
        }
        updateStartImage();
        if (show && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            handler.postDelayed(dismissTask, 2500);
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    private void show(int top, int bottom, int start, int loading, int thumb) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
    }

    protected void hideAllWidget() {
        show(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToNormal() { show(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE); }

    protected void changeUiToPreparingShow() { show(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE); }

    protected void changeUiToPlayingShow() { show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE); }

    protected void changeUiToPauseShow() { show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE); }

    protected void changeUiToPlayingBufferingShow() { show(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE); }

    protected void changeUiToCompleteShow() { show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE); }

    protected void changeUiToError() { show(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE); }

    protected void changeUiToPrepareingClear() {
        hideAllWidget();
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    protected void changeUiToPlayingClear() { hideAllWidget(); }

    protected void changeUiToPauseClear() { hideAllWidget(); }

    protected void changeUiToPlayingBufferingClear() {
        hideAllWidget();
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    protected void changeUiToCompleteClear() {
        hideAllWidget();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    protected void changeUiToClear() { hideAllWidget(); }

    protected void updateStartImage() {
        if (mStartButton instanceof ENPlayView) {
            if (mCurrentState == CURRENT_STATE_PLAYING) ((ENPlayView) mStartButton).play();
            else ((ENPlayView) mStartButton).pause();
        }
    }

    /** Image of the full-screen button in the inline and the full-screen player; 0 keeps the layout's. */
    public int getEnlargeImageRes() {
        // Answers 0 here, so the layout's image stays; the library answers its own enlarge or
        // shrink drawable unless one was set.
        return 0;
    }

    public int getShrinkImageRes() {
        return 0;
    }

    // ---- full screen and small window

    public static int fullId() {
        return R.id.full_id;
    }

    protected int getFullId() {
        return fullId();
    }

    protected Context getActivityContext() {
        return CommonUtil.scanForActivity(getContext());
    }

    private ViewGroup content() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : activity.findViewById(android.R.id.content);
    }

    protected View fullView() {
        ViewGroup content = content();
        return content == null ? null : content.findViewById(getFullId());
    }

    private GSYBaseVideoPlayer copy(Context context, boolean full) {
        try {
            return getClass().getConstructor(Context.class, Boolean.class).newInstance(context, full);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass() + " needs a (Context, Boolean) constructor", e);
        }
    }

    /** Moves the playback and its state from this view to another. */
    private void handOver(GSYBaseVideoPlayer to) {
        GSYVideoManager manager = GSYVideoManager.instance();
        cancelProgressTimer();
        handler.removeCallbacks(dismissTask);
        to.mHadPlay = mHadPlay;
        to.mPauseBeforePrepared = mPauseBeforePrepared;
        to.mCurrentPosition = mCurrentPosition;
        if (manager.listener == this) {
            manager.listener = to;
            manager.setDisplay(to.surface);
        }
        if (mCurrentState >= 0) to.setStateAndUi(mCurrentState);
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mRotateWithSystem = from.mRotateWithSystem;
        to.mNeedOrientationUtils = from.mNeedOrientationUtils;
        if (to.mTitleTextView != null) to.mTitleTextView.setText(from.mTitle);
    }

    /** Shows a copy of this player over the whole activity; hides the action bar and/or status bar if asked. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(getFullId());
        // An existing copy is handed back as it is; the library removes it and builds a new one.
        if (old != null) return (GSYBaseVideoPlayer) old;
        if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hidStatusBar = statusBar;
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        hidActionBar = actionBar && bar != null && bar.isShowing();
        if (hidActionBar) bar.hide();
        GSYBaseVideoPlayer full = copy(activity, true);
        full.setId(getFullId());
        full.setBackgroundColor(Color.BLACK);
        content.addView(full, new FrameLayout.LayoutParams(-1, -1));
        cloneParams(this, full);
        mIfCurrentIsFullscreen = true;
        OnClickListener back = v -> clearFullscreenLayout();
        if (full.mBackButton != null) full.mBackButton.setOnClickListener(back);
        if (full.mFullscreenButton != null) full.mFullscreenButton.setOnClickListener(back);
        // OrientationUtils is made only after setNeedOrientationUtils(true), which defaults to
        // false here; the library defaults it to true and turns the screen to landscape on
        // entering full screen, which this code never does.
        if (mNeedOrientationUtils) {
            mOrientationUtils = new OrientationUtils(activity, full);
            mOrientationUtils.setEnable(mRotateViewAuto);
        }
        GSYVideoManager.instance().lastListener = this;
        handOver(full);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        return full;
    }

    /** Called when the full-screen copy is to go (back key, its back or shrink button). */
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    protected void clearFullscreenLayout() {
        if (!mFullAnimEnd) return;
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (!mShowFullAnimation) delay = 0;
        View full = fullView();
        if (full != null) ((GSYBaseVideoPlayer) full).mIfCurrentIsFullscreen = false;
        if (delay == 0) backToNormal(); else postDelayed(this::backToNormal, delay);
    }

    /** Takes the playback back from the full-screen copy and removes it. */
    protected void backToNormal() {
        View view = fullView();
        if (view instanceof GSYBaseVideoPlayer) {
            GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) view;
            full.handOver(this);
            ((ViewGroup) full.getParent()).removeView(full);
        }
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null && hidStatusBar) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (activity instanceof AppCompatActivity && hidActionBar && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
        }
        hidStatusBar = hidActionBar = false;
        mIfCurrentIsFullscreen = false;
        GSYVideoManager.instance().lastListener = null;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
    }

    /** Shows a copy of this player of the given size at the bottom end of the activity and plays there. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup content = content();
        GSYBaseVideoPlayer small = copy(getContext(), false);
        // The copy sits fixed at the bottom end and actionBar and statusBar go unused here; the
        // library's small window can be dragged and takes those bars into account when placed.
        content.addView(small, new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        cloneParams(this, small);
        handOver(small);
        return small;
    }

    /** Rotation of the activity: landscape enters window full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        // The orientationUtils argument goes unused here; on the way back to portrait the library
        // enables it again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (mIfCurrentIsFullscreen && fullView() != null) {
            clearFullscreenLayout();
        }
    }

    // ---- accessors

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    public boolean getRotateViewAuto() {
        return mRotateViewAuto;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedOrientationUtils(boolean need) {
        mNeedOrientationUtils = need;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    /** Puts the given view (a cover image) into the thumb layout. */
    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout == null) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }
}
