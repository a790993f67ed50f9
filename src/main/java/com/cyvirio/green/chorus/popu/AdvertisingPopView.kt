/*
 * Centered ad popup that loads pic into R.id.pic and closes when R.id.ivCancel is tapped, with no
 * countdown. The close handler shares the top-level lastClickTime with other popups, so a tap soon
 * after any click recorded there is ignored.
 */
package com.cyvirio.green.chorus.popu

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.cyvirio.green.chorus.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.braravo.data.lastClickTime
import com.braravo.lib_common.helper.ImageLoaderHelper

/**
 * 广告 不带跳过按钮
 */
@SuppressLint("ViewConstructor")
class AdvertisingPopView(context: Context, private val pic:String) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.advertising_pop
    }

    override fun onCreate() {
        super.onCreate()
        val imageView = findViewById<ImageView>(R.id.pic)
        ImageLoaderHelper.getInstance().load(context, pic, imageView)
        val ivCancel = findViewById<View>(R.id.ivCancel)
        ivCancel.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Example: a recorded click at 1000 ms and a tap at 1300 ms give 300 < 500, so nothing
            // happens, yet lastClickTime still becomes 1300, so fast repeated taps keep pushing
            // the window forward.
            val needClick = lastClickTime == 0L || currentTime - lastClickTime >= 500
            lastClickTime = currentTime
            if (!needClick) {
                return@setOnClickListener
            }
            dismiss()
        }
    }

    /**
     * 最大宽度
     */
    override fun getMaxWidth(): Int {
        // Width is capped at 80% of the screen, e.g. 864 px on a 1080 px wide screen.
        return (XPopupUtils.getScreenWidth(context) * 0.8).toInt()
    }
    override fun getMaxHeight(): Int {
        // Height is capped at 63% of the screen, taller than the countdown ad's 55%.
        return (XPopupUtils.getScreenHeight(context) * 0.63).toInt()
    }

}
