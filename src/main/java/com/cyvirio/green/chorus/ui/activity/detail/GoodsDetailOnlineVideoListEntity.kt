/*
 * Holds one online video item's server fields. The derived accessors read those raw fields: free
 * only when isFree is "Y", purchased only when isBuy is "1", and the preview length is freeSecond
 * times 1000.
 */
package com.cyvirio.green.chorus.ui.activity.detail

class GoodsDetailOnlineVideoListEntity {
    private var isFreeState: Boolean = false
    private var isPurchased: Boolean = false
    private var seconds: Int = 0
    var createBy: String = ""
    var otherName: String = ""
    var musicSpId: String = ""
    var px: Int = 0
    var isBuy: String = ""
    var updateTime: String = ""
    var id: String = ""
    var otherPrice: Double = 0.0
    var spOther: String = ""
    var isFree: String = ""
    var freeSecond: Int = 0
    var createTime: String = ""
    var sysOrgCode: String = ""
    var updateBy: String = ""

    fun isFreeState(): Boolean {
        return isFree == "Y"
    }

    fun setFreeState(freeState: Boolean) {
        isFreeState = freeState
    }

    fun isPurchased(): Boolean {
        return isBuy == "1"
    }

    fun setPurchased(purchased: Boolean) {
        isPurchased = purchased
    }

    /**
     * Scales freeSecond by 1000; for example, freeSecond 15 returns 15000, and the default 0
     * returns 0.
     */
    fun getSeconds(): Int {
        return freeSecond * 1000
    }

    fun setSeconds(seconds: Int) {
        this.seconds = seconds
    }
}
