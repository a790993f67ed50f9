// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written for this project: WeChat's sign-in and pay
// services, and the WeChat app they run through, can't be had here.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
