// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written for this project: WeChat's sign-in and pay
// services, and the WeChat app they run through, can't be had here.
// The command types of requests and answers.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
