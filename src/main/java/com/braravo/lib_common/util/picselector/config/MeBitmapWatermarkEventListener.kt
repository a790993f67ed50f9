/*
 * Called once per picked item: the picture is decoded from a content URI or a path, the app name
 * is drawn on a copy, the copy is written as a JPEG, and the callback receives the source path
 * together with the new file's path.
 */
package com.braravo.lib_common.util.picselector.config

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.blankj.utilcode.util.AppUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File

/**
 * Writes the app's name into the lower right corner of a picture; the marked copy goes into markDir.
 */
class MeBitmapWatermarkEventListener(private val markDir: String?) : OnBitmapWatermarkEventListener {

    override fun onAddBitmapWatermark(context: Context, srcPath: String, mimeType: String, call: OnKeyValueResultCallbackListener?) {
        // Video, audio or a null markDir skip decoding. A picture that fails to decode also leaves
        // src null, so every one of these cases takes the early return below.
        val src = if (PictureMimeType.isHasImage(mimeType) && markDir != null) {
            if (PictureMimeType.isContent(srcPath)) context.contentResolver.openInputStream(android.net.Uri.parse(srcPath)).use { BitmapFactory.decodeStream(it) }
            else BitmapFactory.decodeFile(srcPath)
        } else null
        if (src == null) {
            call?.onCallback(srcPath, "")
            return
        }
        val marked = src.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // Text size is a twentieth of the width and also serves as the margin. A picture 1000
            // pixels wide gets 50-pixel text that ends 50 pixels from the right edge, with its
            // baseline 50 pixels above the bottom.
            textSize = marked.width / 20f
            textAlign = Paint.Align.RIGHT
        }
        Canvas(marked).drawText(AppUtils.getAppName(), marked.width - paint.textSize, marked.height - paint.textSize, paint)
        val file = File(markDir, DateUtils.getCreateFileName("Mark_") + ".jpg")
        file.outputStream().use { marked.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        call?.onCallback(srcPath, file.absolutePath)
    }
}
