package com.cyvirio.green.chorus.ui.repo

/**
 * Hands the map to openPowerOfAttorneyApi as is and returns its String Result unchanged.
 */
suspend fun openPowerOfAttorney(map: Map<String, Any?>): Result<String> =
        openPowerOfAttorneyApi(map)
