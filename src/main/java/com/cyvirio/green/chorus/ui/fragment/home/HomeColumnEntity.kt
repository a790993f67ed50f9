/*
 * Holds one home column record, and every field defaults to an empty string or zero, so any of
 * them can be omitted when it is constructed.
 */
package com.cyvirio.green.chorus.ui.fragment.home

data class HomeColumnEntity(
    val createBy: String = "",
    val createTime: String = "",
    val id: String = "",
    val name: String = "",
    val price: Double = 0.0,
    val px: Int = 0,
    val sign: String = "",
    val sysOrgCode: String = "",
    val updateBy: String = "",
    val updateTime: String = ""
)
