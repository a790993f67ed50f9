/*
 * Binds each search result row: free badge, format text, icon and an action button. The button's
 * background and label depend on isOnline. llDownload is registered as a child click view, so taps
 * on it reach the activity's child-click listener instead of the row-click one.
 */
package com.cyvirio.green.chorus.ui.activity.spectrometerSearch

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.SpectrometerChildSearchItemBinding
import com.braravo.lib_common.adapter.brvah.BaseAdapter
import com.braravo.lib_common.helper.ImageLoaderHelper

class SpectrometerChildSearchAdapter :
    BaseAdapter<SpectrometerChildSearchEntity, BaseDataBindingHolder<SpectrometerChildSearchItemBinding>>(
        R.layout.spectrometer_child_search_item
    ) {
    init {
        addChildClickViewIds(R.id.llDownload)
    }

    override fun convert(
        holder: BaseDataBindingHolder<SpectrometerChildSearchItemBinding>,
        item: SpectrometerChildSearchEntity
    ) {
        holder.dataBinding?.run {
            setData(item)
            rbState.run {
                // isFree is compared as the string "1", and any other value hides the badge.
                // INVISIBLE keeps its layout space, so rows stay aligned.
                val isFree = item.isFree == "1"
                visibility = if (isFree) View.VISIBLE else View.INVISIBLE
            }
            tvType.text = "格式: ${item.spGs}"
            ImageLoaderHelper.getInstance()
                .load(context, item.getGetIcon(), ivType)
            val free = item.free
            val imageId = if (item.isOnline()) {
                R.drawable.bg_online_btn
            } else {
                R.drawable.bg_confirm_btn
            }
            val buy = if (item.isOnline()) {
                "在线"
            } else {
                "打开文件"
            }
            // This badge follows the boolean free field, not the isFree string that drives
            // rbState.
            rbPay.visibility = if (free) View.VISIBLE else View.INVISIBLE
            tvInfo.text = buy
            llDownload.setBackgroundResource(imageId)
            // Applies the data binding now so a recycled holder does not show the previous item's
            // values for a frame.
            executePendingBindings()
        }
    }



}
