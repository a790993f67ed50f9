/*
 * Returns getPlateInfoApi's Result directly, with no arguments, mapping or error handling.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.entity.PlateInfoEntity

suspend fun plateInfoResult(): Result<PlateInfoEntity> = getPlateInfoApi()
