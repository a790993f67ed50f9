// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: a date and time picker: a wheel for each field the type shows (year,
// month, day, hour, minute, second), starting at now; the day wheel follows the month's length.
package com.xuexiang.xui.widget.picker.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.xuexiang.xui.widget.picker.wheelview.WheelView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final Calendar calendar = Calendar.getInstance();
    private final WheelView[] fields = new WheelView[FIELDS.length];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder);
        this.builder = builder;
        calendar.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            WheelView wheel = new WheelView(builder.context);
            wheel.setMinValue(field == Calendar.YEAR ? 1900 : field == Calendar.DAY_OF_MONTH ? 1 : 0);
            wheel.setMaxValue(field == Calendar.YEAR ? 2100 : calendar.getActualMaximum(field));
            wheel.setValue(calendar.get(field));
            if (field == Calendar.MONTH) wheel.setFormatter(value -> String.valueOf(value + 1));
            wheel.setTextColor(builder.textColorCenter);
            wheel.setTextSize(builder.contentTextSize * builder.context.getResources().getDisplayMetrics().scaledDensity);
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> set(field, newValue));
            fields[i] = wheel;
            if (i < builder.type.length && builder.type[i]) {
                wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    private void set(int field, int value) {
        int day = field == Calendar.DAY_OF_MONTH ? value : calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(field, value);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, lastDay));
        fields[2].setMaxValue(lastDay);
        fields[2].setValue(calendar.get(Calendar.DAY_OF_MONTH));
        if (builder.changeListener != null) builder.changeListener.onTimeSelectChanged(calendar.getTime());
    }

    @Override
    protected void onSubmit(View v) {
        if (builder.listener != null) builder.listener.onTimeSelected(calendar.getTime(), v);
        dismiss();
    }
}
