/*
 * Shows a success toast whenever the add-to-cart call delivers data, ignoring the returned string,
 * which may be null.
 */
package com.cyvirio.green.chorus.ui.activity.audio

import android.widget.LinearLayout
import com.braravo.network.livedata.StateObserver

class AudioDetailShopCartObserver(private val activity: AudioDetailActivity, rootView: LinearLayout, view: LinearLayout) : StateObserver<String>(rootView, view) {
    override fun onDataChange(data: String?) {
        activity.showToast("添加成功")
    }
}
