/*
 * Passes straight through to getUserInfoApi, returning its UserInfoEntity Result unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

import com.braravo.data.bean.UserInfoEntity

suspend fun getUserInfo(): Result<UserInfoEntity> =
        getUserInfoApi()
