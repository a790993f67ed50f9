/*
 * Builds one set of settings for a second HTTP stack and publishes it app-wide. A caller starts
 * with with(client), chains the setters (each returns the same object), then calls into() to make
 * that object the one getInstance() returns. Until into() has run, getInstance() throws. A later
 * into() swaps in the whole new object rather than merging fields, and the fields can only be
 * changed through the setters.
 */
package com.cyvirio.green.chorus.http

import com.cyvirio.green.chorus.http.config.IRequestInterceptor
import com.cyvirio.green.chorus.http.config.IRequestServer
import com.cyvirio.green.chorus.uitls.RequestHandler
import okhttp3.OkHttpClient

/**
 * The settings of the app's second HTTP stack: client, server, handler, interceptor and retries.
 * into() makes them the ones in force (getInstance()).
 */
class EasyConfig private constructor(val client: OkHttpClient) {
    var isLogEnabled = false
        private set
    var server: IRequestServer? = null
        private set
    var handler: RequestHandler? = null
        private set
    var interceptor: IRequestInterceptor? = null
        private set
    /**
     * Stays zero unless setRetryCount is called; the setter stores the given Int as is, with no
     * range check.
     */
    var retryCount = 0
        private set

    fun setLogEnabled(enabled: Boolean) = apply { isLogEnabled = enabled }
    fun setServer(server: IRequestServer) = apply { this.server = server }
    fun setHandler(handler: RequestHandler) = apply { this.handler = handler }
    fun setInterceptor(interceptor: IRequestInterceptor) = apply { this.interceptor = interceptor }
    fun setRetryCount(count: Int) = apply { retryCount = count }

    fun into() {
        // Keeps a reference, so setter calls made after into() on this same object still show
        // through getInstance().
        instance = this
    }

    companion object {
        private var instance: EasyConfig? = null

        @JvmStatic
        fun with(client: OkHttpClient) = EasyConfig(client)

        @JvmStatic
        fun getInstance(): EasyConfig = instance ?: throw IllegalStateException("EasyConfig.into() was not called")
    }
}
