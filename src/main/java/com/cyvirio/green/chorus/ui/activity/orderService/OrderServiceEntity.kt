/*
 * Holds one order and its goods, and is Serializable so it can travel as an intent extra. Its
 * computed properties give the row type, payment label and payment icon, each derived from
 * orderSpList or payCode on every read.
 */
package com.cyvirio.green.chorus.ui.activity.orderService

import com.cyvirio.green.chorus.R
import java.io.Serializable

// ===== 数据模型定义 =====

class OrderServiceEntity(
    var id: String = "",
    var userId: String = "",
    var orderCode: String = "",
    var orderCreateTime: String = "",
    var orderPayTime: String? = "",
    var orderPayStatus: String = "", // 1已支付
    var orderPrice: String = "",
    var payCode: String? = "", // wx微信支付 zfb支付宝支付
    var sysOrgCode: String = "",
    var createBy: String = "",
    var createTime: String = "",
    var updateBy: String = "",
    var updateTime: String = "",
    var orderSpList: List<OrderSp> = arrayListOf()
) : Serializable{
    companion object {
        const val ONE = 2
        const val LIST = 1
    }
    var itemType: Int = ONE
        get() = if (orderSpList.size > 1) LIST else ONE
    var getPayTypeStr: String = ""
        get() = if (payCode == "wx") "微信" else if(payCode=="zfb") "支付宝" else ""

    var getPayIcon: Int = 0
        get() = if (payCode=="wx") {
            R.drawable.ic_wechat
        } else if(payCode=="zfb") {
            R.drawable.ic_alipay
        } else {
            R.drawable.pic_default
        }

}
