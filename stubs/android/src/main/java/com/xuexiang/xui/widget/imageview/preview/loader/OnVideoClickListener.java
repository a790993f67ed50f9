// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: plays a previewed item's video in place of the built-in player.
package com.xuexiang.xui.widget.imageview.preview.loader;

public interface OnVideoClickListener {
    void onPlayerVideo(String url);
}
