/*
 * Parcelable holder pairing a login token with optional user info.
 */
package com.braravo.data.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MineUserInfoEntity @JvmOverloads constructor(
    var token: String = "",
    var userInfo: UserInfoEntity? = null
) : Parcelable
