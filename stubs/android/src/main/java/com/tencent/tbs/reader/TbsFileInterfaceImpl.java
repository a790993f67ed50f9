// Stand-in for the TBS file reader (com.tencent.tbs.reader), which no registry serves; written for this project.
// The reader engine is a host program that can't be had here: the engine counts as loaded once initEngineAsync has
// reported success (a licence key was set), and openFileReader shows the file's name, type and size in the given
// layout instead of rendering the document.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

public class TbsFileInterfaceImpl {
    private static final int ACTION_INIT_ENGINE = 7002;
    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();
    private static String licenseKey;
    private static volatile boolean engineLoaded;
    private TextView shown;

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public static void setLicenseKey(String key) {
        licenseKey = key;
    }

    public static boolean isEngineLoaded() {
        return engineLoaded;
    }

    /** Starts the engine; the callback hears ACTION_INIT_ENGINE with 0 (started) or -1 (no licence key). */
    public static void initEngineAsync(Context context, ITbsReaderCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            int code = TextUtils.isEmpty(licenseKey) ? -1 : 0;
            engineLoaded = code == 0;
            if (callback != null) callback.onCallBackAction(ACTION_INIT_ENGINE, code, null);
        });
    }

    /** Shows the file named by the bundle's "filePath" in the layout; 0 when shown, -1 without engine or file. */
    public int openFileReader(Context context, Bundle bundle, ITbsReaderCallback callback, FrameLayout layout) {
        String path = bundle.getString("filePath");
        File file = path == null ? null : new File(path);
        if (!engineLoaded || file == null || !file.isFile()) return -1;
        closeFileReader();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? "" : name.substring(dot + 1).toUpperCase(Locale.ROOT);
        shown = new TextView(context);
        shown.setGravity(Gravity.CENTER);
        shown.setText(name + "\n" + type + "\n" + Formatter.formatFileSize(context, file.length()));
        layout.addView(shown, new FrameLayout.LayoutParams(-1, -1));
        return 0;
    }

    public void onSizeChanged(int width, int height) {
        if (shown != null) shown.setLayoutParams(new FrameLayout.LayoutParams(width, height));
    }

    public void closeFileReader() {
        if (shown != null && shown.getParent() instanceof ViewGroup) ((ViewGroup) shown.getParent()).removeView(shown);
        shown = null;
    }
}
