// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves; written for this project.
// The layout container a native ad is shown in; with no ads it stays as the layout made it.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
