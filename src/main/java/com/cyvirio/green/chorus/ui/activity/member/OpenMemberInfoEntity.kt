/*
 * Holds one record of text content plus audit fields, all nullable Strings that default to empty.
 */
package com.cyvirio.green.chorus.ui.activity.member

data class OpenMemberInfoEntity(
    var content:String? = "",
    var createBy:	String? = "",
    var createTime:String? = "",
    var id:	String? = "",
    var sysOrgCode:	String? = "",
    var updateBy:	String? = "",
    var updateTime:	String? = "",
)
