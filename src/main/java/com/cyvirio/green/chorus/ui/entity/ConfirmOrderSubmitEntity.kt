/*
 * Carries one order's code, price, payment status and times, plus audit fields, as strings that
 * all default to empty.
 */
package com.cyvirio.green.chorus.ui.entity

data class ConfirmOrderSubmitEntity(
    var createBy: String="",
    var createTime: String="",
    var id: String="",
    var orderCode: String="",
    var orderCreateTime: String="",
    var orderPayStatus: String="",
    var orderPayTime: String="",
    var orderPrice: String="",
    var payCode: String="",
    var sysOrgCode: String="",
    var updateBy: String="",
    var updateTime: String="",
    var userId: String=""
)
