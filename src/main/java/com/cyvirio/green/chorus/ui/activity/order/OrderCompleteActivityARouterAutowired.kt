/*
 * Copies the intent's "entity" string extra into OrderCompleteActivity.entity when ARouter calls
 * inject on that activity.
 */
package com.cyvirio.green.chorus.ui.activity.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderCompleteActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    public override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: OrderCompleteActivity = target as OrderCompleteActivity
        // Keeps the current value when the intent has no extras or no "entity" key; the cast above
        // throws for any other target type.
        substitute.entity =
            if (null == substitute.getIntent().getExtras()) substitute.entity else substitute.getIntent()
                .getExtras()!!.getString("entity", substitute.entity)
    }
}
