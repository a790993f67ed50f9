package com.braravo.data.loading

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.braravo.data.R

/**
 * One shared popup for the whole process. It is built with the context from the first show() call
 * only.
 */
object LoadingPopup {
    private var loadingPopup: LoadingPopupView? = null
    fun show(context: Context) {
        if (null == loadingPopup) {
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
            // Later calls reuse the first instance and ignore the context passed in.
            loadingPopup!!.show()
        }
    }

    fun hide() {
        // Does nothing if show() was never called. The instance is kept for reuse.
        loadingPopup?.dismiss()
    }
}
