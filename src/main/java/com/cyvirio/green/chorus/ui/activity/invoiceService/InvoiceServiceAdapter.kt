/*
 * Binds each InvoiceServiceEntity to a paged, lifecycle-aware list row that shows its format icon,
 * format, purchase time, price and selection state.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService

import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.InvoiceServiceItemBinding
import com.braravo.lib_common.adapter.brvah.PageAdapterRxjava
import com.braravo.lib_common.helper.ImageLoaderHelper

class InvoiceServiceAdapter (
    lifecycleOwner: LifecycleOwner

) : PageAdapterRxjava<InvoiceServiceEntity, BaseDataBindingHolder<InvoiceServiceItemBinding>>(
    lifecycleOwner, layoutResId = R.layout.invoice_service_item
) {

    init {
        // Registering ivSel sends its taps to the fragment's child-click listener, which toggles
        // the item's selection.
        addChildClickViewIds(R.id.ivSel)
    }

    override fun convert(
        holder: BaseDataBindingHolder<InvoiceServiceItemBinding>,
        item: InvoiceServiceEntity
    ) {
        holder.dataBinding?.data = item
        holder.dataBinding?.let { ImageLoaderHelper.getInstance().load(context, item.getGetIcon(), it.ivType) }
        holder.dataBinding?.tvType?.text = "格式: ${item.spGs}"
        holder.dataBinding?.tvBuyTime?.text = "购买时间: ${item.createTime}"
        // A null spPrice is shown as "0.0" after the currency prefix from getRMB.
        val money = item.spPrice ?: "0.0"
        holder.dataBinding?.tvMoney?.text = "${getRMB()}$money"
        // The selection image is redrawn from isSel on every bind, so a toggled item only updates
        // once its row is bound again.
        holder.dataBinding?.ivSel?.setImageResource(if (item.isSel)R.drawable.ic_sel_green else R.drawable.ic_unselect_green)
        holder.dataBinding?.executePendingBindings()

    }
}
