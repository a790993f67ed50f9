/*
 * Mutable holder of eight string fields defaulting to empty; only appContent and appPhone accept
 * null.
 */
package com.cyvirio.green.chorus.ui.entity

data class PlateInfoEntity(
    var appContent: String? = "",
    var appPhone: String? = "",
    var createBy: String = "",
    var createTime: String = "",
    var id: String = "",
    var sysOrgCode: String = "",
    var updateBy: String = "",
    var updateTime: String = ""
)
