// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: an options wheel moved.
package com.xuexiang.xui.widget.picker.widget.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
