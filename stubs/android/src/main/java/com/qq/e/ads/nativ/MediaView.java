// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves; written for this project.
// The layout container a native ad is shown in; with no ads it stays as the layout made it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
