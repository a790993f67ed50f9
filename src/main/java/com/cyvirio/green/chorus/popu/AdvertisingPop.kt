/*
 * Shows AdvertisingPopView in an XPopup sized to the screen's width and height, which the back key
 * or a tap outside can close.
 */
package com.cyvirio.green.chorus.popu

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup

object AdvertisingPop {
    fun show(context: Context, pic:String){
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .popupHeight(ScreenUtils.getScreenHeight())
            .popupWidth(ScreenUtils.getScreenWidth())
            .asCustom(AdvertisingPopView(context, pic)).show()
    }
}
