// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: a button that, when counting down is enabled, counts 60 seconds down
// after each click (showing "Ns"), then shows its text again.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public class CountDownButton extends RoundButton {
    private boolean enableCountDown = true;
    private CharSequence normalText;
    private final CountDownButtonHelper helper = new CountDownButtonHelper(this, 60);

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
            @Override
            public void onCountDown(int time) {
                setText(time + "s");
            }

            @Override
            public void onFinished() {
                setText(normalText);
            }
        });
    }

    public void setEnableCountDown(boolean enable) {
        enableCountDown = enable;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener == null ? null : v -> {
            listener.onClick(v);
            if (enableCountDown) {
                normalText = getText();
                helper.start();
            }
        });
    }
}
