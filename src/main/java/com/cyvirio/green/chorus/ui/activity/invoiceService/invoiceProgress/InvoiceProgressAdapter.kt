/*
 * Paged adapter that registers a one-entry provider and a list provider, passing both the service
 * type and item type, and the list provider also the RecyclerView. Each row is routed by its
 * computed itemType, LIST or ONE, to the provider registered for that type.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.provider.ListItemProvider
import com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.provider.OneItemProvider
import com.braravo.lib_common.adapter.brvah.PageMultiProviderAdapterRxjava

class InvoiceProgressAdapter(
    lifecycleOwner: LifecycleOwner,
    val serviceType: Int,
    val itemType: Int,
    val mRecyclerView: RecyclerView
) : PageMultiProviderAdapterRxjava<InvoiceProgressEntity>(lifecycleOwner) {

    init {
        addItemProvider(OneItemProvider(serviceType, itemType))
        addItemProvider(ListItemProvider(serviceType, itemType, mRecyclerView))
    }

    override fun getItemType(data: List<InvoiceProgressEntity>, position: Int): Int {
        return data[position].itemType
    }


}
