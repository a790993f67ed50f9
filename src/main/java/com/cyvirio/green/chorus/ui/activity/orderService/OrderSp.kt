/*
 * Holds one product of an order in mutable fields that default to empty strings or 0.0. It is
 * Serializable, so an instance can be passed whole between screens. The icon getter turns the spGs
 * format code into a drawable resource.
 */
package com.cyvirio.green.chorus.ui.activity.orderService

import com.cyvirio.green.chorus.R

import java.io.Serializable

class OrderSp : Serializable {
    var spSign: String = ""
    var createBy: String = ""
    var createTime: String = ""
    var fpEndTime: String = ""
    var fpStatus: String = ""
    var id: String = ""
    var isPay: String = ""
    var musicOrderId: String = ""
    var spFile: String = ""
    var spGs: String = ""
    var spId: String = ""
    var spName: String = ""
    var spPrice: Double = 0.0
    var spType: String = ""
    var sqEndTime: String = ""
    var sqStatus: String = ""
    var sysOrgCode: String = ""
    var updateBy: String = ""
    var updateTime: String = ""
    var userId: String = ""

    // Icon drawable picked from the file format; the stored value is ignored
    var getIcon: Int = 0
        get() {
            // Matching is exact and case-sensitive, so "PDF", an empty spGs or any unknown format
            // falls back to the doc icon.
            return when (this.spGs) {
                "doc" -> R.drawable.ic_doc
                "ppt" -> R.drawable.ic_ppt
                "pdf" -> R.drawable.ic_pdf
                "mp4", "avi" -> R.drawable.ic_mp4
                "mp3" -> R.drawable.ic_mp3
                else -> R.drawable.ic_doc
            }
        }
}
