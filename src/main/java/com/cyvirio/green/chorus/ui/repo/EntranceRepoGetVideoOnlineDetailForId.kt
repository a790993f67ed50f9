/*
 * Forwards the id unchanged to getVideoOnlineDetailForIdApi, returning its paged VideoListEntity
 * Result with no added handling.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.activity.video.VideoListEntity
import com.braravo.network.entity.PageList

suspend fun getVideoOnlineDetailForId(id: String): Result<PageList<VideoListEntity>> =
        getVideoOnlineDetailForIdApi(id)
