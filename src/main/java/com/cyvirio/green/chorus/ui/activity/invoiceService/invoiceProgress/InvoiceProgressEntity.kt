/*
 * Serializable row whose itemType, getList and getFile are computed by their getters. Assigning to
 * any of these three stores a value that the getter never reads. For example, if musicSqSpList is
 * empty and musicFpSpList holds 3 items, getList returns the fp list and, because 3 > 1, itemType
 * is LIST; with zero or one item it is ONE.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress

import java.io.Serializable

class InvoiceProgressEntity : Serializable {
    var musicSqSpList = mutableListOf<MusicSqSp>()
    var musicFpSpList = mutableListOf<MusicSqSp>()
    var id = ""
    var itemType = ONE
        get() {
            return if (getList.size > 1) {
                LIST
            } else {
                ONE
            }
        }

    var getList = mutableListOf<MusicSqSp>()
        get() {
            return if (musicSqSpList.isEmpty()) {
                musicFpSpList
            } else {
                musicSqSpList
            }
        }

    /**
     * When fp is null, empty or blank, getFile returns authorizationLetter instead, which may
     * itself be null.
     */
    var fp: String? = ""
    var authorizationLetter: String? = ""
    var getFile: String? = ""
        get() {
            return if (fp.isNullOrBlank()) {
                authorizationLetter
            } else {
                fp
            }
        }

    companion object {
        const val ONE = 2
        const val LIST = 1
    }
}
