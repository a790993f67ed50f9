/*
 * Callbacks a download helper fires when a download starts, succeeds or fails.
 */
package com.braravo.lib_common.download

interface DownloadMangerListener{
    fun startDownload()
    fun downloadSuccess()
    fun downloadFailed()
}
