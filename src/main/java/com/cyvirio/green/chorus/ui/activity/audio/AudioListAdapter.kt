/*
 * Binds each AudioListEntity to the audio list item layout and builds its format and price text.
 * It registers five child view ids so item child-click listeners fire for those buttons and the
 * expand icon.
 */
package com.cyvirio.green.chorus.ui.activity.audio

import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.AudioListItemBinding
import com.braravo.lib_common.adapter.brvah.PageAdapterRxjava

class AudioListAdapter(
    lifecycleOwner: LifecycleOwner) :
    PageAdapterRxjava<AudioListEntity, BaseDataBindingHolder<AudioListItemBinding>>(lifecycleOwner, R.layout.audio_list_item) {

    companion object {
        const val TAG = "AudioList"
    }

    private var isShowPop = false

    init {
        addChildClickViewIds(
            R.id.tvAddShopCart, R.id.tvBuy, R.id.tvDownload,R.id.tvIntroduction,R.id.ivOpen
        )
    }


    override fun convert(holder: BaseDataBindingHolder<AudioListItemBinding>, item: AudioListEntity) {
        holder.dataBinding?.run {
            data = item
            tvType.text = "格式: mp3"
            // Free is checked first, so an item that is both free and bought shows the free label;
            // otherwise videoPrice 9.9 shows "¥9.9".
            tvMoney.text = if (item.isFree)"免费"else if (item.isPurchased)"已购买" else "¥${item.videoPrice}"
            // Applies the bindings now, not on the next frame, so the recycled row shows this
            // item's data immediately.
            executePendingBindings()
        }
    }

}
