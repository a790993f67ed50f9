/*
 * Serializable record describing a downloaded file, passed to screens as an intent extra, with
 * defaults for every field.
 */
package com.cyvirio.green.chorus.ui.activity.open

import java.io.Serializable

data class DownloadFileEntity(
    var fileUrl:String ="",
    var spId:String ="",
    var title:String = "",
    var pic:String = "",
    var type:Int = 0,
    var size:String = "",
    var hideAd:Boolean = false

) : Serializable
