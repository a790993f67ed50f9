/*
 * Copies the Int extra "entity" from the activity's launching intent into its `entity` field, and
 * keeps the field's current value when the extra is absent. The target must be an
 * InvoiceProgressActivity, or the cast throws ClassCastException.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InvoiceProgressActivity$$ARouter$$Autowired`: ISyringe {
        private var serializationService:SerializationService? = null
        override fun inject(target: Any?) {
            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

            val substitute = target as InvoiceProgressActivity
            substitute.entity = substitute.intent.getIntExtra("entity", substitute.entity)
        }
}
