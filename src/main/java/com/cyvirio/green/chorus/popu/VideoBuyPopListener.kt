/*
 * A callback pair that VideoBuyPop calls when the user confirms or cancels its dialog.
 */
package com.cyvirio.green.chorus.popu

interface VideoBuyPopListener {

    fun onConfirm()

    fun onCancel()
}
