/*
 * Runs Runnables on the Android main thread: postIfNotMain runs one inline when already on the
 * main looper's thread, otherwise it queues it through a main-looper Handler that is created on
 * first use, which post always does.
 */
package com.cyvirio.green.chorus.txad;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {

    private static Handler mainHandler;
    private static final Looper mainLooper = Looper.getMainLooper();

    private static Handler getMain() {
        if (mainHandler == null) {
            mainHandler = new Handler(mainLooper);
        }
        return mainHandler;
    }

    /**
     * Returns false for a null runnable, true after an inline run, or the result of Handler.post
     * when queued.
     */
    public static boolean postIfNotMain(Runnable runnable) {
        if (runnable == null) {
            return false;
        }
        if (Thread.currentThread() == mainLooper.getThread()) {
            runnable.run();
            return true;
        } else {
            return post(runnable);
        }
    }


    public static boolean post(Runnable runnable) {
        return getMain().post(runnable);
    }
}
