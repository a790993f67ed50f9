/*
 * Posts blocks to the main thread through one lazily made handler; the Java-named overloads let
 * callers pass the receiver as an argument.
 */
package com.braravo.lib_common.util

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs the block on the main thread, with the receiver as its receiver. */
fun <T> T.ktxRunOnUi(block: T.() -> Unit) {
    // Always queued, even when called on the main thread, so the block runs after the caller
    // returns.
    mainHandler.post { block() }
}

@JvmName("ktxRunOnUiWith")
fun <T> ktxRunOnUi(receiver: T, block: T.() -> Unit) = receiver.ktxRunOnUi(block)

/** Runs the block on the main thread after the delay (ms). */
fun <T> T.ktxRunOnUiDelay(delayMillis: Long, block: T.() -> Unit) {
    mainHandler.postDelayed({ block() }, delayMillis)
}

@JvmName("ktxRunOnUiDelayWith")
fun <T> ktxRunOnUiDelay(receiver: T, delayMillis: Long, block: T.() -> Unit) = receiver.ktxRunOnUiDelay(delayMillis, block)
