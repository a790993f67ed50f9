/*
 * Serializable row model for a purchased item, in which the format string spGs decides the
 * displayed icon.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService

import com.cyvirio.green.chorus.R
import java.io.Serializable

class InvoiceServiceEntity :Serializable{
    private var getIcon = 0
    var authorizationLetter = "" //授权书
    var createTime = "" //购买时间
    var id = ""
    var isSel = false //是否被选
    var spGs = "" //格式
    var spName = "" //商品名称
    var spPrice :String? = "" //商品价格
    var spSign :String? = "" //商品标识
    var sqEndTime = "" //授权书有限期
    var sqStatus = "" //授权书申请状态

    /**
     * The icon comes only from spGs and never from the stored getIcon field: "mp4" and "avi" share
     * the video icon, and any other value, empty included, falls back to the doc icon.
     */
    fun getGetIcon():Int {
        return when(spGs){
            "doc"->{
                R.drawable.ic_doc
            }

            "ppt"->{
                R.drawable.ic_ppt
            }

            "pdf"->{
                R.drawable.ic_pdf
            }

            "mp3"->{
                R.drawable.ic_mp3
            }

            "mp4","avi"->{
                R.drawable.ic_mp4
            }
            else->{
                R.drawable.ic_doc
            }
        }
    }

    fun setGetIcon(getIcon: Int) {
        this.getIcon = getIcon
    }
}
