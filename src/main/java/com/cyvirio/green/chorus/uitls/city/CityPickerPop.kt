/*
 * Shows CityPickerPopupBottomView through XPopup's custom popup. The given listener receives the
 * chosen city.
 */
package com.cyvirio.green.chorus.uitls.city

import android.content.Context

import com.lxj.xpopup.XPopup

object CityPickerPop {

  fun show(
    context: Context,
    confirmListener: CityPickerPopupBottomView.pickCityListener
  ) {
    XPopup.Builder(context)
      .asCustom(
        CityPickerPopupBottomView(
          context, confirmListener
        )
      )
      .show()
  }
}
