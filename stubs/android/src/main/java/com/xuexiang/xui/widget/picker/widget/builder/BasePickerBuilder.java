// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: the look both picker builders set.
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;
import android.graphics.Color;

@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    public final Context context;
    public String titleText = "", submitText = "确定", cancelText = "取消";
    public int titleColor = 0xff333333, submitColor = 0xff333333, cancelColor = 0xff999999;
    public int titleBgColor = 0xfff5f5f5, bgColor = Color.WHITE, textColorCenter = 0xff333333;
    /** Sizes in sp. */
    public int titleSize = 18, subCalSize = 16, contentTextSize = 18;
    public boolean outSideCancelable = true;

    protected BasePickerBuilder(Context context) {
        this.context = context;
    }

    public B setTitleText(String text) {
        titleText = text;
        return (B) this;
    }

    public B setTitleColor(int color) {
        titleColor = color;
        return (B) this;
    }

    public B setTitleSize(int size) {
        titleSize = size;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        titleBgColor = color;
        return (B) this;
    }

    public B setBgColor(int color) {
        bgColor = color;
        return (B) this;
    }

    public B setSubmitText(String text) {
        submitText = text;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        submitColor = color;
        return (B) this;
    }

    public B setCancelText(String text) {
        cancelText = text;
        return (B) this;
    }

    public B setCancelColor(int color) {
        cancelColor = color;
        return (B) this;
    }

    /** Size of the submit and cancel texts. */
    public B setSubCalSize(int size) {
        subCalSize = size;
        return (B) this;
    }

    public B setContentTextSize(int size) {
        contentTextSize = size;
        return (B) this;
    }

    public B setTextColorCenter(int color) {
        textColorCenter = color;
        return (B) this;
    }

    /** NumberPicker draws its own divider. */
    public B setDividerColor(int color) {
        // The color is dropped in this stub, while XUI's builder keeps it and the wheels draw
        // their divider lines in it.
        return (B) this;
    }

    public B setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return (B) this;
    }
}
