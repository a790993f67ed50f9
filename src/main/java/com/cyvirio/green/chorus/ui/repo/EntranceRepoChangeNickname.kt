/*
 * Suspending wrapper that passes the nickname to changeNicknameApi and returns its Result
 * unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

/**
 * 修改名字
 */
suspend fun changeNickname(nickname: String): Result<String> {
    return changeNicknameApi(nickname)
}
