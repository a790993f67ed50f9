package com.cyvirio.green.chorus.ui.activity.detail

/**
 * @Description: 视频栏目
 */
data class GoodsDetailEntity(
    var createBy: String = "",
    var createTime: String = "",
    var id: String = "",
    var musicSpId: String = "",
    var musicTp: String = "",
    var mv: String = "",
    var mvFree: String = "",
    var mvFreeMs: Int = 0,
    var mvName: String = "",
    var mvPic: String = "",
    var sysOrgCode: String = "",
    var updateBy: String = "",
    var updateTime: String = ""
)
