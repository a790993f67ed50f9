// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written for this project: WeChat's sign-in and pay
// services, and the WeChat app they run through, can't be had here.
// A request to WeChat; getType says which command it is.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
