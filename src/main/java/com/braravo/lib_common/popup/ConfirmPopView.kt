/*
 * Draws the confirmation dialog as a centered XPopup view from the popup_confirm layout. onCreate
 * copies the title, content and button texts from the PopupInfo it was given, and shows the left
 * button only when showLeftBtn is set. Each button closes the dialog first and then calls its
 * listener.
 */
package com.braravo.lib_common.popup

import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.braravo.data.onClick
import com.braravo.lib_common.R

class ConfirmPopView(context: Context, val info: PopupInfo) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_confirm
    }

    override fun onCreate() {
        super.onCreate()
        val title = findViewById<TextView>(R.id.tv_title)
        val content = findViewById<TextView>(R.id.tv_content)
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        val confirm = findViewById<TextView>(R.id.tv_confirm)

        title.text = info.topTitleStr
        content.text = info.contentStr
        cancel.text = info.leftBtnStr
        cancel.isVisible = info.showLeftBtn
        confirm.text = info.rightBtnStr

        // The listener runs inside dismissWith's Runnable, so it fires only after the popup has
        // closed. A null listener still lets the tap close the dialog.
        confirm.onClick {
            dismissWith(Runnable {
                info.confirmListener?.onConfirm()
            })
        }

        cancel.onClick {
            dismissWith(Runnable {
                info.cancelListener?.onCancel()
            })
        }
    }

    /**
     * For example, a screen 2000 px tall gives a limit of 1400 px.
     */
    override fun getMaxHeight(): Int {
        // At most 70% of the screen height
        return (XPopupUtils.getScreenHeight(context) * 0.7).toInt()
    }
}
