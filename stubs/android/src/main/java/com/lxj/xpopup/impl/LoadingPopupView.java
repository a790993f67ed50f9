// Stand-in for XPopup (com.lxj.xpopup), which no registry serves, written for this project:
// a centred loading popup showing the layout it is given (the layout draws the spinner and title).
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public enum Style {Spinner, ProgressBar}

    private final int layoutId;

    public LoadingPopupView(@NonNull Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }
}
