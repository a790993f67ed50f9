/*
 * Binds each popular-goods item to its grid cell through data binding. It also gives the image a
 * height from the screen width, so that two cells fit side by side.
 */
package com.cyvirio.green.chorus.ui.fragment.home

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.HomeItemRlvItemBinding
import com.braravo.lib_common.adapter.brvah.BaseAdapter

class HomeItemAdapter: BaseAdapter<HomeItemEntity, BaseDataBindingHolder<HomeItemRlvItemBinding>>(
    R.layout.home_item_rlv_item
) {
    override fun convert(holder: BaseDataBindingHolder<HomeItemRlvItemBinding>, item: HomeItemEntity) {
        holder.dataBinding?.run {
            ivPic.layoutParams = ivPic.layoutParams.apply {
                // The height is half of what is left of the screen width after 45dp. For example,
                // 1080px minus 135px (45dp at density 3) gives 945, halved to 472px.
                height = (ScreenUtils.getScreenWidth()- SizeUtils.dp2px(45f))/2
            }
            data = item
            // The binding is applied now, so a recycled cell shows the new item at once.
            executePendingBindings()
        }
    }

    private fun getBgColor(pos:Int):Int{
        return when (pos.rem(4)){
            0->R.color.color_fffff5
            1->R.color.color_f2fcf2
            2->R.color.color_eaeff8
            3->R.color.color_fffaf8
            else->R.color.color_eaeff8
        }
    }
}
