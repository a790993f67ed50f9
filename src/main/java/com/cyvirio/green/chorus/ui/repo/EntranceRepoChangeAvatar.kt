/*
 * Suspending wrapper that passes the avatar string to changeAvatarApi and returns its Result
 * unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

/**
 * 修改头像
 */
suspend fun changeAvatar(avatar: String): Result<String> {
    return changeAvatarApi(avatar)
}
