/*
 * The EntranceRepo object exposes getBuyGoodsList, which forwards three strings to
 * getBuyGoodsListApi and returns its paged Result.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.activity.spectrometerSearch.SpectrometerChildSearchEntity
import com.braravo.network.entity.PageList

object EntranceRepo {

    /**
     * 获取商品列表
     */
    suspend fun getBuyGoodsList(spType: String, spName:String, spMainId: String): Result<PageList<SpectrometerChildSearchEntity>> {
        // All three parameters are Strings, so the order spType, spName, spMainId must match the
        // API call; a swap would still compile.
        return getBuyGoodsListApi(spType, spName, spMainId)
    }
}
