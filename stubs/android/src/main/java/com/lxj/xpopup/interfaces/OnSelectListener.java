// Stand-in for XPopup (com.lxj.xpopup), which no registry serves, written for this project:
// the listener of an attached list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
