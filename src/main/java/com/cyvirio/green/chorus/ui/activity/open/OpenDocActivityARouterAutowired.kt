/*
 * Injects OpenDocActivity.entity from the intent's "entity" Serializable extra. The target must be
 * an OpenDocActivity, or the cast throws. A missing extra leaves entity null.
 */
package com.cyvirio.green.chorus.ui.activity.open

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `OpenDocActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OpenDocActivity
    substitute.entity = substitute.intent.getSerializableExtra("entity") as DownloadFileEntity?
  }
}
