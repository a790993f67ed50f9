/*
 * Binds WordListEntity rows into word_list_item for a paged list. init registers five child views
 * for click callbacks. convert sets the bound item, the format label and the price text, then runs
 * the pending bindings so the row is filled at once.
 */
package com.cyvirio.green.chorus.ui.activity.word

import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.WordListItemBinding
import com.braravo.lib_common.adapter.brvah.PageAdapterRxjava

class WordListAdapter(lifecycleOwner: LifecycleOwner) :
    PageAdapterRxjava<WordListEntity, BaseDataBindingHolder<WordListItemBinding>>(
        lifecycleOwner,
        R.layout.word_list_item
    ) {


    init {
        addChildClickViewIds(
            R.id.tvAddShopCart,
            R.id.tvBuy,
            R.id.tvDownload,
            R.id.tvIntroduction,
            R.id.ivOpen
        )
    }

    override fun convert(holder: BaseDataBindingHolder<WordListItemBinding>, item: WordListEntity) {
        holder.dataBinding?.apply {
            data = item
            tvType.text = "格式: ${item.docGe}"//文件类型
            //价格相关变化
            tvMoney.text = when {
                item.isFree() -> "免费"
                item.isPurchased() -> "已购买"
                else -> "¥${item.docPrice}"
            }

            this.executePendingBindings()
        }
    }
}
