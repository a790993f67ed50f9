/*
 * Gives the downloader an output stream, the final file uri and a resume offset, all for one named
 * file under shared storage's Download folder.
 */
package com.braravo.lib_common.download

import android.content.Context
import android.net.Uri
import android.os.Environment
import okhttp3.Response
import rxhttp.wrapper.callback.OutputStreamFactory
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Writes a download into the public Download/GreenChorus folder, where the screens look for downloaded
 * files by name; an append download goes on after the bytes already there.
 */
class Android10DownloadFactory(private val context: Context, private val fileName: String) : OutputStreamFactory<Uri>() {

    /**
     * Rebuilt on each read, always to the same path.
     */
    private val file: File
        get() = File(Environment.getExternalStorageDirectory(), "${Environment.DIRECTORY_DOWNLOADS}/GreenChorus/$fileName")

    override fun openOutputStream(response: Response, append: Boolean): OutputStream {
        file.parentFile?.mkdirs()
        return FileOutputStream(file, append)
    }

    override fun result(): Uri = Uri.fromFile(file)

    /**
     * The bytes already on disk, e.g. 4096 for a partly written 4096-byte file, or 0 when there is
     * none.
     */
    override fun offset(): Long = if (file.exists()) file.length() else 0
}
