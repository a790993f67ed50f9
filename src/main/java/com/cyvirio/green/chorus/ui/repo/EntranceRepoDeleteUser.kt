/*
 * Suspending wrapper that takes no arguments and returns deleteUserApi's Result unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

/**
 * 删除用户
 */
suspend fun deleteUser(): Result<String> {
    return deleteUserApi()
}
