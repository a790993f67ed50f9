/*
 * Receives WeChat's callbacks through the SDK's handleIntent, both on creation and when an
 * existing instance gets a new Intent, and closes itself once a request or response has been
 * handled. A login response becomes a WechatLoginEvent on LiveEventBus. Success carries the auth
 * code; any failure carries a null code and a message. Other response types close the activity
 * without an event.
 */
package com.cyvirio.green.chorus.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cyvirio.green.chorus.ui.event.WechatLoginEvent
import com.cyvirio.green.chorus.wechat.WechatUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat opens this activity with the result of a request the app sent. The result of the login
 * request (SendAuth) is passed on to the login screen as WechatLoginEvent: the auth code, or no code
 * and a message.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, WechatUtils.APP_ID, true)
        // handleIntent returns false for an Intent it can't dispatch, and then the activity closes
        // instead of staying empty.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new Intent lets later getIntent calls see the latest callback.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            // Cancel and denial get fixed messages; other errors use WeChat's errStr, or a generic
            // text when that is null.
            val event = if (resp.errCode == BaseResp.ErrCode.ERR_OK) WechatLoginEvent(resp.code)
            else WechatLoginEvent(
                null, when (resp.errCode) {
                    BaseResp.ErrCode.ERR_USER_CANCEL -> "已取消微信登录"
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> "微信授权被拒绝"
                    else -> resp.errStr ?: "微信登录失败"
                }
            )
            LiveEventBus.get(WechatLoginEvent::class.java).post(event)
        }
        finish()
    }
}
