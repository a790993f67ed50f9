/*
 * Holds one document entry of a word list and works out its free, purchased and ad-hiding states
 * from the docFree and isBuy strings. The two constructors set only the name, the free and
 * purchase strings and, optionally, docSign. All other fields keep their defaults.
 */
package com.cyvirio.green.chorus.ui.activity.word

import java.io.Serializable

class WordListEntity : Serializable {
    var createBy: String? = ""
    var createTime: String? = ""
    var doc: String? = ""
    var docFree: String? = ""
    var docGe: String? = ""
    var docMemberPrice: String? = null
    var docName: String? = ""
    var docNum: Int = 0
    var docPrice: Double = 0.0
    var docSign: String? = ""
    var docTp: String? = ""
    var id: String = ""
    var isBuy: String? = ""// "1" means purchased
    var musicSpId: String? = ""
    var sysOrgCode: String? = ""
    var updateBy: String? = ""
    var updateTime: String? = ""
    var docPic: String? = ""
    var fileSize: String? = ""
    private var isFree = false
    /**
     * The getter ignores the stored value. It is true unless the entry is free and not bought.
     * docFree "N" gives true, docFree "Y" with isBuy "1" gives true, and docFree "Y" with isBuy
     * "0" gives false.
     */
    var hideAd: Boolean = false
        get() = !isFree() || isPurchased()
    private var isPurchased = false

    /**
     * Any docFree other than "Y" makes the entry non-free, and any isBuy other than "1" makes it
     * unpurchased.
     */
    constructor(docFree: String, docName: String, isBuy: String) {
        this.docFree = docFree
        this.docName = docName
        this.isBuy = isBuy
    }

    constructor(docFree: String, docName: String, isBuy: String, docSign: String) {
        this.docFree = docFree
        this.docName = docName
        this.isBuy = isBuy
        this.docSign = docSign
    }

    fun setFree(free: Boolean) {
        isFree = free
    }

    // Derived from docFree; the stored flag is not consulted
    fun isFree(): Boolean {
        return docFree == "Y"
    }

    fun setPurchased(purchased: Boolean) {
        isPurchased = purchased
    }

    // Derived from isBuy; the stored flag is not consulted
    fun isPurchased(): Boolean {
        return isBuy == "1"
    }
}
