/*
 * Holds one spectrometer search result whose fields are bound into the search row, and maps the
 * file format string spGs to a drawable icon for that row.
 */
package com.cyvirio.green.chorus.ui.activity.spectrometerSearch

import com.cyvirio.green.chorus.R

class SpectrometerSearchEntity {
    var id: String = ""
    var spName: String = ""
    var spGs: String = ""//格式
    var spPic: String = ""
    var spPrice: String = "" //价格
    var spSign: String? = ""
    var updateTime: String = ""
    var can: Boolean = true

    private var getIcon: Int = 0

    fun setGetIcon(icon: Int) {
        getIcon = icon
    }

    /**
     * The icon comes from spGs alone: doc, pdf, ppt and mp3 each have their own drawable, and avi
     * reuses the mp4 one. Any other format falls back to the doc icon.
     */
    fun getGetIcon(): Int {
        return when (spGs) {
            "doc" -> {
                R.drawable.ic_doc
            }
            "pdf" -> {
                R.drawable.ic_pdf
            }
            "ppt" -> {
                R.drawable.ic_ppt
            }
            "mp3" -> {
                R.drawable.ic_mp3
            }
            "mp4" -> {
                R.drawable.ic_mp4
            }
            "avi" -> {
                R.drawable.ic_mp4
            }
            else -> {
                R.drawable.ic_doc
            }
        }
    }
}
