/*
 * Centered popup that puts content into R.id.content and closes on R.id.ivCancel, guarded by the
 * same shared lastClickTime 500 ms check as the ad popup.
 */
package com.cyvirio.green.chorus.popu

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.cyvirio.green.chorus.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.braravo.data.lastClickTime

/**
 * 作品介绍
 */
@SuppressLint("ViewConstructor")
class IntroductionPopView(context: Context,private val content:String) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.introduction_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.content).text = content
        val ivCancel = findViewById<View>(R.id.ivCancel)
        ivCancel.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // A tap counts only if no click was recorded yet (0) or the last one was at least 500
            // ms ago; the time is stored either way.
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
        // Width is capped at 90% and height at 70% of the screen, larger than both ad popups.
        return (XPopupUtils.getScreenWidth(context) * 0.9).toInt()
    }
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.7).toInt()
    }

}
