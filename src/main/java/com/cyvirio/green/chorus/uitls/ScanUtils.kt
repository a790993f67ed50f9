/*
 * Starts CustomCaptureActivity from a fragment or an activity with the same fixed request code
 * 1111 and the custom XQRCode theme. The scan type is passed through, and callers choose it from
 * SCAN_PAY or SCAN_GOODS.
 */
package com.cyvirio.green.chorus.uitls

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.ui.activity.CustomCaptureActivity

object ScanUtils {
  const val SCAN_PAY = 1
  const val SCAN_GOODS = 2
  fun scan(fragment: Fragment, type: Int) {
    CustomCaptureActivity.start(
      fragment,
      1111,
      type,
      R.style.XQRCodeTheme_Custom
    )
  }

  fun scan(activity: Activity, type: Int) {
    CustomCaptureActivity.start(
      activity,
      1111,
      type,
      R.style.XQRCodeTheme_Custom
    )
  }
}
