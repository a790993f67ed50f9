/*
 * Opens a QrCodePopupView with the qrCode string and the action callback. The popup is sized to
 * the full screen width and height, and neither back press nor an outside tap dismisses it.
 */
package com.cyvirio.green.chorus.popu

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup

object QrCodePop {
    fun show(context: Context,qrCode:String,action:()->Unit){
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupHeight(ScreenUtils.getScreenHeight())
            .popupWidth(ScreenUtils.getScreenWidth())
            .asCustom(
                QrCodePopupView(
                    context,qrCode,action
                )
            )
            .show()
    }
}
