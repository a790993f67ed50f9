/*
 * Lists the videos of one work, paging them from /musicApi/listSpMvByMainId with the work's id
 * sent as musicSpId, and routes each row's button taps. Buying takes two steps. A tap stores the
 * row in buyEntity and requests an order. When buyNowEvent answers, the stored video and the order
 * are merged into a ConfirmOrderEntity and opened as JSON under "entity" on
 * /spectrometer/ConfirmOrderActivity. A successful add to the cart shows a toast.
 */
package com.cyvirio.green.chorus.ui.activity.video

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.VideoListItemBinding
import com.cyvirio.green.chorus.ui.activity.order.ConfirmOrderEntity
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_VIDEO
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.lib_common.adapter.brvah.PageAdapterRxjava
import com.braravo.lib_common.base.activity.BaseRefreshListActivity
import com.braravo.lib_common.ext.jsonToString
import com.braravo.lib_common.ext.setNbOnItemChildClickListener
import com.braravo.network.livedata.StateObserver

/**
 * A work's videos (/detail/VideoListActivity, extra "entity" = the work's id), paged, with each row's
 * intro, open, download, cart and buy buttons.
 */
class VideoListActivity : BaseRefreshListActivity<OrderViewModel, VideoListItemBinding, VideoListEntity>() {

    /**
     * A missing extra becomes an empty id, which is still posted as musicSpId.
     */
    private val workId by lazy { intent.getStringExtra("entity") ?: "" }

    //购买中的视频
    private var buyEntity: VideoListEntity? = null

    override fun getAdapter(): PageAdapterRxjava<VideoListEntity, BaseDataBindingHolder<VideoListItemBinding>> =
        VideoListAdapter(this)

    override fun processLogic(savedInstanceState: Bundle?) {
        super.processLogic(savedInstanceState)
        setTitle("视频列表")
        baseAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as VideoListEntity
            // Download and open are for free or bought videos; others go to buying.
            val owned = item.isFree() || item.isPurchased()
            // Branches are tried in order, so intro and cart work whatever the ownership. Anything
            // else, including a download or open tap on a paid, unbought video, falls through to
            // buyNow. For owned videos, open passes autoDownload true and download false. The file
            // is named after the video plus .mp4, and a missing link, picture or size is passed as
            // an empty string.
            when {
                // Unlike the audio list, the video's upload status goes as the second argument; a
                // missing status or name is sent as an empty string.
                view.id == R.id.tvIntroduction -> JumpUtils.moveToDetail(GOODS_TYPE_VIDEO, item.uploadStatus ?: "", item.mvName ?: "", item.id, item.id)
                view.id == R.id.tvAddShopCart -> mViewModel.addVideoToShopCart(item.id)
                (view.id == R.id.tvDownload || view.id == R.id.ivOpen) && owned -> JumpUtils.moveToDownloadFile(
                    11, item.id, "${item.mvName}.mp4", item.mv ?: "", item.mvPic ?: "",
                    item.fileSize ?: "", item.hideAd, autoDownload = view.id == R.id.ivOpen
                )
                else -> {
                    // Kept so the buyNowEvent observer knows which video the order is for. A later
                    // buy tap overwrites it, so the order always pairs with the last tapped row.
                    buyEntity = item
                    mViewModel.buyNow(item.id, GOODS_TYPE_VIDEO)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        baseAdapter.postData("/musicApi/listSpMvByMainId", mutableMapOf("musicSpId" to workId))
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.buyNowEvent.observe(this, object : StateObserver<ConfirmOrderSubmitEntity>(binding.layout) {
            override fun onDataChange(data: ConfirmOrderSubmitEntity?) {
                // Without a stored video or order data nothing opens. buyEntity stays set, so a
                // later event reuses the last video.
                val video = buyEntity ?: return
                data ?: return
                withValueActivity("/spectrometer/ConfirmOrderActivity").withString("entity", ConfirmOrderEntity().apply {
                    id = data.id
                    price = video.mvPrice
                    title = video.mvName
                    spSign = video.mvSign
                    pic = video.mvPic
                    file = video.mv
                    // Videos are always sent as mp4; a missing member price is sent as an empty
                    // string.
                    spGe = "mp4"
                    orderCode = data.orderCode
                    orderCreateTime = data.orderCreateTime
                    memberPrice = video.videoMemberPrice ?: ""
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
