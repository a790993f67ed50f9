/*
 * Binds each search result into a data-binding row, resizes its picture from the screen width and
 * reports taps on the download area as child clicks.
 */
package com.cyvirio.green.chorus.ui.activity.spectrometerSearch

import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.SpectrometerSearchItemBinding
import com.braravo.lib_common.adapter.brvah.BaseAdapter

class SpectrometerSearchAdapter: BaseAdapter<SpectrometerSearchEntity, BaseDataBindingHolder<SpectrometerSearchItemBinding>>(R.layout.spectrometer_search_item) {
    init {
        // Registers llDownload so a tap there reaches the adapter's child-click listener instead
        // of the row click.
        addChildClickViewIds(R.id.llDownload)
    }
    override fun convert(
        holder: BaseDataBindingHolder<SpectrometerSearchItemBinding>,
        item: SpectrometerSearchEntity
    ) {
        holder.dataBinding?.apply {
            //按屏幕宽度适配图片大小
            val params: ViewGroup.LayoutParams = ivPic.layoutParams
            // The picture height is half of the screen width minus 45dp; for example, a 1080px
            // screen at density 3 gives (1080 - 135) / 2 = 472px.
            params.height = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(45f))/2
            ivPic.layoutParams=params
            data = item
            executePendingBindings()
        }
    }
}
