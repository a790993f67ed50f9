// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; written for this project.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    static CSJAdError noAd() {
        return new CSJAdError(20001, "no ad");
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
