// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: a time picker's wheels moved.
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
