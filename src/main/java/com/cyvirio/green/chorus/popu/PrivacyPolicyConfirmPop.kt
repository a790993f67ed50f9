/*
 * Shows the privacy-policy confirmation dialog with both back press and outside taps disabled, so
 * the user has to answer through the dialog's own buttons.
 */
package com.cyvirio.green.chorus.popu

import android.content.Context
import com.lxj.xpopup.XPopup

object PrivacyPolicyConfirmPop {
    fun show(context: Context,confirmListener: onConfirmListener) {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                PrivacyPolicyConfirmPopupView(
                    context,
                    confirmListener
                ))
            .show()

    }
}
