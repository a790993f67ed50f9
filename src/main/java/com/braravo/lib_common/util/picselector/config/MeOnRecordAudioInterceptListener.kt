/*
 * onRecordAudio starts the system sound-recording action for a result under the caller's
 * requestCode, so the recorder's answer returns to the same fragment.
 */
package com.braravo.lib_common.util.picselector.config

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnRecordAudioInterceptListener

/**
 * Records audio with the device's sound recorder.
 */
class MeOnRecordAudioInterceptListener : OnRecordAudioInterceptListener {
    override fun onRecordAudio(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), requestCode)
    }
}
