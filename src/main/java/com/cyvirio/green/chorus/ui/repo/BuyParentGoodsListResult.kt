/*
 * Suspends while forwarding spType, keyword and spLm unchanged to getBuyParentGoodsListApi,
 * returning its paged Result with no added handling.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.activity.spectrometerSearch.SpectrometerSearchEntity
import com.braravo.network.entity.PageList

suspend fun buyParentGoodsListResult(spType: String, keyword: String, spLm: String): Result<PageList<SpectrometerSearchEntity>> =
    getBuyParentGoodsListApi(spType, keyword, spLm)
