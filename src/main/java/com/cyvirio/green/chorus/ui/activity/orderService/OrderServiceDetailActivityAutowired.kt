/*
 * Fills OrderServiceDetailActivity's entity field from the "entity" serializable extra on the
 * launching intent and leaves it null when the extra is absent. The target must be that activity,
 * or the cast throws.
 */
package com.cyvirio.green.chorus.ui.activity.orderService

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderServiceDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? =null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        with(target as OrderServiceDetailActivity){
            entity= intent.getSerializableExtra("entity") as OrderServiceEntity?
        }
    }
}
