/*
 * File helpers: open or share a file through a system chooser, with a MIME type taken from its
 * extension, and turn a picked uri into a path in the download folder.
 */
package com.braravo.lib_common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/** The MIME type a file's extension names (any type when unknown). */
private fun mimeOf(file: File): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"

/** Opens the file with another app that shows its type. */
fun open(file: File, context: Context) {
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), mimeOf(file))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // NEW_TASK goes on the chooser as well, since the context may not be an activity.
    context.startActivity(Intent.createChooser(intent, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Shares the file with another app. */
fun share(file: File, context: Context) {
    val intent = Intent(Intent.ACTION_SEND).setType(mimeOf(file)).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(intent, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The path of a picked file: a file uri's own path, or the app's Download/GreenChorus copy of its name. */
fun getFilePath(uri: Uri, context: Context): String? {
    if (uri.scheme == "file") return uri.path
    // A missing cursor or no first row gives null; otherwise the first column, DISPLAY_NAME, is
    // the name.
    val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    } ?: return null
    // Only builds the path from the name, in the same Download subfolder Android10DownloadFactory
    // writes to; no file is checked or copied.
    return "${Environment.getExternalStorageDirectory()}/${Environment.DIRECTORY_DOWNLOADS}/GreenChorus/$name"
}
