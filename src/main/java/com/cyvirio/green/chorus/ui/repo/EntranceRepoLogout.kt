/*
 * Suspends on logoutApi and returns its String Result unchanged, adding no handling of its own.
 */
package com.cyvirio.green.chorus.ui.repo

suspend fun logout(): Result<String> =
        logoutApi()
