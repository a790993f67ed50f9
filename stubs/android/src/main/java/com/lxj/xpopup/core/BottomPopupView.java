// Stand-in for XPopup (com.lxj.xpopup), which no registry serves, written for this project:
// a popup whose content spans the bottom edge of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

/**
 * Unlike XPopup's bottom popup, this one cannot be dragged down to close.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
        LayoutParams params = (LayoutParams) contentFrame.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
    }
}
