/*
 * Holds payment request parameters parsed from JSON. Most keys match the property names exactly.
 */
package com.cyvirio.green.chorus.ui.entity

import com.google.gson.annotations.SerializedName

/**
 * The package key is a Kotlin keyword, so SerializedName maps it onto package1 instead.
 */
data class PayEntity(
    //提示信息
    var message: String = "",
    @SerializedName("package")
    var package1: String = "",
    //商家的appid
    var appid: String = "",
    var sign: String = "",
    //签名加密方式
    var signType: String = "",
    //商户号
    var partnerid: String = "",
    var prepayid: String = "",
    //支付类型
    var type: String = "",
    //随机字符串
    var noncestr: String = "",
    //利用1970年至今的总时间数
    var timestamp: String = ""
)
