/*
 * Fills ConfirmOrderActivity's entity field from the intent's "entity" string extra when ARouter
 * runs inject. It keeps the current value if extras are null or the key is absent.
 */
package com.cyvirio.green.chorus.ui.activity.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConfirmOrderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? =
        null

    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if the target is not a ConfirmOrderActivity.
        val substitute = target as ConfirmOrderActivity
        substitute.entity =
            substitute.intent.extras?.getString("entity", substitute.entity) ?: substitute.entity
    }

}
