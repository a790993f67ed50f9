/*
 * One StubServer serves the whole test JVM: the object's first access starts it and sets
 * chorus.baseUrl, and later accesses share it.
 */
package com.cyvirio.green.chorus

import stubserver.StubServer

/**
 * The stand-in backend, started once on a free port of 127.0.0.1; the system property chorus.baseUrl
 * points the app's requests (rxhttp.wrapper.param.RxHttp) at it.
 */
object TestBackend {
    val server: StubServer = StubServer.start(0).also { System.setProperty("chorus.baseUrl", it.baseUrl()) }
}
