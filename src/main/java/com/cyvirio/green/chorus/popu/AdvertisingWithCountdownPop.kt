/*
 * Shows AdvertisingWithCountdownPopView in an XPopup sized to the screen; the back key and outside
 * taps do not close it, so the view's countdown button governs dismissal. countDownTime defaults
 * to 30 seconds.
 */
package com.cyvirio.green.chorus.popu

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup

object AdvertisingWithCountdownPop {
    fun show(context: Context, pic:String, countDownTime: Int = 30){
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupHeight(ScreenUtils.getScreenHeight())
            .popupWidth(ScreenUtils.getScreenWidth())
            .asCustom(AdvertisingWithCountdownPopView(context, pic, countDownTime)).show()
    }
}
