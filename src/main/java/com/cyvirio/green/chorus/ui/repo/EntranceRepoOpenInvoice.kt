/*
 * Hands the map to openInvoiceApi as is and returns its String Result unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

suspend fun openInvoice(map: Map<String, Any?>): Result<String> =
        openInvoiceApi(map)
