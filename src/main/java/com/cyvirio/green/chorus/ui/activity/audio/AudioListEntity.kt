/*
 * Serializable model of one audio item whose raw string flags are turned into the booleans and
 * values that the list binds.
 */
package com.cyvirio.green.chorus.ui.activity.audio

import java.io.Serializable

class AudioListEntity(var isBuy: String, var videoFree: String,var videoName: String) : Serializable {

    var createBy: String = ""

    var createTime: String = ""

    var id: String = ""

    var musicSpId: String = ""

    var sysOrgCode: String = ""

    var updateBy: String = ""

    var updateTime: String = ""

    var video: String = ""

    var videoMemberPrice: String? = null

    var videoMs: Int = 0

    var videoPic: String = ""

    var videoPx: Int = 0

    /**
     * Stored as a Double, so the price text shows its decimal form, e.g. 0.0 when unset.
     */
    var videoPrice = 0.0

    var videoSign: String  = ""

    var videoTp: String = ""

    var fileSize: String = ""

    // Derived flags: the setters store a value, but the getters always compute from the raw fields
    var isPurchased: Boolean = false
        get() = isBuy =="1"
    var isFree: Boolean = false
        get() = videoFree == "Y"
    var hideAd: Boolean = false
        get() = !isFree || isPurchased

    var seconds: Int = 0
        get() = videoMs * 1000

}
