/*
 * Extension that returns the Result of sendSmsApi for the given mobile number unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

internal suspend fun EntranceRepo.sendSmsResult(mobile: String): Result<String> = sendSmsApi(mobile)
