// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: keeps the application context the UI parts use.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public class XUI {
    private static Application context;

    public static void init(Application application) {
        context = application;
    }

    /** The stand-in writes no debug log. */
    public static void debug(boolean debug) {
    }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("XUI.init was not called");
        return context;
    }
}
