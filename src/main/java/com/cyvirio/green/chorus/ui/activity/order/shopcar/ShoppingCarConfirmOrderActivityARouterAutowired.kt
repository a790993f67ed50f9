/*
 * Copies the intent extras "entity" and "id" into ShoppingCarConfirmOrderActivity's entity and
 * orderId fields. A missing extra leaves the field at its current value.
 */
package com.cyvirio.green.chorus.ui.activity.order.shopcar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `ShoppingCarConfirmOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not ShoppingCarConfirmOrderActivity makes this cast throw.
        val substitute = target as ShoppingCarConfirmOrderActivity
        // With no extras bundle, or with the key absent, the field keeps its existing value.
        substitute.entity = substitute.intent.extras?.getString("entity", substitute.entity) ?: substitute.entity
        substitute.orderId = substitute.intent.extras?.getString("id", substitute.orderId) ?: substitute.orderId
    }
}
