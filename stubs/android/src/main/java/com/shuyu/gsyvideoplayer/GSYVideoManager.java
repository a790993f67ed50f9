// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves; written for this project.
// The one media player every GSY view shares, so a full-screen copy plays on without restarting:
// android.media.MediaPlayer, shown on the current player's surface.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private MediaPlayer player;
    private Surface surface;
    private int buffered;
    /** The view that shows the playback now, and the inline view that owns a full-screen copy. */
    public GSYBaseVideoPlayer listener, lastListener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Leaves window full screen if the activity of this context shows it; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(GSYBaseVideoPlayer.fullId());
        if (full == null || INSTANCE.lastListener == null) return false;
        INSTANCE.lastListener.onBackFullscreen();
        return true;
    }

    /** Whether the activity of this context shows a window full-screen player. */
    public static boolean isFullState(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content != null && content.findViewById(GSYBaseVideoPlayer.fullId()) != null;
    }

    public static void releaseAllVideos() {
        if (INSTANCE.listener != null) INSTANCE.listener.onCompletion();
        INSTANCE.releaseMediaPlayer();
        INSTANCE.listener = null;
    }

    public void prepare(String url, GSYBaseVideoPlayer view) {
        releaseMediaPlayer();
        listener = view;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        buffered = 0;
        mp.setOnPreparedListener(p -> { if (p == player && listener != null) listener.onPrepared(); });
        mp.setOnCompletionListener(p -> { if (p == player && listener != null) listener.onAutoCompletion(); });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == player && listener != null) listener.onError(what, extra);
            return true;
        });
        mp.setOnBufferingUpdateListener((p, percent) -> buffered = percent);
        mp.setOnInfoListener((p, what, extra) -> {
            if (p == player && listener != null) listener.onInfo(what);
            return false;
        });
        try {
            mp.setDataSource(url);
            if (surface != null) mp.setSurface(surface);
            mp.prepareAsync();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (mp == player) view.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            });
        }
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (player != null) player.setSurface(surface);
    }

    public boolean hasPlayer() {
        return player != null;
    }

    public void start() {
        if (player != null) player.start();
    }

    public void pause() {
        if (player != null && player.isPlaying()) player.pause();
    }

    public void seekTo(long ms) {
        if (player != null) player.seekTo((int) ms);
    }

    /** Stops playback and lets the player go; the views keep their state until told otherwise. */
    public void stop() {
        if (player != null) player.stop();
        releaseMediaPlayer();
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : Math.max(0, player.getDuration());
    }

    public int getBufferedPercentage() {
        return buffered;
    }

    public void releaseMediaPlayer() {
        MediaPlayer mp = player;
        player = null;
        if (mp != null) mp.release();
    }
}
