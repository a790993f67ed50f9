/*
 * ARouter passes the activity to inject, which casts target to MainActivity, so any other object
 * throws. It then copies the launching intent's boolean extra "open" into the open field, and
 * keeps the field's current value when the extra is absent.
 */
package com.cyvirio.green.chorus

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MainActivity = target as MainActivity
        substitute.open = substitute.intent.getBooleanExtra("open", substitute.open)
    }
}
