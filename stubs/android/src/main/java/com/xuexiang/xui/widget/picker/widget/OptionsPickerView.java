// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: a picker of one to three linked option lists.
package com.xuexiang.xui.widget.picker.widget;

import android.view.View;

import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final WheelOptions wheelOptions;
    private final OnOptionsSelectListener listener;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder);
        listener = builder.listener;
        wheelOptions = new WheelOptions(wheels, false);
        wheelOptions.setTextContentSize(builder.contentTextSize);
        wheelOptions.setTextColorCenter(builder.textColorCenter);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        wheelOptions.setPicker(options1, options2, options3);
    }

    @Override
    protected void onSubmit(View v) {
        int[] items = wheelOptions.getCurrentItems();
        if (listener == null || !listener.onOptionsSelect(v, items[0], items[1], items[2])) dismiss();
    }
}
