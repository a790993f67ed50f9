/*
 * Shows a confirm popup that can't be dismissed by back press or an outside touch; its single
 * button calls BaseApp's exit.
 */
package com.cyvirio.green.chorus.uitls

import android.app.Activity
import com.braravo.lib_common.base.BaseApp
import com.braravo.lib_common.popup.ConfirmPop

/**
 * Tells the user that the app failed its legitimacy check; the only way on is to leave the app.
 */
object LegitimacyPopUtil {
    fun show(activity: Activity) {
        ConfirmPop.show(
            activity, "当前应用未通过合法性校验，无法继续使用", rightStr = "退出",
            isDismissOnBackPressed = false, isDismissOnTouchOutside = false,
            confirmListener = object : ConfirmPop.OnConfirmListener {
                override fun onConfirm() {
                    BaseApp.instance.exit()
                }
            })
    }
}
