// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: the answer of an options picker (return true to keep it open).
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    boolean onOptionsSelect(View v, int options1, int options2, int options3);
}
