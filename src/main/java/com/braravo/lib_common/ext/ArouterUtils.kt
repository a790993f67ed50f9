/*
 * Wraps ARouter to build a Postcard for a route path before navigation.
 */
package com.braravo.lib_common.ext

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 构建指定路由的 Postcard
 */
fun withValueActivity(path: String): Postcard {
    return ARouter.getInstance().build(path)
}
