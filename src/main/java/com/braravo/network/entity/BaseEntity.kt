/*
 * Wraps a Gson-parsed response (code, success, result, message) with a load state and a throwable
 * that app code sets.
 */
package com.braravo.network.entity

import com.google.gson.annotations.SerializedName

class BaseEntity<T> {
    @SerializedName("code")
    var errorCode: Int = 200

    @SerializedName("success")
    var success: Boolean = true

    @SerializedName(value = "result")
    var data: T? = null

    @SerializedName("message")
    var errorMsg: String? = null
        get() {
            return field ?: ""
        }
        set(value) {
            field = value ?: ""
        }

    var dataStatus: DataStatus? = null

    var error: Throwable? = null

    /**
     * Both conditions must hold, and the defaults 200 and true make a new instance succeed.
     */
    val isSuccess get() = errorCode == 200 && success


}
