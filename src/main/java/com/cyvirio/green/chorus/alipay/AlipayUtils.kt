/*
 * Starts Alipay payments on a background thread and turns the result into a PayResultEvent. Both
 * pay overloads call PayTask.payV2 on a new Thread, wrap the returned map in a Message tagged
 * SDK_PAY_FLAG and send it to mHandler, which reads resultStatus and posts success, cancel or
 * failure. The first overload builds and signs the order string itself; the second takes a
 * finished one.
 */
package com.cyvirio.green.chorus.alipay

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvirio.green.chorus.ui.event.PayResultEvent

object AlipayUtils {
    const val APPID = "YOUR_ALIPAY_APP_ID"
    const val RSA_PRIVATE = ""
    const val RSA2_PRIVATE =
        ""
    const val PID = ""
    const val TARGET_ID = ""
    private const val SDK_PAY_FLAG = 1
    /**
     * Handler() binds to the Looper of the thread that first initializes this object, so results
     * are handled there, not on the pay thread, and that thread must have a Looper.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the map set by either pay overload.
                val result = PayResult(msg.obj as Map<String, String>)
                val resultInfo = result.result
                val resultStatus = result.resultStatus
                LogUtils.e("支付宝支付返回参数：$resultInfo---$resultStatus")

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    sendEvent(true, "支付成功")
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // 6001 means the user cancelled; any other status, including null, is reported
                    // as failure.
                    sendEvent(false, "支付取消")
                } else {
                    sendEvent(false, "支付失败")
                }
            }
        }
    }

    /**
     * 支付宝支付业务入口
     */
    fun pay(activity: Activity) {
        //秘钥类型
        val rsa2 = RSA2_PRIVATE.isNotEmpty()
        //根据商户信息创建订单信息
        val params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2)
        val orderParam = OrderInfoUtil2_0.buildOrderParam(params)
        val sign = OrderInfoUtil2_0.getSign(params, "", rsa2)

        // Joins the encoded parameters and the signature with & into the single string payV2
        // takes.
        val orderInfo = "$orderParam&$sign"
        //启动线程异步请求接口
        val payRunnable = Runnable { //请求支付的异步任务
            // payV2 blocks until the payment screen returns, which is why it runs on its own
            // thread.
            val alipay = PayTask(activity)
            val result: Map<String, String> =
                alipay.payV2(orderInfo, true)
            LogUtils.e("msp", result.toString())
            val msg =
                Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * 支付宝支付业务入口
     */
    fun pay(activity: Activity, orderInfo: String) {
        //启动线程异步请求接口
        val payRunnable = Runnable { //请求支付的异步任务
            // orderInfo goes to payV2 unchanged, so it must already hold the complete signed
            // order.
            val alipay = PayTask(activity)
            val result: Map<String, String> =
                alipay.payV2(orderInfo, true)
            LogUtils.e("msp", result.toString())
            val msg =
                Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * 发送事件
     *
     * @param success true 支付成功 false 支付失败
     */
    private fun sendEvent(success: Boolean, msg: String) {
        // Observers of PayResultEvent on LiveEventBus receive the flag and the message.
        LiveEventBus.get(PayResultEvent::class.java).post(PayResultEvent(success, msg))
    }
}
