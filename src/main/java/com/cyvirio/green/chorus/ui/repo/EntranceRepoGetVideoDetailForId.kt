/*
 * Forwards the id unchanged to getVideoDetailForIdApi and returns its paged VideoListEntity Result
 * as is.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.activity.video.VideoListEntity
import com.braravo.network.entity.PageList

suspend fun getVideoDetailForId(id: String): Result<PageList<VideoListEntity>> =
        getVideoDetailForIdApi(id)
