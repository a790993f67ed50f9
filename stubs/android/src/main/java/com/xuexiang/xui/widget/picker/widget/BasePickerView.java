// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: a picker is a dialog at the bottom of the screen: a bar with cancel,
// title and submit over a row of wheels.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.picker.widget.builder.BasePickerBuilder;

public abstract class BasePickerView {
    protected final BasePickerBuilder<?> options;
    protected final LinearLayout wheels;
    private final LinearLayout root;
    private Dialog dialog;

    protected BasePickerView(BasePickerBuilder<?> options) {
        this.options = options;
        root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        text(bar, options.cancelText, options.cancelColor, options.subCalSize, 0).setOnClickListener(v -> dismiss());
        text(bar, options.titleText, options.titleColor, options.titleSize, 1);
        text(bar, options.submitText, options.submitColor, options.subCalSize, 0).setOnClickListener(this::onSubmit);
        root.addView(bar);
        wheels = new LinearLayout(options.context);
        root.addView(wheels);
    }

    private TextView text(LinearLayout bar, String text, int color, int size, float weight) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (14 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        bar.addView(view, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    protected abstract void onSubmit(View v);

    public void show() {
        if (dialog == null) {
            // Always a Dialog here; by default the library instead adds the picker to the
            // activity's decor view with a slide-in animation.
            dialog = new Dialog(options.context);
            dialog.setContentView(root);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
