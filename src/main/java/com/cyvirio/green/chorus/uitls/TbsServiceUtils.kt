/*
 * Sets the reader license key, then starts asynchronous engine loading. The load is skipped when
 * the engine is already loaded, so repeated calls add no second load. Every callback event is
 * logged with its action type, args and result.
 */
package com.cyvirio.green.chorus.uitls

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.tencent.tbs.reader.ITbsReaderCallback
import com.tencent.tbs.reader.TbsFileInterfaceImpl

object TbsServiceUtils {
  fun initEngineAsync(context: Context) {
    TbsFileInterfaceImpl.setLicenseKey("YOUR_TBS_LICENSE_KEY")
    val tbsReaderCallback =
      ITbsReaderCallback { actionType, args, result ->
        LogUtils.e("actionType=$actionType，args=$args，result=$result")
        if (null != actionType && 7002 == actionType) {
          args as Int
        }
      }
    if (!TbsFileInterfaceImpl.isEngineLoaded()) {
      TbsFileInterfaceImpl.initEngineAsync(context, tbsReaderCallback)
    }
  }
}
