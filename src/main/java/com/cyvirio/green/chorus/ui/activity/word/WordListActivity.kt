/*
 * Lists the documents of one work, paging them from /musicApi/listSpDocByMainId with the work's id
 * sent as musicSpId, and routes each row's button taps. Buying takes two steps. A tap stores the
 * row in buyEntity and requests an order. When buyNowEvent answers, the document and the order are
 * merged into a ConfirmOrderEntity and opened as JSON under "entity" on
 * /spectrometer/ConfirmOrderActivity. A successful add to the cart shows a toast.
 */
package com.cyvirio.green.chorus.ui.activity.word

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.WordListItemBinding
import com.cyvirio.green.chorus.ui.activity.order.ConfirmOrderEntity
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_WORD
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.lib_common.adapter.brvah.PageAdapterRxjava
import com.braravo.lib_common.base.activity.BaseRefreshListActivity
import com.braravo.lib_common.ext.jsonToString
import com.braravo.lib_common.ext.setNbOnItemChildClickListener
import com.braravo.network.livedata.StateObserver

/**
 * A work's documents (/detail/WordListActivity, extra "entity" = the work's id), paged, with each row's
 * intro, open, download, cart and buy buttons.
 */
class WordListActivity : BaseRefreshListActivity<OrderViewModel, WordListItemBinding, WordListEntity>() {

    /**
     * A missing extra becomes an empty id, which is still posted as musicSpId.
     */
    private val workId by lazy { intent.getStringExtra("entity") ?: "" }

    //购买中的文档
    private var buyEntity: WordListEntity? = null

    override fun getAdapter(): PageAdapterRxjava<WordListEntity, BaseDataBindingHolder<WordListItemBinding>> =
        WordListAdapter(this)

    override fun processLogic(savedInstanceState: Bundle?) {
        super.processLogic(savedInstanceState)
        setTitle("文档列表")
        baseAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as WordListEntity
            // Download and open are for free or bought documents; others go to buying.
            val owned = item.isFree() || item.isPurchased()
            // Branches are tried in order, so intro and cart work whatever the ownership. A
            // download or open tap on a paid, unbought document falls to buyNow. For owned
            // documents, the file name joins docName and docGe with a dot, e.g. a name "score"
            // with type "pdf" gives score.pdf. Named arguments skip the picture. Open passes
            // autoDownload true and download false.
            when {
                view.id == R.id.tvIntroduction -> JumpUtils.moveToDetail(GOODS_TYPE_WORD, "", item.docName ?: "", item.id, item.id)
                view.id == R.id.tvAddShopCart -> mViewModel.addDocToShopCart(item.id)
                (view.id == R.id.tvDownload || view.id == R.id.ivOpen) && owned -> JumpUtils.moveToDownloadFile(
                    10, item.id, "${item.docName}.${item.docGe}", item.doc ?: "",
                    fileSize = item.fileSize ?: "", hideAd = item.hideAd, autoDownload = view.id == R.id.ivOpen
                )
                else -> {
                    // Kept for the buyNowEvent observer. A later buy tap overwrites it, so the
                    // order always pairs with the last tapped row.
                    buyEntity = item
                    mViewModel.buyNow(item.id, GOODS_TYPE_WORD)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        baseAdapter.postData("/musicApi/listSpDocByMainId", mutableMapOf("musicSpId" to workId))
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.buyNowEvent.observe(this, object : StateObserver<ConfirmOrderSubmitEntity>(binding.layout) {
            override fun onDataChange(data: ConfirmOrderSubmitEntity?) {
                // Without a stored document or order data nothing opens. buyEntity stays set, so a
                // later event reuses the last document.
                val word = buyEntity ?: return
                data ?: return
                withValueActivity("/spectrometer/ConfirmOrderActivity").withString("entity", ConfirmOrderEntity().apply {
                    id = data.id
                    price = word.docPrice
                    title = word.docName
                    spSign = word.docSign
                    pic = word.docPic
                    file = word.doc
                    // The document's own type is sent as spGe, unlike the fixed mp3 and mp4 of the
                    // other lists; a missing member price is sent as an empty string.
                    spGe = word.docGe
                    orderCode = data.orderCode
                    orderCreateTime = data.orderCreateTime
                    memberPrice = word.docMemberPrice ?: ""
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
