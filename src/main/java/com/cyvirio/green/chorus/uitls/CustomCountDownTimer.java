/*
 * Counts down from a fixed total, calling onTick once per interval with the time left and onFinish
 * when none is left. One Runnable reposts itself through a main-looper Handler while neither the
 * paused nor the canceled flag is set. start, pause, reset and cancel flip those flags and remove
 * pending posts, and reset and cancel also restore the full total.
 */
package com.cyvirio.green.chorus.uitls;

import android.os.Handler;
import android.os.Looper;

public abstract class CustomCountDownTimer {

    private long millisInFuture; // 总时长（毫秒）
    private long countDownInterval; // 间隔时间（毫秒）
    private long millisRemaining; // 剩余时间（毫秒）
    private boolean isPaused = true; // 暂停状态
    private boolean isCanceled = false; // 取消状态
    private Handler handler;

    private Runnable runnable;

    public CustomCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisRemaining = millisInFuture;
        this.handler = new Handler(Looper.getMainLooper());
        this.runnable = new Runnable() {
            @Override
            public void run() {
                if (!isPaused && !isCanceled) {
                    if (millisRemaining <= 0) {
                        onFinish();
                    } else {
                        // The tick reports the time before subtracting. With 3000 ms total and a
                        // 1000 ms interval, ticks report 3000, 2000 and 1000, and the next run
                        // sees 0 and calls onFinish.
                        onTick(millisRemaining);
                        // 更新剩余时间
                        millisRemaining -= countDownInterval;
                        handler.postDelayed(this, countDownInterval);
                    }
                }
            }
        };
    }

    // 开始计时
    public final void start() {
        if (isPaused) {
            isPaused = false;
            isCanceled = false;
            // The first run comes one full interval after start, and resuming after pause also
            // waits a full interval, with millisRemaining left as it was.
            handler.postDelayed(runnable, countDownInterval);
        }
    }

    // 暂停计时
    public final void pause() {
        isPaused = true;
        handler.removeCallbacks(runnable);
    }

    // 重置计时器
    public final void reset() {
        isPaused = true;
        isCanceled = false;
        millisRemaining = millisInFuture;
        handler.removeCallbacks(runnable);
        onTick(millisRemaining);
    }

    // 取消计时
    public final void cancel() {
        isPaused = true;
        isCanceled = true;
        millisRemaining = millisInFuture;
        handler.removeCallbacks(runnable);
        onFinish();
    }

    // 计时结束时的回调
    public abstract void onFinish();

    // 每间隔时间的回调
    public abstract void onTick(long millisUntilFinished);
}
