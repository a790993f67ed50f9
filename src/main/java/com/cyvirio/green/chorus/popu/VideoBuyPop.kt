/*
 * Opens a ConfirmPop purchase prompt with its left button shown and a buy label on the confirm
 * button, and passes confirm and cancel straight through to the given VideoBuyPopListener.
 */
package com.cyvirio.green.chorus.popu

import android.content.Context

import com.braravo.lib_common.popup.ConfirmPop

object VideoBuyPop  {

    fun show(
        context: Context,
        listener: VideoBuyPopListener
    ) {
        ConfirmPop.show(
            context,
            "试看结束，购买后可在线观看完整内容？",
            null,
            null,
            "立即购买",
            showLeftBtn = true,
            confirmListener = object : ConfirmPop.OnConfirmListener {
                override fun onConfirm() {
                    listener.onConfirm()
                }
            },
            cancelListener = object : ConfirmPop.OnCancelListener {
                override fun onCancel() {
                    listener.onCancel()
                }
            }
        )
    }
}
