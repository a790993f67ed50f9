// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: a wheel of texts or numbers, built on Android's NumberPicker.
package com.xuexiang.xui.widget.picker.wheelview;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    public enum DividerType {FILL, WRAP}

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows String.valueOf of each item (one blank entry when there are none). */
    public void setItems(List<?> items) {
        String[] texts = new String[Math.max(1, items == null ? 0 : items.size())];
        for (int i = 0; i < texts.length; i++) texts[i] = items == null || items.isEmpty() ? "" : String.valueOf(items.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
    }
}
