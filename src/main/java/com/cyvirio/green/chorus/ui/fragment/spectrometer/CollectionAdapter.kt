/*
 * Binds each collected goods item to a data-bound row and registers the like icon as a child click
 * target, so a tap on that icon goes to the child-click listener rather than the row listener. The
 * item's spSign string is split on ";" and the first one or two parts fill the rbSign1 and rbSign2
 * labels.
 */
package com.cyvirio.green.chorus.ui.fragment.spectrometer

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.CollectionItemBinding
import com.cyvirio.green.chorus.ui.entity.GoodsItemEntity
import com.braravo.lib_common.adapter.brvah.PageAdapterRxjava

class CollectionAdapter(lifecycleOwner: LifecycleOwner) :
    PageAdapterRxjava<GoodsItemEntity, BaseDataBindingHolder<CollectionItemBinding>>(
        lifecycleOwner,
        R.layout.collection_item
    ) {
    init {
        addChildClickViewIds(R.id.ivLike)
    }

    override fun convert(holder: BaseDataBindingHolder<CollectionItemBinding>, item: GoodsItemEntity) {
        holder.dataBinding?.apply {
            setData(item)
            // Kotlin's split always returns at least one element, so rbSign1 is shown even for an
            // empty spSign, with empty text. For "a;b;c", rbSign1 shows "a", rbSign2 shows "b" and
            // "c" is dropped.
            val list = item.spSign.split(";")
            if (list.isNotEmpty()){
                rbSign1.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                rbSign2.visibility = if (list.size >= 2) View.VISIBLE else View.GONE
            }
            if (!list.isNullOrEmpty()){
                rbSign1.text = list[0]
                if (list.size >= 2){
                    rbSign2.text = list[1]
                }
            }
            // The like icon is set to the selected drawable on every row, whatever the item holds.
            holder.setImageResource(R.id.ivLike, R.drawable.ic_like_sel)
            executePendingBindings()
        }
    }
}
