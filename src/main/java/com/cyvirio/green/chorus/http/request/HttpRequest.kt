package com.cyvirio.green.chorus.http.request

/** A request of the app's second HTTP stack, answering T. */
open class HttpRequest<T>(val path: String)
