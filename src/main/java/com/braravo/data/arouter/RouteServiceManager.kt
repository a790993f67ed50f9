/*
 * Looks up ARouter provider services either by route path or by interface class. An empty path or
 * any exception during lookup yields null instead of propagating.
 */
package com.braravo.data.arouter

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils

object RouteServiceManager {

    /**
     * 通过路由路径获取路由服务，路径为空或获取失败时返回null
     */
    fun <T : IProvider> provide(path: String): T? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        return try {
            // Only the cast to IProvider is checked here; the cast to T is unchecked, so a wrong T
            // fails at the caller.
            ARouter.getInstance().build(path).navigation() as IProvider as T
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T : IProvider> provide(clz: Class<T>): T? {
        return try {
            ARouter.getInstance().navigation(clz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
