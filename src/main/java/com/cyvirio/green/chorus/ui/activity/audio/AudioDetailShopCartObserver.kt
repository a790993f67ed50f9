package com.cyvirio.green.chorus.ui.activity.audio

import android.widget.LinearLayout
import com.braravo.network.livedata.StateObserver

class AudioDetailShopCartObserver(private val activity: AudioDetailActivity, s1: LinearLayout, s2: LinearLayout) : StateObserver<String>(s1,s2) {
    /**
     * The toast shows on every change, including null. The returned string is not read.
     */
    override fun onDataChange(data: String?) {
        activity.showToast("添加成功")
    }
}
