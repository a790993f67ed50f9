/*
 * Turns WeChat's payment callback into a PayResultEvent posted on LiveEventBus. Success, user
 * cancel and every other error code each map to one event, and the activity finishes after any
 * response.
 */
package com.cyvirio.green.chorus.wxapi

import android.app.Activity
import android.os.Bundle
import com.cyvirio.green.chorus.ui.event.PayResultEvent
import com.cyvirio.green.chorus.wechat.WechatUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat opens this activity (its SDK finds it by this name) with the result of a PayReq sent by
 * WechatUtils.pay. The outcome is posted as a PayResultEvent, as AlipayUtils does for Alipay.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handleIntent result is not checked, so the activity only closes through onResp.
        WXAPIFactory.createWXAPI(this, WechatUtils.APP_ID).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        // Only payment responses post an event; every response type still ends in finish.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val event = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> PayResultEvent(true, "支付成功")
                BaseResp.ErrCode.ERR_USER_CANCEL -> PayResultEvent(false, "支付取消")
                else -> PayResultEvent(false, "支付失败")
            }
            LiveEventBus.get(PayResultEvent::class.java).post(event)
        }
        finish()
    }
}
