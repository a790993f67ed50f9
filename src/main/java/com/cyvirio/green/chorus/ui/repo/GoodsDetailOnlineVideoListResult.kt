/*
 * Forwards spId to getGoodsDetailOnlineVideoListApi and hands back its paged video Result
 * untouched, with no extra handling.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.activity.video.VideoListEntity
import com.braravo.network.entity.PageList

suspend fun goodsDetailOnlineVideoListResult(spId: String): Result<PageList<VideoListEntity>> = getGoodsDetailOnlineVideoListApi(spId)
