/*
 * Builds and shows a centered confirmation dialog on top of the XPopup library. The nested Builder
 * writes each setting into one PopupInfo, and asConfirm wraps that object in a ConfirmPopView
 * without showing it. The show and show2 helpers fill the Builder, set back-press and
 * outside-touch dismissal on XPopup's own builder, then display the result. The caller's confirm
 * and cancel listeners run only after the dialog has finished closing.
 */
package com.braravo.lib_common.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.XPopupCallback

object ConfirmPop {

    /**
     * ConfirmPopView calls this from the right button, after the dismiss has completed.
     */
    interface OnConfirmListener {
        fun onConfirm()
    }

    /**
     * ConfirmPopView calls this from the left button, after the dismiss has completed.
     */
    interface OnCancelListener {
        fun onCancel()
    }

    /**
     * Every setter changes the same PopupInfo and returns this builder, so calls can be chained in
     * any order. asConfirm hands that same object to the view by reference, so setters called
     * later still change what the view reads in onCreate.
     */
    class Builder(private val context: Context) {

        private val popupInfo: PopupInfo = PopupInfo()

        fun showLeftBtn(show: Boolean): Builder {
            popupInfo.showLeftBtn = show
            return this
        }

        fun leftBtnStr(txt: String): Builder {
            popupInfo.leftBtnStr = txt
            return this
        }

        fun rightBtnStr(txt: String): Builder {
            popupInfo.rightBtnStr = txt
            return this
        }

        fun topTitleStr(txt: String): Builder {
            popupInfo.topTitleStr = txt
            return this
        }

        fun contentStr(txt: String): Builder {
            popupInfo.contentStr = txt
            return this
        }

        fun inputHintStr(txt: String): Builder {
            popupInfo.inputHintStr = txt
            return this
        }

        fun confirmListener(confirmListener: OnConfirmListener?): Builder {
            popupInfo.confirmListener = confirmListener
            return this
        }

        fun cancelListener(cancelListener: OnCancelListener?): Builder {
            popupInfo.cancelListener = cancelListener
            return this
        }

        fun dismissOnBackPressed(isDismissOnBackPressed: Boolean): Builder {
            popupInfo.isDismissOnBackPressed = isDismissOnBackPressed
            return this
        }

        fun dismissOnTouchOutside(isDismissOnTouchOutside: Boolean): Builder {
            popupInfo.isDismissOnTouchOutside = isDismissOnTouchOutside
            return this
        }

        fun autoDismiss(autoDismiss: Boolean): Builder {
            popupInfo.autoDismiss = autoDismiss
            return this
        }

        /**
         * Creates the view but does not display it; the caller must pass it to
         * XPopup.Builder.asCustom and then call show.
         */
        fun asConfirm(): CenterPopupView {
            return confirm(popupInfo, context)
        }
    }

    private fun confirm(popupInfo: PopupInfo, context: Context): CenterPopupView {
        return ConfirmPopView(context, popupInfo)
    }

    /**
     * A null title or button text shows the default. Only the right button is visible by default. cancelListener fires only from the left button,
     * so it needs showLeftBtn = true. Closing by back press or outside touch calls neither
     * listener.
     */
    fun show(
        context: Context,
        content: String,
        title: String? = "提示",
        leftStr: String? = "取消",
        rightStr: String? = "确定",
        showLeftBtn: Boolean = false,
        isDismissOnBackPressed: Boolean = true,
        isDismissOnTouchOutside: Boolean = true,
        cancelListener: OnCancelListener? = null,
        confirmListener: OnConfirmListener? = null
    ) {
        // The dismiss flags are set on XPopup.Builder, which controls how the shown popup closes,
        // not on the inner Builder.
        val asCustom = XPopup.Builder(context)
            .dismissOnBackPressed(isDismissOnBackPressed)
            .dismissOnTouchOutside(isDismissOnTouchOutside)
            .asCustom(
                Builder(context)
                    .contentStr(content)//需要说明的内容
                    .topTitleStr(title ?: "提示")
                    .leftBtnStr(leftStr ?: "取消")
                    .rightBtnStr(rightStr ?: "确定")
                    .showLeftBtn(showLeftBtn)
                    .cancelListener(cancelListener)
                    .confirmListener(confirmListener)
                    .asConfirm()
            )
        // asCustom only attaches the view to XPopup; nothing appears on screen until this call.
        asCustom.show()

    }

    /**
     * Behaves the same as show, but also passes xPopupCallback to setPopupCallback. This lets the
     * caller observe the popup's lifecycle as well as the two button listeners.
     */
    fun show2(
        context: Context,
        content: String,
        title: String? = "提示",
        leftStr: String? = "取消",
        rightStr: String? = "确定",
        showLeftBtn: Boolean = false,
        isDismissOnBackPressed: Boolean = true,
        isDismissOnTouchOutside: Boolean = true,
        cancelListener: OnCancelListener? = null,
        confirmListener: OnConfirmListener? = null,
        xPopupCallback: XPopupCallback? = null
    ) {
        val asCustom = XPopup.Builder(context)
            .dismissOnBackPressed(isDismissOnBackPressed)
            .dismissOnTouchOutside(isDismissOnTouchOutside)
            .setPopupCallback(xPopupCallback)
            .asCustom(
                Builder(context)
                    .contentStr(content)//需要说明的内容
                    .topTitleStr(title ?: "提示")
                    .leftBtnStr(leftStr ?: "取消")
                    .rightBtnStr(rightStr ?: "确定")
                    .showLeftBtn(showLeftBtn)
                    .cancelListener(cancelListener)
                    .confirmListener(confirmListener)
                    .asConfirm()
            )
        asCustom.show()

    }
}
