// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: counts a button down once a second, disabled until the count ends,
// telling the listener each second and at the end.
package com.xuexiang.xui.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class CountDownButtonHelper {
    public interface OnCountDownListener {
        void onCountDown(int time);

        void onFinished();
    }

    private final TextView button;
    private final int countDownTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownListener listener;
    private int left;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left <= 0) {
                button.setEnabled(true);
                if (listener != null) listener.onFinished();
                return;
            }
            if (listener != null) listener.onCountDown(left);
            left--;
            handler.postDelayed(this, 1000);
        }
    };

    /** countDownTime in seconds. */
    public CountDownButtonHelper(TextView button, int countDownTime) {
        this.button = button;
        this.countDownTime = countDownTime;
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        handler.removeCallbacks(tick);
        button.setEnabled(false);
        left = countDownTime;
        tick.run();
    }
}
