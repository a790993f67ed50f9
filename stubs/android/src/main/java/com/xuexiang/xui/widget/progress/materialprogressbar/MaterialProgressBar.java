// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: an indeterminate progress bar whose tint can be set.
package com.xuexiang.xui.widget.progress.materialprogressbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MaterialProgressBar extends ProgressBar {
    public MaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always indeterminate; the library honours android:indeterminate from the layout.
        setIndeterminate(true);
    }

    public void setSupportIndeterminateTintList(ColorStateList tint) {
        setIndeterminateTintList(tint);
    }
}
