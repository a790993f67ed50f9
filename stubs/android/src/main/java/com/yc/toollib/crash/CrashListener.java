// Stand-in for YCAndroidTool's crash tool (com.yc.toollib), which no registry serves, written for
// this project: what the crash handler tells the app.
package com.yc.toollib.crash;

public interface CrashListener {
    void recordException(Throwable ex);

    void againStartApp();
}
