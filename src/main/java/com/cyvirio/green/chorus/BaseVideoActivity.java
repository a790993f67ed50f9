/*
 * onCreate inflates getLayoutResId() before calling initView, so lookups there find the layout;
 * mVideoView stays null unless a subclass sets it.
 */
package com.cyvirio.green.chorus;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvirio.green.chorus.player.player.VideoView;

/**
 * A screen built around one video view: it shows getLayoutResId(), lets initView() find the views and
 * releases the player when the screen goes.
 */
public abstract class BaseVideoActivity<T extends VideoView> extends AppCompatActivity {
    protected T mVideoView;

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        initView();
    }

    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a view that a subclass has set is released; with none, onDestroy does nothing more.
        if (mVideoView != null) {
            mVideoView.release();
        }
    }
}
