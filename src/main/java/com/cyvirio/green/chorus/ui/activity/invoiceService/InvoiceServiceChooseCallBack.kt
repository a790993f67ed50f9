/*
 * Lets the list fragment pass its current items back to the host.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService

interface InvoiceServiceChooseCallBack {
    fun onChooseCallBack(list:MutableList<InvoiceServiceEntity>)
}
