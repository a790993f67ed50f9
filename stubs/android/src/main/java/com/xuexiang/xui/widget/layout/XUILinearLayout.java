// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: a LinearLayout whose elevation shadow can take a colour.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XUILinearLayout extends LinearLayout {
    /**
     * XUI's radius, border and shadow attributes are ignored here.
     */
    public XUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShadowColor(int color) {
        setOutlineAmbientShadowColor(color);
        setOutlineSpotShadowColor(color);
    }
}
