/*
 * Holds a flat record of account and profile fields as one mutable value that Android components
 * can pass to each other through a Parcel.
 */
package com.braravo.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The generated Parcelable code covers only the primary constructor properties, so each field
 * listed here is written and restored. Because every parameter has a default, the class can be
 * built with no arguments: nullable strings start empty and the Int fields start at zero.
 */
@Parcelize
data class UserInfoEntity(
        var activitiSync: Int = 0,
        var avatar: String? = "",
        var birthday: String? = "",
        var clientId: String? = "",
        var createBy: String? = "",
        var createTime: String? = "",
        var delFlag: Int = 0,
        var departIds: String? = "",
        var email: String? = "",
        var homePath: String? = "",
        var id: String? = "",
        var isMember: String? = "",
        var nickName: String? = "",
        var nickNameCopy: String? = "",
        var orgCode: String? = "",
        var orgCodeTxt: String? = "",
        var phone: String? = "",
        var post: String? = "",
        var realname: String? = "",
        var relTenantIds: String? = "",
        var sex: String? = "",
        var status: Int = 0,
        var telephone: String? = "",
        var unionId: String? = "",
        var updateBy: String? = "",
        var updateTime: String? = "",
        var userIdentity: String? = "",
        var username: String? = "",
        var memberExpireTime: String? = "",
        var memberStartTime: String? = "",
        var workNo: String? = ""
):Parcelable
