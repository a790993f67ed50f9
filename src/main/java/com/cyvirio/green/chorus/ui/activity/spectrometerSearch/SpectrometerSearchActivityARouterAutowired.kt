/*
 * Injects the "entity" int extra from the activity's intent into
 * SpectrometerSearchActivity.entity.
 */
package com.cyvirio.green.chorus.ui.activity.spectrometerSearch

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 通过类名查找注入器
class `SpectrometerSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a SpectrometerSearchActivity.
        val substitute = target as SpectrometerSearchActivity
        // When the extra is missing, the field keeps its current value, which is 0 by default.
        substitute.entity = substitute.intent.getIntExtra("entity", substitute.entity)
    }
}
