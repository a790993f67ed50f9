/*
 * A compress engine for PictureSelector: it measures each picture, decodes it at a power-of-two
 * reduction and writes it as a new JPEG in the cache's compress folder, reporting a path for each
 * source.
 */
package com.braravo.lib_common.util.picselector.config

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import java.util.ArrayList

/**
 * Shrinks each picture to at most 1280 px on its longer side and saves it as JPEG (quality 80) in the cache.
 */
class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        // Created once before the loop; mkdirs does nothing if the folder already exists.
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        for (uri in source) {
            // PictureSelector keys the result by the path it passed: a content uri as is, a file by its path.
            val key = if (uri.scheme == "file") uri.path else uri.toString()
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // A bounds-only decode reads the size without allocating pixels.
            context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            // For 4000 by 3000, 4000 > 1280 and 2000 > 1280, then 1000 stops the loop, so sample
            // is 4; an unreadable size stays at -1 and keeps sample 1.
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
            val bitmap = context.contentResolver.openInputStream(uri)
                .use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
            if (bitmap == null) {
                // A picture that cannot be decoded is reported with a null path, and the loop goes
                // on.
                call?.onCallback(key, null)
                continue
            }
            val file = File(dir, DateUtils.getCreateFileName("CMP_") + ".jpg")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            call?.onCallback(key, file.absolutePath)
        }
    }
}
