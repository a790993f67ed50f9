/*
 * @Parcelize generates the Parcelable code for path, so a list of these can travel in an Intent
 * extra to the preview screen. Null bounds and a null video URL mean a plain picture with no
 * thumbnail origin.
 */
package com.cyvirio.green.chorus.uitls.preview

import android.graphics.Rect
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo
import kotlinx.parcelize.Parcelize

/**
 * One picture of the preview: its address only (no thumbnail bounds, no video).
 */
@Parcelize
class ImageViewInfo(private val path: String) : IPreviewInfo {
    override fun getUrl(): String = path

    override fun getBounds(): Rect? = null

    override fun getVideoUrl(): String? = null
}
