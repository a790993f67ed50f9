// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: the image view the layouts use (their own attributes shape it).
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RadiusImageView extends AppCompatImageView {
    /**
     * This stub draws square corners; XUI's version reads its attributes to round the corners or
     * clip the image to a circle.
     */
    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
