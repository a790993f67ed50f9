/*
 * Shows IntroductionPopView with the given text, closable by the back key or a tap outside.
 */
package com.cyvirio.green.chorus.popu

import android.content.Context
import com.lxj.xpopup.XPopup

object IntroductionPop {
    fun show(context: Context, content:String){
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(IntroductionPopView(context, content)).show()
    }
}
