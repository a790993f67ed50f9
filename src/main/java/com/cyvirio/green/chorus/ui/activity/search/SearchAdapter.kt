/*
 * Binds paged goods search results into data-bound rows. The binding gets the whole entity, and
 * the adapter then sets up to two label chips and the like icon by hand. The like icon is
 * registered as a child click target, so taps on it go to the adapter's child click listener.
 */
package com.cyvirio.green.chorus.ui.activity.search

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.GoodsItemBinding
import com.cyvirio.green.chorus.ui.entity.GoodsItemEntity
import com.braravo.lib_common.adapter.brvah.PageAdapterRxjava

class SearchAdapter(lifecycleOwner: LifecycleOwner) :
    PageAdapterRxjava<GoodsItemEntity, BaseDataBindingHolder<GoodsItemBinding>>(lifecycleOwner, R.layout.goods_item) {

    init {
        addChildClickViewIds(R.id.ivLike)
    }

    override fun convert(holder: BaseDataBindingHolder<GoodsItemBinding>, item: GoodsItemEntity) {
        holder.dataBinding?.apply {
            data = item

            // spSign is split on semicolons and blank parts are dropped, so "new;;hot;" gives
            // [new, hot] and shows both chips; any third label is not shown.
            val labels = when {
                item.spSign.isNullOrBlank() -> ArrayList<String>()
                else -> item.spSign!!.split(";").filter { it.isNotBlank() }
            }
            // With no labels both label views are hidden, so a reused row shows none.
            rbSign1.visibility = if (labels.isNotEmpty()) View.VISIBLE else View.GONE
            rbSign2.visibility = if (labels.size >= 2) View.VISIBLE else View.GONE

            if (labels.isNotEmpty()) {
                rbSign1.text = labels[0]
                if (labels.size >= 2)
                    rbSign2.text = labels[1]
            }

            holder.setImageResource(
                R.id.ivLike, when (item.isSelected()) {
                    true -> R.drawable.ic_like_sel
                    else -> R.drawable.ic_like_unsel
                }
            )

            // Flushes the bindings now, so the row draws with this item right away.
            executePendingBindings()
        }
    }

}
