/*
 * Helpers for GDT native unified ads. One copies an ad's button text onto a TextView, and the
 * other builds VideoOption settings from Intent extras.
 */
package com.cyvirio.green.chorus.txad

import android.content.Intent
import android.widget.TextView

import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.NativeUnifiedADData

object NativeADUnifiedSample {
    /**
     * 将广告的按钮文案设置到按钮上
     *
     * @param button 承载文案的Button
     * @param ad  需要绑定的广告数据对象
     */
    @JvmStatic
    fun updateAdAction(button: TextView, ad: NativeUnifiedADData) {
        button.text = ad.buttonText
    }

    @JvmStatic
    fun getVideoOption(intent: Intent?): VideoOption? {
        var videoOption: VideoOption? = null
        // A null intent returns null, the same result as when none_option is true.
        if (intent == null) {
            return null
        }
        // When this extra is true, no builder is used and the method returns null, so the caller
        // gets no explicit video settings.
        val noneOption = intent.getBooleanExtra("none_option", false)
        if (!noneOption) {
            val builder = VideoOption.Builder()
            // Any missing extra falls back to a default here: autoplay policy 1, muted, cover
            // image on, progress bar on and user control off.
            builder.setAutoPlayPolicy(intent.getIntExtra("network", 1))
            builder.setAutoPlayMuted(intent.getBooleanExtra("mute", true))
            builder.setNeedCoverImage(intent.getBooleanExtra("need_cover", true))
            builder.setNeedProgressBar(intent.getBooleanExtra("need_progress", true))
            builder.setEnableUserControl(intent.getBooleanExtra("enable_user_control", false))
            videoOption = builder.build()
        }
        return videoOption
    }
}
