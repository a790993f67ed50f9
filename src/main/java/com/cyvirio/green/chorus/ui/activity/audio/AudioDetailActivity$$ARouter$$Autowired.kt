/*
 * Copies the "entity" string extra from the launching intent into AudioDetailActivity.id when
 * ARouter injects the activity.
 */
package com.cyvirio.green.chorus.ui.activity.audio

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AudioDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AudioDetailActivity

        // Both the getString default and the elvis fall back to the current id, so a missing
        // intent or extra leaves it unchanged.
        substitute.id = substitute.intent?.extras?.getString("entity",substitute.id) ?: substitute.id
    }
}
