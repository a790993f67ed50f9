// Stand-in for GSYVideoPlayer's Debuger (com.shuyu.gsyvideoplayer), which no registry serves; written for this project.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    /**
     * Always logs here; the library logs only after Debuger.enable().
     */
    public static void printfError(String message) {
        Log.e("GSYVideoPlayer", String.valueOf(message));
    }
}
