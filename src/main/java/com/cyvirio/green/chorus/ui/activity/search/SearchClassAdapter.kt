/*
 * Shows each search category as a row with its title. The row's background is tinted when isSelect
 * is true and white otherwise.
 */
package com.cyvirio.green.chorus.ui.activity.search

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.SearchClassItemBinding
import com.braravo.lib_common.adapter.brvah.BaseAdapter

class SearchClassAdapter :
    BaseAdapter<SearchClassEntity, BaseDataBindingHolder<SearchClassItemBinding>>(R.layout.search_class_item) {
    override fun convert(
        holder: BaseDataBindingHolder<SearchClassItemBinding>,
        item: SearchClassEntity
    ) {
        holder.dataBinding?.apply {
            tvClassName.text = item.title
            // Both branches set a background, so a recycled row that was selected loses its tint.
            llLayout.setBackgroundResource(
                when (item.isSelect) {
                    true -> R.color.color_0e632b_20
                    else -> R.color.white
                }
            )
            executePendingBindings()
        }
    }
}
