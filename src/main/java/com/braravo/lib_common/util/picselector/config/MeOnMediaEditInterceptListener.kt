/*
 * No editor screen is started: onStartMediaEdit builds the crop result at once and feeds it
 * straight into the fragment's onActivityResult as RESULT_OK under the same requestCode.
 */
package com.braravo.lib_common.util.picselector.config

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File

/**
 * Editing a picture in the preview crops it with the given crop settings; the edited copy goes into outputCropPath.
 */
class MeOnMediaEditInterceptListener(private val outputCropPath: String?, private val options: Bundle) : OnMediaEditInterceptListener {

    override fun onStartMediaEdit(fragment: Fragment, currentLocalMedia: LocalMedia, requestCode: Int) {
        val path = currentLocalMedia.availablePath
        val src = if (PictureMimeType.isContent(path)) Uri.parse(path) else Uri.fromFile(File(path))
        // Each edit gets a new CROP_ file in outputCropPath; the CIRCLE flag reads false when
        // options lacks it.
        val dest = Uri.fromFile(File(outputCropPath, DateUtils.getCreateFileName("CROP_") + ".jpg"))
        fragment.onActivityResult(
            requestCode, android.app.Activity.RESULT_OK,
            ImageCropFileEngine.crop(fragment.requireContext(), src, dest, options.getBoolean(ImageCropFileEngine.CIRCLE))
        )
    }
}
