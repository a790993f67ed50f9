// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written for this project: WeChat's sign-in and pay
// services, and the WeChat app they run through, can't be had here.
// createWXAPI gives a WeChatStandIn. Pay is billing: it answers unpaid unless a test has called answerPaidForTests.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    static volatile String paymentNoticeUrl;

    private WXAPIFactory() {
    }

    /**
     * appId and checkSignature are ignored here, while the real SDK keeps the app ID for its
     * requests.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WeChatStandIn(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WeChatStandIn(context);
    }

    /**
     * Test-only switch: with a URL, a pay request is paid (its payment notice is posted there, form prepay_id and
     * trade_status=TRADE_SUCCESS); with null (the default), it answers "cancelled".
     */
    public static void answerPaidForTests(String noticeUrl) {
        paymentNoticeUrl = noticeUrl;
    }
}
