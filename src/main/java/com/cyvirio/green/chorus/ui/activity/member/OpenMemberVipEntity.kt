/*
 * Holds one membership option with title, number, time unit, current and previous price, sort
 * order and audit fields.
 */
package com.cyvirio.green.chorus.ui.activity.member

/**
 * Every property is non-null and has a default, so the class can be built with no arguments.
 */
data class OpenMemberVipEntity(
    var createBy:	String = "",
    var createTime:	String = "",
    var id:	String = "",
    var number:	Int = 0,
    var price:	Double = 0.0,
    var priceOld:	Double = 0.0,
    var sort:	Int = 0,
    var sysOrgCode:	String = "",
    var timeUnit:	String = "",
    var title:	String = "",
    var updateBy:	String = "",
    var updateTime:	String = "",
    var isSelect:	Boolean = false
)
