/*
 * Injects route extras into OnlineDetailActivity: inject casts the target, reads its intent extras
 * and copies the "entity" string into id. The current id is kept when that key is missing, and
 * nothing changes when there are no extras.
 */
package com.cyvirio.green.chorus.ui.activity.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `OnlineDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OnlineDetailActivity
        substitute.apply {
            val extras = substitute.intent.extras
            if (extras == null) {
                return@apply
            }
            id = extras.getString("entity", id)
        }
    }
}
