/*
 * Suspending wrapper that takes no arguments and returns getBannerListApi's PicConfigEntity Result
 * unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.entity.PicConfigEntity

/**
 * 获取banner
 */
suspend fun getBannerList(): Result<PicConfigEntity> {
    return getBannerListApi()
}
