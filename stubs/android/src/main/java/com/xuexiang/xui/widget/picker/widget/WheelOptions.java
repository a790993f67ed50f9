// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: up to three linked wheels in a given view group: the second shows the
// list under the first's choice, the third the list under the first two.
package com.xuexiang.xui.widget.picker.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.xuexiang.xui.widget.picker.wheelview.WheelView;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectChangeListener;

import java.util.List;

public class WheelOptions {
    private final WheelView[] wheels = new WheelView[3];
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;
    private OnOptionsSelectChangeListener listener;

    /** Adds the wheels to view, a ViewGroup. */
    public WheelOptions(View view, boolean isRestoreItem) {
        for (int i = 0; i < 3; i++) {
            int level = i;
            wheels[i] = new WheelView(view.getContext());
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> {
                // Lower wheels always go back to their first item here and isRestoreItem is
                // ignored; the library resets them only when isRestoreItem is true, and otherwise
                // keeps the old index within the new list's size.
                for (int j = level + 1; j < 3; j++) wheels[j].setValue(0);
                fill(level + 1);
                if (listener != null) listener.onOptionsSelectChanged(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue());
            });
            ((ViewGroup) view).addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        wheels[0].setItems(options1);
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fill(1);
    }

    private void fill(int from) {
        int a = wheels[0].getValue();
        if (from <= 1) wheels[1].setItems(options2 == null || a >= options2.size() ? null : options2.get(a));
        int b = wheels[1].getValue();
        if (from <= 2) wheels[2].setItems(options3 == null || a >= options3.size() || b >= options3.get(a).size() ? null : options3.get(a).get(b));
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wheels[0].setValue(option1);
        fill(1);
        wheels[1].setValue(option2);
        fill(2);
        wheels[2].setValue(option3);
    }

    public int[] getCurrentItems() {
        return new int[]{wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue()};
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.listener = listener;
    }

    /** Text size in sp. */
    public void setTextContentSize(int size) {
        for (WheelView wheel : wheels) wheel.setTextSize(size * wheel.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) wheel.setWrapSelectorWheel(cyclic);
    }

    public void setTextColorCenter(int color) {
        for (WheelView wheel : wheels) wheel.setTextColor(color);
    }

    // NumberPicker draws its own divider, one text colour and no labels, at its own line spacing:
    // these settings leave it as it is.
    public void setTextColorOut(int color) {
    }

    public void setDividerColor(int color) {
    }

    public void setDividerType(WheelView.DividerType type) {
    }

    public void setLineSpacingMultiplier(float multiplier) {
    }

    public void isCenterLabel(boolean centerLabel) {
    }
}
