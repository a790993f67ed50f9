/*
 * Fills GoodsDetailActivity.entity from the serializable "entity" intent extra when ARouter
 * injects the activity. A missing extra leaves entity null, and an extra of another type fails the
 * cast.
 */
package com.cyvirio.green.chorus.ui.activity.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvirio.green.chorus.ui.entity.GoodsItemEntity

class `GoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GoodsDetailActivity
    substitute.entity = substitute.intent.getSerializableExtra("entity") as GoodsItemEntity?
  }
}
