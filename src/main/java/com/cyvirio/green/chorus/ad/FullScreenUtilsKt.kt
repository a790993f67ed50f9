/*
 * Members or a true intercept get action(true) at once; everyone else sees a FullScreenUtils ad
 * whose result goes to action.
 */
package com.cyvirio.green.chorus.ad

import android.app.Activity
import com.braravo.data.MmkvUtil

private fun fullScreenVideoIntercept(activity: Activity, intercept: Boolean = false, action: (Boolean) -> Unit) {
    //全局拦截弹窗
    if (MmkvUtil.isMember() || intercept) {
        action(true)
    } else {
        FullScreenUtils(activity) {
            action(it)
        }.showAd()
    }
}
