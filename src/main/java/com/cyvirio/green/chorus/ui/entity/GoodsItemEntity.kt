/*
 * Describes one goods item with string, price and count fields, and reports it as selected when
 * isSc is "1". The class is open and Serializable.
 */
package com.cyvirio.green.chorus.ui.entity

import java.io.Serializable

open class GoodsItemEntity : Serializable {
        var childId: String = ""
        var createBy: String = ""
        var createTime: String = ""
        var id: String = ""
        var isSc: String = ""
        var price: Double = 0.0
        var spContent: String = ""
        var spLm: String = ""
        var spName: String = ""
        var spNj: String = ""
        var spNum: Int = 0
        var spPic: String = ""
        var spSign: String = ""
        var sysOrgCode: String = ""
        var updateBy: String = ""
        var updateTime: String = ""

    private var isSelected = false

    constructor()

     /**
      * Sets only these four fields. Here isSc "1" makes isSelected() true, and any other value,
      * including the empty default, makes it false.
      */
     constructor(isSc: String, spName: String, spPic: String, spSign: String) {
        this.isSc = isSc
        this.spName = spName
        this.spPic = spPic
        this.spSign = spSign
    }

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    // Derived from isSc; the stored flag is not consulted
    fun isSelected(): Boolean {
        return isSc == "1"
    }
}
