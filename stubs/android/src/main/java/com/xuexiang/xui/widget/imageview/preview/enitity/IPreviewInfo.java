// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: one previewed item: image address, its on-screen bounds, and a video
// address when it is a video.
package com.xuexiang.xui.widget.imageview.preview.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IPreviewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
