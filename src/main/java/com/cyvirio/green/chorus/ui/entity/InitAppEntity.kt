/*
 * Gson model of an app initialization response. It holds the app version details under app_version
 * and an integer is_gray flag, with each snake_case JSON key mapped to a camelCase property.
 */
package com.cyvirio.green.chorus.ui.entity

import com.google.gson.annotations.SerializedName

data class InitAppEntity(
    @SerializedName("app_version")
    var appVersion: AppVersion = AppVersion(),
    @SerializedName("is_gray")
    var isGray: Int = 0
){
    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor. Gson can use it,
     * and any key missing from the JSON keeps its default of an empty string or zero.
     */
    data class AppVersion(
        @SerializedName("create_time")
        var createTime: String = "",
        @SerializedName("desc")
        var desc: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("is_force")
        var isForce: Int = 0,
        @SerializedName("is_now")
        var isNow: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("url")
        var url: String = "",
        @SerializedName("version")
        var version: Int = 0
    )
}
