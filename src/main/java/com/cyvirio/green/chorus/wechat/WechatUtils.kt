/*
 * Holds one IWXAPI created by regToWx and sends WeChat login and pay requests through it. regToWx
 * must run first. Before that, api is null, and getToken and pay send nothing.
 */
package com.cyvirio.green.chorus.wechat

import android.content.Context

import com.cyvirio.green.chorus.ui.entity.PayEntity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatUtils {
  const val APP_ID = "YOUR_WECHAT_APP_ID"
  /**
   * Replaced each time regToWx runs.
   */
  private var api: IWXAPI? = null

  /**
   * 注册微信客户端
   */
  fun regToWx(context: Context) {
    api = WXAPIFactory.createWXAPI(context, APP_ID, true)
  }

  /**
   * 获取授权
   */
  fun getToken() {
    val req = SendAuth.Req()
    //授权读取用户信息
    req.scope = "snsapi_userinfo"
    // The state value is sent with the auth request and is fixed to "none".
    req.state = "none"
    api?.sendReq(req)
  }

  /**
   * 微信支付
   */
  fun pay(data: PayEntity) {
    val req = PayReq()
    // Copies the server-issued pay fields from PayEntity unchanged, with the package field read
    // from package1.
    req.appId = APP_ID
    req.partnerId = data.partnerid
    req.prepayId = data.prepayid
    req.packageValue = data.package1
    req.nonceStr = data.noncestr
    req.timeStamp = data.timestamp
    req.sign = data.sign
    api?.sendReq(req)
  }
}
