/*
 * Puts the platform VideoView in a frame and stretches it to fill the frame. A controller added
 * later fills the frame too and draws above the picture, because later children draw on top.
 * setUrl, start and release hand their work straight to the platform player, and release stops
 * playback.
 */
package com.cyvirio.green.chorus.player.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

    /** Lays the controller's layers over the picture. */
    public void setVideoController(View controller) {
        // Each call adds one more child, so calling it twice stacks two controllers.
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A null address leaves the player without a source, so start() plays nothing. */
    public void setUrl(String url) {
        if (url != null) player.setVideoPath(url);
    }

    public void start() {
        player.start();
    }

    public void release() {
        player.stopPlayback();
    }
}
