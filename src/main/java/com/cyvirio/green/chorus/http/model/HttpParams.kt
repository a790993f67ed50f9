/*
 * Mutable maps that keep insertion order, for request parameters (values may be null) and headers
 * (values may not), plus the two body encodings a server can choose.
 */
package com.cyvirio.green.chorus.http.model

import com.cyvirio.green.chorus.http.config.IRequestBodyStrategy

/** A request's parameters. */
class HttpParams {
    val params = LinkedHashMap<String, Any?>()
}

/** A request's headers. */
class HttpHeaders {
    val headers = LinkedHashMap<String, String>()
}

enum class RequestBodyType : IRequestBodyStrategy {
    FORM, JSON
}
