// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written for this project: WeChat's sign-in and pay
// services, and the WeChat app they run through, can't be had here.
// What the WeChat app would do with a request. Sign-in: it answers through the app's <package>.wxapi.WXEntryActivity
// with errCode OK, the request's state and a code standing for this device's WeChat user (made once at random and
// kept in the app's files). Pay: it answers through <package>.wxapi.WXPayEntryActivity, user-cancelled unless
// WXAPIFactory.answerPaidForTests has set where the payment notice goes; then it posts the notice for the request's
// prepayId and answers OK (ERR_COMM when the server refused it). handleIntent hands such an answer to the handler.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HexFormat;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

class WeChatStandIn implements IWXAPI {
    private static final String TYPE = "wechatStandIn.type", ERR_CODE = "wechatStandIn.errCode",
            ERR_STR = "wechatStandIn.errStr", CODE = "wechatStandIn.code", STATE = "wechatStandIn.state";
    private final Context context;

    WeChatStandIn(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean sendReq(BaseReq req) {
        // The same code comes back on every sign-in here, while a real WeChat sign-in code can be
        // used only once and expires within minutes.
        if (req instanceof SendAuth.Req auth) {
            return start(answer(ConstantsAPI.COMMAND_SENDAUTH, BaseResp.ErrCode.ERR_OK, null)
                    .putExtra(CODE, deviceUser()).putExtra(STATE, auth.state));
        }
        if (!(req instanceof PayReq pay)) return false;
        String noticeUrl = WXAPIFactory.paymentNoticeUrl;
        if (noticeUrl == null) {
            return start(answer(ConstantsAPI.COMMAND_PAY_BY_WX, BaseResp.ErrCode.ERR_USER_CANCEL, "用户取消"));
        }
        // Here the device itself posts the payment notice, while with WeChat Pay it is the pay
        // platform's server that notifies the merchant's server.
        new Thread(() -> {
            boolean paid = notice(noticeUrl, pay.prepayId);
            Intent answer = answer(ConstantsAPI.COMMAND_PAY_BY_WX,
                    paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM, paid ? null : "支付失败");
            new Handler(Looper.getMainLooper()).post(() -> start(answer));
        }).start();
        return true;
    }

    /** An answer of the given command type, for the app's activity that takes it. */
    private Intent answer(int type, int errCode, String errStr) {
        String activity = type == ConstantsAPI.COMMAND_SENDAUTH ? "WXEntryActivity" : "WXPayEntryActivity";
        return new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi." + activity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(TYPE, type).putExtra(ERR_CODE, errCode).putExtra(ERR_STR, errStr);
    }

    private boolean start(Intent answer) {
        context.startActivity(answer);
        return true;
    }

    private static boolean notice(String url, String prepayId) {
        Request notice = new Request.Builder().url(url).post(new FormBody.Builder()
                .add("prepay_id", prepayId == null ? "" : prepayId).add("trade_status", "TRADE_SUCCESS").build()).build();
        try (Response response = new OkHttpClient().newCall(notice).execute()) {
            return response.isSuccessful() && "success".equals(response.body().string().trim());
        } catch (Exception e) {
            return false;
        }
    }

    /** The code of this device's WeChat user, made once at random and kept in the app's files. */
    private String deviceUser() {
        File file = new File(context.getFilesDir(), "wechat-stand-in-user");
        try {
            if (file.exists()) return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            String code = HexFormat.of().formatHex(bytes);
            Files.write(file.toPath(), code.getBytes(StandardCharsets.UTF_8));
            return code;
        } catch (Exception e) {
            throw new IllegalStateException("can't keep the WeChat user's code in " + file, e);
        }
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(TYPE)) return false;
        BaseResp resp;
        if (intent.getIntExtra(TYPE, 0) == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = intent.getStringExtra(CODE);
            auth.state = intent.getStringExtra(STATE);
            resp = auth;
        } else {
            resp = new PayResp();
        }
        resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
        resp.errStr = intent.getStringExtra(ERR_STR);
        // Only onResp is ever called here, while the real SDK also hands requests coming from
        // WeChat to onReq.
        handler.onResp(resp);
        return true;
    }
}
