/*
 * Forwards orderSpId to getSpMainIdByOnlineApi and returns its String Result unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

suspend fun spMainIdByOnlineResult(orderSpId: String): Result<String> = getSpMainIdByOnlineApi(orderSpId)
