// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written for this project: WeChat's sign-in and pay
// services, and the WeChat app they run through, can't be had here.
// WeChat's answer to a request: its command type, errCode (ErrCode) and errStr.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;

    public abstract int getType();
}
