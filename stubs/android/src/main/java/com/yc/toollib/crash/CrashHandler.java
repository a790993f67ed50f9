// Stand-in for YCAndroidTool's crash tool (com.yc.toollib), which no registry serves, written for
// this project: an uncaught-exception handler that tells the listener (record, then restart hook)
// and then hands the exception on to the handler that was installed before it.
package com.yc.toollib.crash;

import android.content.Context;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler previous;
    private CrashListener listener;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context, CrashListener listener) {
        this.listener = listener;
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (listener != null) {
            listener.recordException(ex);
            listener.againStartApp();
        }
        if (previous != null) previous.uncaughtException(thread, ex);
    }
}
