/*
 * openCamera turns the library's capture request into a system capture intent and starts it for a
 * result, so the answer comes back to the fragment under requestCode.
 */
package com.braravo.lib_common.util.picselector.config

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnCameraInterceptListener

/**
 * Takes the photo or video with the device's camera app.
 */
class MeOnCameraInterceptListener : OnCameraInterceptListener {
    override fun openCamera(fragment: Fragment, cameraMode: Int, requestCode: Int) {
        // Every mode but video opens the still camera.
        val action = if (cameraMode == SelectMimeType.ofVideo()) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE
        fragment.startActivityForResult(Intent(action), requestCode)
    }
}
