/*
 * Holds one search result item as mutable fields with defaults, most of them empty strings. Its
 * getters derive their answers from the data fields: the icon comes from the format in spGs,
 * online status from uploadStatus, and ad hiding from isFree.
 */
package com.cyvirio.green.chorus.ui.activity.spectrometerSearch

import com.cyvirio.green.chorus.R

class SpectrometerChildSearchEntity {

    private var hideAdFlag: Boolean = false
    private var icon: Int = 0

    var spFile: String? = ""

    var spId: String = ""

    var spGs: String = ""

    var spPrice: String = ""

    var spName: String = ""

    var free: Boolean = false

    var musicOrderId: String = ""

    var updateBy: String = ""

    var sysOrgCode: String = ""

    var id: String = ""

    var isPay: String = ""

    var updateTime: String = ""

    var uploadStatus: String = ""

    var userId: String = ""

    var fileSize: String? = ""

    var spSign: String? = ""

    var spType: String = ""

    var can: Boolean = true

    var fpStatus: String = ""

    var sqStatus: String = ""

    var fpEndTime: String = ""

    var sqEndTime: String = ""

    var isFree: String? = ""

    fun setGetIcon(getIcon: Int) {
        this.icon = getIcon
    }

    // 根据文件格式返回对应图标
    fun getGetIcon(): Int {
        // Each check compares case-insensitively, so "PDF" and "pdf" both give ic_pdf. "avi"
        // shares the mp4 icon. Any other format, including the default empty spGs, falls through
        // to ic_doc.
        return when {
            spGs.compareTo("doc", true) == 0 -> {
                R.drawable.ic_doc
            }
            spGs.compareTo("pdf", true) == 0 -> {
                R.drawable.ic_pdf
            }
            spGs.compareTo("ppt", true) == 0 -> {
                R.drawable.ic_ppt
            }
            spGs.compareTo("mp3", true) == 0 -> {
                R.drawable.ic_mp3
            }
            spGs.compareTo("mp4", true) == 0 -> {
                R.drawable.ic_mp4
            }
            spGs.compareTo("avi", true) == 0 -> {
                R.drawable.ic_mp4
            }
            else -> {
                R.drawable.ic_doc
            }
        }
    }

    private var online: Boolean = false
    fun setOnline(isOnline: Boolean) {
        this.online = isOnline
    }

    // uploadStatus 为 "1" 时视为在线
    fun isOnline() = uploadStatus == "1"

    fun setHideAd(hideAd: Boolean) {
        this.hideAdFlag = hideAd
    }

    // 非免费内容时隐藏广告
    fun getHideAd(): Boolean {
        // A null isFree counts as not free, and so does the default "" or any value other than
        // "1", so a fresh item returns true.
        return isFree != "1"
    }

}
