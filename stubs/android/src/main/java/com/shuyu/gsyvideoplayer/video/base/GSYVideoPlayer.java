// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves; written for this project.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {
    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The full-screen copy while window full screen is shown, else null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        View full = fullView();
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }
}
