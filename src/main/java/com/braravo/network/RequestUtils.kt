/*
 * Builds RxHttp requests for JSON POST, form POST, GET and form DELETE. It attaches an optional
 * parameter map, switches the response decoder with open, and returns an Await parsed into T with
 * a 15000 ms timeout. The entry functions only choose the request kind and hand off to params,
 * formParams or getParams. The file-level opt-in covers typeOf<T>().javaType, which passes the
 * full generic type of T to the parser.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.braravo.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.async
import rxhttp.timeout
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpFormParam
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.param.RxHttpNoBodyParam

/**
 * T is reified so that its type, including generic arguments, reaches wrapResponseParser.
 */
suspend inline fun <reified T : Any>postJsonAwaitResult(url: String, map: MutableMap<String, Any>? = null, open: Boolean = true):Await<T>{
    return params(RxHttp.postJson(url), map, open)
}

/**
 * Builds the same postJson request through the same params chain as postJsonAwaitResult.
 */
suspend inline fun <reified T : Any>postJsonNoEncryptAwaitResult(url: String, map: MutableMap<String, Any>? = null, open: Boolean = true):Await<T>{
    return params(RxHttp.postJson(url), map, open)
}
suspend inline fun <reified T : Any>postFormAwaitResult(url: String, map: MutableMap<String, Any>? = null, open: Boolean = true):Await<T>{
    return formParams(RxHttp.postForm(url), map, open)
}

suspend inline fun <reified T : Any>getAwaitResult(url: String, map: MutableMap<String, Any>? = null, open: Boolean = true):Await<T>{
    return getParams(RxHttp.get(url), map, open)
}

/**
 * Sends DELETE with form parameters through formParams, so it shares the 15 s timeout.
 */
suspend inline fun <reified T : Any>deleteAwaitResult(url: String, map: MutableMap<String, Any>? = null, open: Boolean = true):Await<T>{
    return formParams(RxHttp.deleteForm(url), map, open)
}

/**
 * Suspends until the parsed result arrives and rethrows any failure, unlike tryAwait below.
 */
suspend fun <T> await(postForm: Await<T>): T = postForm.await()

//发起网络请求并等待响应，可捕获异常
suspend inline fun <T> tryAwait(postForm: Await<T>) = postForm.tryAwait()

//发起网络请求，返回协程Deferred对象
suspend inline fun <T> async(postForm: Await<T>, scope: CoroutineScope): Deferred<T> {
    return postForm.async(scope)
}

//配置请求参数，返回超时时间为15秒的Await对象
inline fun <reified T : Any> formParams(postForm: RxHttpFormParam, map: MutableMap<String, Any>? = null, open: Boolean = true): Await<T> = postForm.setDecoderEnabled(open).addAll(map).toAwait(BaseRxHttp.wrapResponseParser<T>(typeOf<T>().javaType)).timeout(15000L)

//配置请求参数，返回超时时间为15秒的Await对象
inline fun <reified T : Any> params(postForm: RxHttpJsonParam, map: MutableMap<String, Any>? = null, open: Boolean = true): Await<T> = postForm.setDecoderEnabled(open).addAll(map).toAwait(BaseRxHttp.wrapResponseParser<T>(typeOf<T>().javaType)).timeout(15000L)

//配置请求参数，返回超时时间为15秒的Await对象
inline fun <reified T : Any> getParams(getForm: RxHttpNoBodyParam, map: MutableMap<String, Any>? = null, open: Boolean = true): Await<T> = getForm.setDecoderEnabled(open).addAll(map).toAwait(BaseRxHttp.wrapResponseParser<T>(typeOf<T>().javaType)).timeout(15000L)
