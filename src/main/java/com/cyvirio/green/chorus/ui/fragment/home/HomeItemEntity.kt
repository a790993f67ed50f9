/*
 * Holds one record as a mutable data class in which every field has a default, so it can be built
 * with no arguments.
 */
package com.cyvirio.green.chorus.ui.fragment.home

data class HomeItemEntity @JvmOverloads constructor(
    var createBy: String = "",
    var createTime: String = "",
    var id: String = "",
    var isSc: String = "",
    var updateBy: String = "",
    var updateTime: String = "",
    var sysOrgCode: String = "",
    var spSign: String? = "",
    var spPic: String = "",
    var spContent: String = "",
    var spGjz: String = "",
    var spHot: Int = 0,
    var spLm: String = "",
    var spNj: String = "",
    var spNum: Int = 0,
    var spName: String = ""
)
