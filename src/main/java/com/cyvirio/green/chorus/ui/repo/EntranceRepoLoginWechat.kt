/*
 * Passes the code straight to loginWechatApi and returns its MineUserInfoEntity Result unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

import com.braravo.data.bean.MineUserInfoEntity

suspend fun loginWechat(code: String): Result<MineUserInfoEntity> =
        loginWechatApi(code)
