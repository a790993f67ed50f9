/*
 * Copies the launching intent's extras into a SpectrometerChildSearchActivity when inject is
 * called with it: entity comes from the "entity" int extra, spMainId from "id" and title from
 * "title", and each keeps its field initialiser when the extra is absent.
 */
package com.cyvirio.green.chorus.ui.activity.spectrometerSearch

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SpectrometerChildSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SpectrometerChildSearchActivity

        // 10 文档  11 视频 12音频
        substitute.entity = substitute.intent.getIntExtra("entity", substitute.entity)
        // 谱图id
        substitute.spMainId = if (null == substitute.intent.extras) substitute.spMainId else substitute.intent.extras!!.getString("id", substitute.spMainId)
        // 名称
        substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
    }
}
