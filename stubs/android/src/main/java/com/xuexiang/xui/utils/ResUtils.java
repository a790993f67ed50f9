// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: resource lookups.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public class ResUtils {
    public static ColorStateList getColors(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
