/*
 * Route-argument injection for BaseActivity that copies the "jumpBundle" extra from the launching
 * intent into jumpBundle; ARouter runs it from the inject call in onCreate.
 */
package com.braravo.lib_common.base.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @Description: BaseActivity ARouter Autowired 参数注入
 */
class `BaseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // Any target that is not a BaseActivity makes this cast throw ClassCastException.
        val substitute = target as BaseActivity<*>
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A missing extra leaves jumpBundle null.
        substitute.jumpBundle = substitute.intent.getParcelableExtra<Bundle>("jumpBundle")
    }
}
