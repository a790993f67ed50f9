package com.cyvirio.green.chorus.player.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A video view that plays a URL through Android's own VideoView.
 */
public class VideoView extends FrameLayout {
    private final android.widget.VideoView player;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        player.setVideoPath(url);
    }

    public void start() {
        player.start();
    }

    public void release() {
        player.stopPlayback();
    }
}
