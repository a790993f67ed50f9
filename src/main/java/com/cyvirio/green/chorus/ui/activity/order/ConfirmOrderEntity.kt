/*
 * Plain data holder for an order's display and download fields; every property is mutable and has
 * a default, so Kotlin also gives it a no-argument constructor.
 */
package com.cyvirio.green.chorus.ui.activity.order

data class ConfirmOrderEntity(
    var id: String="",
    var price: Double=0.0,
    var spGe: String?="",
    var title: String?="",
    var spSign: String?="",
    var orderPayTime: String?="",
    var orderCode: String?="",
    var orderCreateTime: String?="",
    var pic: String?="",
    var file: String?="",
    var payTime:String="",
    var picResource: Int = 0,
    var isWechat:Boolean=false,
    var isOnline:Boolean=false,
    var memberPrice:String="",
)
