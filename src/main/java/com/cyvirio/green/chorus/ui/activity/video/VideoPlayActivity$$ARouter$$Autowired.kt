/*
 * Fills VideoPlayActivity.entity from the launching Intent's "entity" extra, read as a
 * Serializable and cast to VideoListEntity.
 */
package com.cyvirio.green.chorus.ui.activity.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoPlayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not a VideoPlayActivity. A missing extra leaves entity
        // null, and processLogic then sets up nothing.
        val substitute = target as VideoPlayActivity
        @Suppress("DEPRECATION")
        substitute.entity = substitute.intent.getSerializableExtra("entity") as VideoListEntity?
    }
}
