/*
 * Suspending wrapper that forwards id to getAudioDetailForIdApi and returns its Result, a PageList
 * of AudioListEntity items, unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.activity.audio.AudioListEntity
import com.braravo.network.entity.PageList

/**
 * 播放音频，传入品种id，返回对应音频列表
 */
suspend fun getAudioDetailForId(id: String): Result<PageList<AudioListEntity>> {
    return getAudioDetailForIdApi(id)
}
