/*
 * Turns any Throwable from a request into an integer code and a Chinese user-facing message. The
 * code is the HTTP status of an RxHttp status exception, or the numeric text of an RxHttp parse
 * error, and is -1 in every other case. The message is picked by exception type, and for an
 * unknown host it depends on connectivity at the moment it is read. A 401 status is read as an
 * expired token and gets an empty message, so StateObserver shows no snackbar for it.
 */
package com.braravo.network.exception

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException

import java.io.NotSerializableException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.TimeoutCancellationException

import org.json.JSONException

import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

/**
 * HTTP status for an expired login token; errorMsg and StateObserver both branch on it.
 */
const val tokenExpired: Int = 401

/**
 * 错误码：http状态错误码，或解析异常中的业务错误码，否则为 -1
 */
val Throwable.errorCode: Int
    get() {
        return when (this) {
            is HttpStatusCodeException ->
                statusCode
            is ParseException -> {
                // A non-numeric business code such as "E01" gives -1 instead of throwing.
                errorCode.toIntOrNull() ?: -1
            }
            else -> -1
        }
    }

/** errorCode, in the function forms that the list screens call. */
@JvmName("errorCodeOf")
fun Throwable.getErrorCode(): Int = errorCode

/**
 * The errorCode getter and both functions would each compile to a static getErrorCode(Throwable)
 * in this file's class, so the JvmName values keep the JVM signatures apart.
 */
@JvmName("errorCodeOfThrowable")
fun getErrorCode(e: Throwable): Int = e.errorCode

/**
 * 错误信息
 */
val Throwable.errorMsg: String
    get() = when (this) {
        is UnknownHostException -> {
            if (!NetworkUtils.isConnected()) {
                "当前无网络，请检查你的网络设置"
            } else {
                "网络连接不可用，请稍后重试！"
            }
        }
        is SocketTimeoutException, is TimeoutException, is TimeoutCancellationException -> "网络连接超时,请稍后再试"

        is ConnectException -> "网络不给力，请稍候重试！"
        is HttpStatusCodeException -> if (errorCode != tokenExpired) "Http状态码异常 $message" else ""

        is JsonSyntaxException, is JsonParseException, is JSONException,
        is JsonSerializer<*>, is NotSerializableException,
        is android.net.ParseException -> "数据解析失败,请检查数据是否正确"

        is ClassCastException -> "类型转换错误"

        is SSLHandshakeException -> "证书验证失败"

        is ParseException -> {
            // With a null message this falls back to the parse error's code text.
            message ?: errorCode
        }
        else -> {
            // toString falls back to the class name when there is no message.
            message ?: toString()
        }
    }
