/*
 * Tells DiffUtil how to compare InvoiceServiceEntity rows: two rows are the same item when their
 * getId() values are equal, and their contents match when isSel matches, so changes to any other
 * field do not cause a rebind.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

public class InvoiceServiceCallback extends DiffUtil.ItemCallback<InvoiceServiceEntity> {

    @Override
    public boolean areItemsTheSame(@NonNull InvoiceServiceEntity oldItem, @NonNull InvoiceServiceEntity newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull InvoiceServiceEntity oldItem, @NonNull InvoiceServiceEntity newItem) {
        return oldItem.isSel() == newItem.isSel();
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull InvoiceServiceEntity oldItem, @NonNull InvoiceServiceEntity newItem) {
        // A null payload means a changed row is rebound in full.
        return null;
    }
}
