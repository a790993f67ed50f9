// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: plays a previewed video full screen with Android's VideoView.
package com.xuexiang.xui.widget.imageview.preview.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

public class VideoPlayerActivity extends Activity {
    public static final String KEY_URL = "com.xuexiang.xui.widget.preview.KEY_VIDEO_URL";

    public static void start(Fragment fragment, String url) {
        fragment.startActivity(new Intent(fragment.requireContext(), VideoPlayerActivity.class).putExtra(KEY_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView video = new VideoView(this);
        setContentView(video);
        video.setMediaController(new MediaController(this));
        video.setVideoURI(Uri.parse(getIntent().getStringExtra(KEY_URL)));
        video.setOnCompletionListener(player -> finish());
        video.start();
    }
}
