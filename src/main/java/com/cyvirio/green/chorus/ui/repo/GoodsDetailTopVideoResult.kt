/*
 * Forwards spId to getGoodsDetailTopVideoApi and returns its single-item Result without any
 * change.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.activity.video.VideoListEntity

suspend fun goodsDetailTopVideoResult(spId: String): Result<VideoListEntity> = getGoodsDetailTopVideoApi(spId)
