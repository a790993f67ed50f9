/*
 * Turns a successful buy-now response into a ConfirmOrderEntity and opens the confirm-order screen
 * with it as a JSON string extra. The order id, code and creation time come from the response.
 * Title, price, member price, sign, cover and file come from the activity's current entity,
 * together with a local audio drawable and a fixed mp3 format label. Nothing happens when either
 * the response or the entity is null.
 */
package com.cyvirio.green.chorus.ui.activity.audio

import android.widget.LinearLayout
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.ui.activity.order.ConfirmOrderEntity
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.braravo.lib_common.ext.jsonToString
import com.braravo.network.livedata.StateObserver

class AudioDetailOrderObserver(private val activity: AudioDetailActivity, rootView: LinearLayout, view: LinearLayout) : StateObserver<ConfirmOrderSubmitEntity>(rootView, view) {
    override fun onDataChange(data: ConfirmOrderSubmitEntity?) {
        data?.apply submit@{
            activity.entity?.apply audio@{
                val orderEntity = ConfirmOrderEntity().apply {
                    id = this@submit.id
                    price = this@audio.videoPrice
                    title = this@audio.videoName
                    spSign = this@audio.videoSign
                    pic = this@audio.videoPic
                    file = this@audio.video
                    picResource = R.drawable.pic_audio_bg
                    spGe = "mp3"
                    orderCode = this@submit.orderCode
                    orderCreateTime = this@submit.orderCreateTime
                    // A null member price becomes an empty string.
                    memberPrice = activity.entity?.videoMemberPrice ?: ""
                }
                val json = orderEntity.jsonToString()

                activity.withValueActivity("/spectrometer/ConfirmOrderActivity")
                    .withString("entity", json)
                    .navigation()
            }
        }
    }
}
