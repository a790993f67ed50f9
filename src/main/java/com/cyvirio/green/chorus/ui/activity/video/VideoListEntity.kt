/*
 * Is a Serializable video record passed between screens in an Intent extra. Its state flags are
 * computed from server string codes each time they are read: mvFree "Y" means free, isBuy "1"
 * means bought, and uploadStatus "1" means online. Its preview limit is mvFreeMs, turned into
 * milliseconds by getSeconds for the player's cut-off check.
 */
package com.cyvirio.green.chorus.ui.activity.video

import java.io.Serializable

class VideoListEntity : Serializable {
    var fileSize: String? = ""
    var id: String = ""

    var createBy: String? = ""

    var createTime: String? = ""

    var musicSpId: String? = ""

    var mvName: String? = ""

    var mvPrice = 0.00

    var mvSign: String? = ""

    var musicTp: String? = ""

    var mv: String? = ""

    var mvFree: String? = ""

    var mvFreeMs: Int = 0//免费时间 单位（秒）
    private var seconds = 0

    var mvPic: String? = ""

    var spContent: String? = ""

    var sysOrgCode: String? = ""

    var updateBy: String? = ""

    var updateTime: String? = ""

    var uploadStatus: String? = ""

    var selected = false //是否选中 ，用于勾选

    var videoMemberPrice: String? = null

    var isBuy: String? = ""


    var mvMemberFree: String? = null
        private set

    private var isMvFree: Boolean = false

    /**
     * Computed on every read: it is true unless the video is free and not purchased. For example,
     * free and not bought gives false, and paid and not bought gives true.
     */
    var hideAd: Boolean = false
        get() {
            return !isFree() || isPurchased()
        }

    private var isFree: Boolean = false

    fun setFree(free: Boolean) {
        isFree = free
    }

    /**
     * Only the exact string "Y" counts as free; null or any other value gives false.
     */
    fun isFree(): Boolean {
        return mvFree == "Y"
    }

    fun isMvFree(): Boolean {
        return mvMemberFree == "Y"
    }

    private var isPurchased: Boolean = false

    fun setPurchased(purchased: Boolean) {
        isPurchased = purchased
    }

    /**
     * Only isBuy equal to "1" counts as purchased, and null gives false.
     */
    fun isPurchased(): Boolean {
        return isBuy == "1"
    }

    private var isOnline: Boolean = false

    fun setSeconds(seconds: Int) {
        this.seconds = seconds
    }


    /**
     * Returns milliseconds, not seconds: mvFreeMs 30 gives 30000. VideoPlayActivity compares this
     * with the player position.
     */
    fun getSeconds(): Int {
        return mvFreeMs * 1000
    }



    fun setOnline(online: Boolean) {
        isOnline = online
    }

     /**
      * Online only when uploadStatus is exactly "1".
      */
     fun isOnline(): Boolean {
        return uploadStatus == "1"
    }
}
