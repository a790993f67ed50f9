// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: the answer of a time picker.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelected(Date date, View v);
}
