// Stand-in for GSYVideoPlayer's option builder (com.shuyu.gsyvideoplayer), which no registry serves; written for
// this project. Collects the options and applies them to a player in build().
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url, title;
    private View thumb;
    private boolean touchWiget = true, rotateViewAuto = true, showFullAnimation = true, cacheWithPlay;
    private GSYSampleCallBack callBack;
    private GSYVideoProgressListener progressListener;
    // Kept as given; the stand-in player has no lock button, no locked-landscape and no size-based full screen.
    private boolean lockLand, autoFullWithSize, needLockFull;
    private LockClickListener lockClickListener;

    public GSYVideoOptionBuilder setUrl(String url) { this.url = url; return this; }

    public GSYVideoOptionBuilder setVideoTitle(String title) { this.title = title; return this; }

    public GSYVideoOptionBuilder setThumbImageView(View thumb) { this.thumb = thumb; return this; }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean touchWiget) { this.touchWiget = touchWiget; return this; }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean auto) { this.rotateViewAuto = auto; return this; }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean show) { this.showFullAnimation = show; return this; }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cache) { this.cacheWithPlay = cache; return this; }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) { this.lockLand = lockLand; return this; }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean auto) { this.autoFullWithSize = auto; return this; }

    public GSYVideoOptionBuilder setNeedLockFull(boolean need) { this.needLockFull = need; return this; }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) { this.callBack = callBack; return this; }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener l) { this.lockClickListener = l; return this; }

    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener l) {
        this.progressListener = l;
        return this;
    }

    /**
     * Passes only these options on to the player; the library's build sets many more player
     * options on it.
     */
    public void build(StandardGSYVideoPlayer player) {
        if (thumb != null) player.setThumbImageView(thumb);
        player.setIsTouchWiget(touchWiget);
        player.setRotateViewAuto(rotateViewAuto);
        player.setShowFullAnimation(showFullAnimation);
        player.setVideoAllCallBack(callBack);
        player.setGSYVideoProgressListener(progressListener);
        player.setUp(url, cacheWithPlay, title);
    }
}
