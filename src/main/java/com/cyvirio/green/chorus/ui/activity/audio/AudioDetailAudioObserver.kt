/*
 * Receives the audio detail page. When its list is non-empty, it stores the first item as the
 * activity's entity and re-renders through changeUI, which also rebuilds the player; null data or
 * an empty list is ignored.
 */
package com.cyvirio.green.chorus.ui.activity.audio

import android.widget.LinearLayout
import com.braravo.network.entity.PageList
import com.braravo.network.livedata.StateObserver

class AudioDetailAudioObserver(private val activity: AudioDetailActivity, rootView: LinearLayout, view: LinearLayout) : StateObserver<PageList<AudioListEntity>>(rootView, view) {
    override fun onDataChange(data: PageList<AudioListEntity>?) {
        data?.apply {
            if (this.list.isNotEmpty()){

                activity.entity = this.list[0]

                activity.changeUI()
            }
        }
    }
}
