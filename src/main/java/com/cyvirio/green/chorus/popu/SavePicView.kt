/*
 * A bottom sheet that offers to save the image at srcUrl or to cancel. Saving closes the sheet,
 * then passes the URL, a file name taken from it and a number from the current time to
 * DownloadUtils.
 */
package com.cyvirio.green.chorus.popu

import android.content.Context
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.TimeUtils
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.ui.ext.getFileNameForUrl
import com.lxj.xpopup.core.BottomPopupView
import com.braravo.lib_common.download.DownloadUtils

/**
 *  底部弹窗：保存图片到相册或取消
 */
class SavePicView(
    context: Context,
    private val srcUrl: String,
    private val listener: SavePicLPopup.SavePicListener?
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.save_pic_popup
    }

    override fun onCreate() {
        super.onCreate()
        // 保存图片
        val downloadUtils = DownloadUtils(context, lifecycleScope)
        findViewById<View>(R.id.tv_photo_album).setOnClickListener {
            dismiss()
            downloadUtils.download(
                srcUrl,
                getFileNameForUrl(srcUrl),
                TimeUtils.getNowMills().toInt()
            )
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }
}
