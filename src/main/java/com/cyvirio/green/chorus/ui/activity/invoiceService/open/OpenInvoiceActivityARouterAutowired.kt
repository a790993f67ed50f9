/*
 * Copies the launching intent's "entity" string extra into OpenInvoiceActivity.entity.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService.open

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public open class `OpenInvoiceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OpenInvoiceActivity
    // If there are no extras or no such key, the field keeps its current value, which is the empty
    // string by default.
    substitute.entity = substitute.intent.extras?.getString("entity") ?: substitute.entity
  }
}
