// Stand-in for XPopup (com.lxj.xpopup), which no registry serves, written for this project:
// the options XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public int popupWidth, popupHeight;
    public View atView;
    public XPopupCallback xPopupCallback;
    public boolean isDarkTheme;
    public float borderRadius = 30;
}
