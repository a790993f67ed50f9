/*
 * Lists the audios of one work, paging them from /musicApi/listSpVideoByMainId with the work's id
 * sent as musicSpId, and routes each row's button taps. Buying takes two steps. A tap stores the
 * row in buyEntity and asks the view model for an order. When buyNowEvent delivers the order, the
 * stored audio and the order are merged into a ConfirmOrderEntity and sent as JSON under "entity"
 * to /spectrometer/ConfirmOrderActivity. Adding to the cart ends in a toast when
 * addToShopCartEvent reports success.
 */
package com.cyvirio.green.chorus.ui.activity.audio

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.AudioListItemBinding
import com.cyvirio.green.chorus.ui.activity.order.ConfirmOrderEntity
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_AUDIO
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.lib_common.adapter.brvah.PageAdapterRxjava
import com.braravo.lib_common.base.activity.BaseRefreshListActivity
import com.braravo.lib_common.ext.jsonToString
import com.braravo.lib_common.ext.setNbOnItemChildClickListener
import com.braravo.network.livedata.StateObserver

/**
 * A work's audios (/detail/AudioListActivity, extra "entity" = the work's id), paged, with each row's
 * intro, open, download, cart and buy buttons.
 */
class AudioListActivity : BaseRefreshListActivity<OrderViewModel, AudioListItemBinding, AudioListEntity>() {

    /**
     * A missing extra becomes an empty id, which is still posted as musicSpId.
     */
    private val workId by lazy { intent.getStringExtra("entity") ?: "" }

    //购买中的音频
    private var buyEntity: AudioListEntity? = null

    override fun getAdapter(): PageAdapterRxjava<AudioListEntity, BaseDataBindingHolder<AudioListItemBinding>> =
        AudioListAdapter(this)

    override fun processLogic(savedInstanceState: Bundle?) {
        super.processLogic(savedInstanceState)
        setTitle("音频列表")
        baseAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AudioListEntity
            // Download and open are for free or bought audios; others go to buying.
            val owned = item.isFree || item.isPurchased
            // Branches are tried in order, so intro and cart work whatever the ownership. Anything
            // else, including a download or open tap on an audio that is neither free nor bought,
            // falls through to buying. For example, a paid, unbought row's download tap calls
            // buyNow instead of downloading. For owned audios, open passes autoDownload true and
            // download passes false; both name the file after the audio plus .mp3.
            when {
                view.id == R.id.tvIntroduction -> JumpUtils.moveToDetail(GOODS_TYPE_AUDIO, "", item.videoName, item.id, item.id)
                view.id == R.id.tvAddShopCart -> mViewModel.addAudioToShopCart(item.id)
                (view.id == R.id.tvDownload || view.id == R.id.ivOpen) && owned -> JumpUtils.moveToDownloadFile(
                    12, item.id, "${item.videoName}.mp3", item.video, item.videoPic,
                    item.fileSize, item.hideAd, autoDownload = view.id == R.id.ivOpen
                )
                else -> {
                    // Kept for the buyNowEvent observer, which needs the audio's price, name and
                    // files. A newer buy tap overwrites it, so an order is always paired with the
                    // last tapped row.
                    buyEntity = item
                    mViewModel.buyNow(item.id, GOODS_TYPE_AUDIO)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        baseAdapter.postData("/musicApi/listSpVideoByMainId", mutableMapOf("musicSpId" to workId))
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.buyNowEvent.observe(this, object : StateObserver<ConfirmOrderSubmitEntity>(binding.layout) {
            override fun onDataChange(data: ConfirmOrderSubmitEntity?) {
                // Without a stored audio or order data nothing opens. buyEntity is not cleared
                // afterwards, so a later event reuses the last audio.
                val audio = buyEntity ?: return
                data ?: return
                withValueActivity("/spectrometer/ConfirmOrderActivity").withString("entity", ConfirmOrderEntity().apply {
                    id = data.id
                    price = audio.videoPrice
                    title = audio.videoName
                    spSign = audio.videoSign
                    pic = audio.videoPic
                    file = audio.video
                    // Audios get a fixed local background picture and the mp3 type. A missing
                    // member price is sent as an empty string.
                    picResource = R.drawable.pic_audio_bg
                    spGe = "mp3"
                    orderCode = data.orderCode
                    orderCreateTime = data.orderCreateTime
                    memberPrice = audio.videoMemberPrice ?: ""
                }.jsonToString()).navigation()
            }
        })
        mViewModel.addToShopCartEvent.observe(this, object : StateObserver<String>(binding.layout) {
            override fun onDataChange(data: String?) {
                // The returned string is ignored: every successful add shows the same toast.
                showToast("添加成功")
            }
        })
    }
}
