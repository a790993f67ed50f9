/*
 * Reads the "entity" int extra from the launching intent into InvoiceServiceActivity.entity and
 * keeps the field's existing value when the extra is missing; the target must be that activity or
 * the cast throws.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InvoiceServiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InvoiceServiceActivity
        substitute.entity = substitute.intent.getIntExtra("entity", substitute.entity)

    }



}
