/*
 * Fills LoginActivity's path and bundle from its launching intent when ARouter injects it. Each
 * value is null when the intent lacks that extra.
 */
package com.cyvirio.green.chorus.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a LoginActivity; any other object makes this cast throw.
        val substitute: LoginActivity = target as LoginActivity
        // The route table and LoginInterceptor send DestinationPath / DestinationBundle.
        substitute.path = substitute.getIntent().getStringExtra("DestinationPath")
        substitute.bundle = substitute.getIntent().getBundleExtra("DestinationBundle")
    }
}
