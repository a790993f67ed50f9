// Stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu.gsyvideoplayer), which no registry serves; written for
// this project. The player calls these with (url, title, player); override the ones wanted.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Holds six of the library's callbacks and implements no interface; the library's class also has
 * onPlayError, onClickBlank and more.
 */
public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onClickStartError(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }

    public void onTouchScreenSeekPosition(String url, Object... objects) {
    }
}
