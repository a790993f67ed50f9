/*
 * Pages video entries into data-binding rows, tied to a LifecycleOwner. It writes a fixed format
 * label and a price label, and it forwards taps on five buttons as child clicks.
 */
package com.cyvirio.green.chorus.ui.activity.video

import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.VideoListItemBinding
import com.braravo.lib_common.adapter.brvah.PageAdapterRxjava

class VideoListAdapter(lifecycleOwner: LifecycleOwner) :
    PageAdapterRxjava<VideoListEntity, BaseDataBindingHolder<VideoListItemBinding>>(
        lifecycleOwner,
        R.layout.video_list_item
    ) {

    init {
        // Only these five view ids are reported to the child-click listener; any new button in
        // video_list_item must be added here to be reported.
        addChildClickViewIds(
            R.id.tvAddShopCart,
            R.id.tvBuy,
            R.id.tvDownload,
            R.id.tvIntroduction,
            R.id.ivOpen
        )

    }

    override fun convert(
        holder: BaseDataBindingHolder<VideoListItemBinding>,
        item: VideoListEntity
    ) {
        holder.dataBinding?.apply {
            data = item
            tvType.text="格式: mp4"
            // The checks run in order, so a video that is free shows 免费 even if it is bought.
            // Otherwise a bought one shows 已购买, and the rest show the raw Double, e.g. mvPrice 9.9
            // gives ¥9.9.
            tvMoney.text =
                if (item.isFree()) "免费" else if (item.isPurchased()) "已购买" else "¥${item.mvPrice}"
            executePendingBindings()
        }
    }


}
