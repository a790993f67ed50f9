/*
 * Sets out what the HTTP settings plug in: a server gives the base host and a body encoding
 * strategy. An interceptor receives each request together with its mutable params and headers
 * maps, so it adds entries in place.
 */
package com.cyvirio.green.chorus.http.config

/** The server requests go to, and how their bodies are encoded. */
interface IRequestServer {
    fun getHost(): String
    fun getBodyType(): IRequestBodyStrategy
}

/** How a request body is encoded. */
interface IRequestBodyStrategy

/** Adds shared parameters and headers to each request. */
interface IRequestInterceptor {
    fun interceptArguments(
        httpRequest: com.cyvirio.green.chorus.http.request.HttpRequest<*>,
        params: com.cyvirio.green.chorus.http.model.HttpParams,
        headers: com.cyvirio.green.chorus.http.model.HttpHeaders
    )
}
