// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: status bar appearance through the window's system UI flags.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtils {
    /** Lets the content draw under a status bar of the given colour. */
    public static void translucent(Activity activity, int color) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
        setFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, true);
    }

    public static void translucent(Activity activity) {
        translucent(activity, Color.TRANSPARENT);
    }

    /** Dark status bar icons, for light backgrounds. */
    public static boolean setStatusBarLightMode(Activity activity) {
        setFlags(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, true);
        // This stub always returns true and sets only the standard light status bar flag; XUI's
        // version also tries vendor ROM methods and returns false when none of them applies.
        return true;
    }

    /** Light status bar icons, for dark backgrounds. */
    public static boolean setStatusBarDarkMode(Activity activity) {
        setFlags(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, false);
        return true;
    }

    private static void setFlags(Activity activity, int flags, boolean on) {
        View decor = activity.getWindow().getDecorView();
        int now = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? now | flags : now & ~flags);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
