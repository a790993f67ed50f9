/*
 * Copies the "entity" string extra from the launching intent into OpenPowerOfAttorneyActivity.
 * ARouter calls inject on the activity instance.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService.open

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "entity" extra into OpenPowerOfAttorneyActivity; ARouter finds this class by its name.
 */
class `OpenPowerOfAttorneyActivity$$ARouter$$Autowired`:ISyringe{
    private var serializationService:SerializationService?=null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as OpenPowerOfAttorneyActivity
        // If there are no extras, or the key is missing, the activity keeps its current value,
        // which by default is the empty string.
        target.entity = if (target.intent.extras == null) {
            target.entity
        } else {
            target.intent.extras!!.getString("entity", target.entity)
        }
    }
}
