/*
 * Passes phone, code and smscode in that order to loginApi, returning its Result unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

import com.braravo.data.bean.MineUserInfoEntity

suspend fun login(phone: String, code: String, smscode: String): Result<MineUserInfoEntity> =
        loginApi(phone, code, smscode)
