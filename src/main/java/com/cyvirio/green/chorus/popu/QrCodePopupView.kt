/*
 * Shows a centered popup with a QR image built from qrCode; tapping the popup's layout opens a
 * ConfirmPop prompt, and only when the user confirms does it run the caller's action and then
 * close itself.
 */
package com.cyvirio.green.chorus.popu

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.cyvirio.green.chorus.R
import com.lxj.xpopup.core.CenterPopupView
import com.braravo.data.onClick
import com.braravo.lib_common.popup.ConfirmPop
import com.xuexiang.xqrcode.XQRCode

class QrCodePopupView(
    context: Context,
    val qrCode: String,
    val action: () -> Unit
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.qrcode_pop
    }

    override fun onCreate() {
        super.onCreate()
        // The image is encoded at 400 by 400 pixels with null for the logo argument, and it is
        // built again each time onCreate runs.
        val qrCodeBitmap = XQRCode.createQRCodeWithLogo(qrCode, 400, 400, null)
        findViewById<ImageView>(R.id.qrCode).setImageBitmap(qrCodeBitmap)
        findViewById<View>(R.id.layout).onClick {
            ConfirmPop.show(
                context,
                "请确认用户支付完成后退出",
                "温馨提示",
                confirmListener = object : ConfirmPop.OnConfirmListener {
                    override fun onConfirm() {
                        action.invoke()
                        dismiss()
                    }

                },
            )
        }
    }
}
