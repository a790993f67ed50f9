/*
 * Centered ad popup that loads pic and runs a CountDownButtonHelper over mCountDownTime seconds on
 * R.id.btCountdown. Each tick shows the seconds left; onFinished switches the label to 跳过 and sets
 * isFinish, which the click listener checks, so taps do nothing until the countdown ends.
 */
package com.cyvirio.green.chorus.popu

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.cyvirio.green.chorus.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.braravo.lib_common.helper.ImageLoaderHelper
import com.xuexiang.xui.utils.CountDownButtonHelper
import com.xuexiang.xui.widget.button.CountDownButton

/**
 * 广告 带跳过按钮
 */
@SuppressLint("ViewConstructor")
class AdvertisingWithCountdownPopView(context: Context, private val pic:String, private val mCountDownTime: Int = 30) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.advertising_with_countdown_pop
    }

    override fun onCreate() {
        super.onCreate()
        val imageView = findViewById<ImageView>(R.id.pic)
        ImageLoaderHelper.getInstance().load(context, pic, imageView)
        val xBtCountdown = findViewById<CountDownButton>(R.id.btCountdown)
        // A local captured by both the countdown listener and the click handler; it lives only as
        // long as those closures.
        var isFinish = false
        val helper = CountDownButtonHelper(xBtCountdown, mCountDownTime)
        helper.setOnCountDownListener(object : CountDownButtonHelper.OnCountDownListener {
            override fun onCountDown(time: Int) {
                // With 12 seconds left the label reads 广告剩余12s.
                xBtCountdown.text = "广告剩余${time}s"
                // Each tick keeps isFinish false, so the button stays inert while counting.
                isFinish = false
            }

            override fun onFinished() {
                xBtCountdown.text = "跳过"
                isFinish = true
            }
        })
        // Started after the listener is attached so every tick and the finish reach it.
        helper.start()
        xBtCountdown.setOnClickListener {
            if (isFinish) {
                dismiss()
            }
        }
    }

    /**
     * 最大宽度
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getScreenWidth(context) * 0.8).toInt()
    }
    override fun getMaxHeight(): Int {
        // Height is capped at 55% of the screen, e.g. 1056 px on a 1920 px tall screen.
        return (XPopupUtils.getScreenHeight(context) * 0.55).toInt()
    }

}
