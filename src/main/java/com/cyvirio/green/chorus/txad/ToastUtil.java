/*
 * Shows short (s) or long (l) toasts with the CommonApp instance as context, calling showToast
 * directly when already on the main looper's thread and otherwise posting it there through a
 * static main-looper Handler, so callers may use either method from any thread.
 */
package com.cyvirio.green.chorus.txad;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cyvirio.green.chorus.CommonApp;

public class ToastUtil {
    private static final Looper sMainLooper = Looper.getMainLooper();
    private static final Handler sMainHandler = new Handler(sMainLooper);

    public static void s(String message) {
        if (Thread.currentThread() == sMainLooper.getThread()) {
            showToast(message, Toast.LENGTH_SHORT);
        } else {
            sMainHandler.post(() -> showToast(message, Toast.LENGTH_SHORT));
        }
    }

    public static void l(String message) {
        if (Thread.currentThread() == sMainLooper.getThread()) {
            showToast(message, Toast.LENGTH_LONG);
        } else {
            sMainHandler.post(() -> showToast(message, Toast.LENGTH_LONG));
        }
    }

    /**
     * Both public methods end here; only the duration constant differs between them.
     */
    private static void showToast(String message, int duration) {
        Toast.makeText(CommonApp.Companion.getInstance(),
                message,
                duration
        ).show();
    }
}
