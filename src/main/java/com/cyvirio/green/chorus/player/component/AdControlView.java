/*
 * Draws one clickable label in the top-right corner above anything else in the frame. A tap
 * reports onSkipAd(true) to the listener given through setListener and does nothing while no
 * listener is set.
 */
package com.cyvirio.green.chorus.player.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The ad layer over a video: its "skip" text tells the listener the user wants to jump past the ad.
 */
public class AdControlView extends FrameLayout {

    public interface AdControlListener {
        void onSkipAd(boolean isJump);
    }

    private AdControlListener listener;

    public AdControlView(Context context) {
        super(context);
        TextView skip = new TextView(context);
        skip.setText("跳过广告");
        skip.setTextColor(Color.WHITE);
        // Translucent black behind the white text; the ARGB alpha is 0x99 of 0xFF, and the padding
        // is in raw pixels.
        skip.setBackgroundColor(0x99000000);
        skip.setPadding(24, 12, 24, 12);
        skip.setOnClickListener(v -> {
            // The listener is read when the click happens, so one set after construction still
            // gets the taps.
            if (listener != null) listener.onSkipAd(true);
        });
        addView(skip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setListener(AdControlListener listener) {
        this.listener = listener;
    }
}
