/*
 * Copies the "entity" intent extra into VideoDetailActivity.id when ARouter injects fields, so the
 * activity knows which video to request.
 */
package com.cyvirio.green.chorus.ui.activity.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoDetailActivity
        val extras = substitute.intent.extras
        // Without extras, or without that key, id keeps its current value.
        substitute.id = if (null == extras) substitute.id else extras.getString("entity", substitute.id)
    }
}
