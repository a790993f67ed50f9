/*
 * Injects routed arguments into a WordDetailActivity. inject casts the target to that activity,
 * then sets its id from the "entity" string extra. If the extras or that key are absent, the
 * current id is kept.
 */
package com.cyvirio.green.chorus.ui.activity.word

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WordDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WordDetailActivity
        substitute.id =
            substitute.intent.extras?.getString("entity", substitute.id) ?: substitute.id
    }
}
