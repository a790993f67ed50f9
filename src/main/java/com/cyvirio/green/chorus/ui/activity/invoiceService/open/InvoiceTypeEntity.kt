/*
 * Holds one invoice type option: its display title and its id.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService.open

data class InvoiceTypeEntity(val title:String,val id:String)
