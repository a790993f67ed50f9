// Stand-in for GSYVideoPlayer's lock listener (com.shuyu.gsyvideoplayer), which no registry serves; written for this
// project.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
