package com.braravo.data.loading

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.braravo.data.R

/**
 * One shared popup for the whole process. It is built again when show() is called from another
 * screen than the one it was built for.
 */
object LoadingPopup {
    private var loadingPopup: LoadingPopupView? = null
    fun show(context: Context) {
        if (null == loadingPopup || loadingPopup!!.context != context) {
            loadingPopup = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .isLightNavigationBar(true)
                .isViewMode(true)
                .hasShadowBg(false)
                .asLoading(
                    null,
                    R.layout.layout_loading,
                    LoadingPopupView.Style.Spinner
                )
                .show() as LoadingPopupView
        } else {
            // Later calls from the same screen reuse its instance.
            loadingPopup!!.show()
        }
    }

    fun hide() {
        // Does nothing if show() was never called. The instance is kept for reuse.
        loadingPopup?.dismiss()
    }
}
