/*
 * A single-method callback for a confirm action, separate from ConfirmPop.OnConfirmListener.
 */
package com.cyvirio.green.chorus.popu

interface onConfirmListener {
    fun onConfirm()
}
