/*
 * Holds one cart item's goods fields plus the isSelect flag that the adapter turns into the row's
 * check mark.
 */
package com.cyvirio.green.chorus.ui.fragment.shoppingcart

import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.ui.entity.GoodsItemEntity

class ShoppingCartEntity : GoodsItemEntity() {

    var isSelect : Boolean = false
    var spPrice:Double = 0.0
    var spGs = ""
    private var getIcon = 0
    var spId = ""
    var spType = ""
    var userId = ""

    fun setGetIcon(icon : Int) {
        this.getIcon = icon
    }

    // The icon is derived from the file format, not from the stored value
    fun getGetIcon(): Int {
        // For example, "avi" and "mp4" both give ic_mp4, and any unlisted format falls back to
        // ic_doc.
        return when(spGs) {
            "mp3" -> R.drawable.ic_mp3
            "pdf" -> R.drawable.ic_pdf
            "ppt" -> R.drawable.ic_ppt
            "avi" -> R.drawable.ic_mp4
            "mp4" -> R.drawable.ic_mp4
            "doc" -> R.drawable.ic_doc
            else -> R.drawable.ic_doc
        }
    }
}
