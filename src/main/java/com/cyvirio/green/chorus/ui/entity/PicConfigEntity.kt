/*
 * Picture configuration record with two web image addresses plus audit fields.
 */
package com.cyvirio.green.chorus.ui.entity

/**
 * Only picA and picB are typed nullable, so callers must handle null for them; every field
 * defaults to an empty string.
 */
data class PicConfigEntity(
    //图片A地址(web)
    var picA: String? = "",
    //图片B地址(web)
    var picB: String? = "",
    var createBy: String = "",
    var createTime: String = "",
    var id: String = "",
    var sysOrgCode: String = "",
    var updateBy: String = "",
    var updateTime: String = ""
)
