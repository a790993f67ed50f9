// Stand-in for mm2d's log (net.mm2d.log), which no registry serves; written for this project. Writes to Android's log.
package net.mm2d.log;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("mmupnp", String.valueOf(message));
    }

    public static void d(String message, Throwable throwable) {
        Log.d("mmupnp", String.valueOf(message), throwable);
    }
}
