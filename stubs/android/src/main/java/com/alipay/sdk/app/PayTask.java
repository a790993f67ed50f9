// Stand-in for Alipay's PayTask (com.alipay.sdk.app), written for this project: the payment service can't be had.
// payV2 answers unpaid (resultStatus 6001, cancelled) unless a test has called answerPaidForTests(true); then it
// sends the payment notice the service would send (POST form out_trade_no, trade_status=TRADE_SUCCESS, total_amount
// to the order string's notify_url) and answers 9000 when the server took it, 4000 when not.
package com.alipay.sdk.app;

import android.app.Activity;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PayTask {
    private static volatile boolean answerPaid;

    /**
     * The activity is not kept, unlike the real PayTask, which shows its payment page over it.
     */
    public PayTask(Activity activity) {
    }

    /** Test-only switch: whether payV2 pays (true) or answers "cancelled" (false, the default). */
    public static void answerPaidForTests(boolean paid) {
        answerPaid = paid;
    }

    /** Blocks while paying: call it off the main thread. Answers resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        if (!answerPaid) return answer(answer, "6001", "", "用户取消");
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String tradeNo = order.getOrDefault("out_trade_no", ""), amount = order.getOrDefault("total_amount", "");
        Request notice = new Request.Builder().url(order.getOrDefault("notify_url", ""))
                .post(new FormBody.Builder().add("out_trade_no", tradeNo).add("trade_status", "TRADE_SUCCESS")
                        .add("total_amount", amount).build())
                .build();
        try (Response response = new OkHttpClient().newCall(notice).execute()) {
            if (!response.isSuccessful() || !"success".equals(response.body().string().trim())) {
                return answer(answer, "4000", "", "订单支付失败");
            }
        } catch (Exception e) {
            return answer(answer, "4000", "", "订单支付失败: " + e.getMessage());
        }
        return answer(answer, "9000", "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + amount
                + "\",\"trade_status\":\"TRADE_SUCCESS\"}", "");
    }

    private static Map<String, String> answer(Map<String, String> answer, String status, String result, String memo) {
        answer.put("resultStatus", status);
        answer.put("result", result);
        answer.put("memo", memo);
        return answer;
    }
}
