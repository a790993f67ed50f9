/*
 * Renders each video entry as a numbered row with a status label, highlighting the selected one.
 */
package com.cyvirio.green.chorus.ui.activity.detail

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.GoodsDetailRlvItemBinding
import com.cyvirio.green.chorus.ui.activity.video.VideoListEntity
import com.braravo.lib_common.adapter.brvah.BaseAdapter

class GoodsDetailAdapter: BaseAdapter<VideoListEntity, BaseDataBindingHolder<GoodsDetailRlvItemBinding>>(R.layout.goods_detail_rlv_item) {
    override fun convert(holder: BaseDataBindingHolder<GoodsDetailRlvItemBinding>, item: VideoListEntity) {
        val binding = holder.dataBinding
        if (binding != null) {
            // Checks run in order, so an item for which isMvFree() holds gets the first label even
            // if it is also free or purchased.
            val statusLabel:String = if(item.isMvFree()) "(会员专属)" else if(item.isFree()) "(免费)" else if(item.isPurchased()) "(已购买)" else "(在线收费)"

            // Position 0 shows as "1.", then name and label.
            binding.title.text = "${holder.layoutPosition + 1}.${item.mvName}${statusLabel}"

            binding.layout.setBackgroundResource(if (item.selected) R.color.color_0e632b else R.color.white)
            binding.title.setTextColor(if (item.selected) ColorUtils.getColor(R.color.white) else ColorUtils.getColor(R.color.color_333333))

            // Applies pending binding changes now rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
