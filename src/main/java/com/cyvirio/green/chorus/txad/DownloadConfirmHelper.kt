/*
 * A single shared DownloadConfirmListener with an empty body, exposed to Java as a static field.
 */
package com.cyvirio.green.chorus.txad

import com.qq.e.comm.compliance.DownloadConfirmListener

/**
 * The confirmation the ad SDK asks for before an ad downloads an app.
 */
object DownloadConfirmHelper {
    @JvmField
    val DOWNLOAD_CONFIRM_LISTENER = object : DownloadConfirmListener {}
}
