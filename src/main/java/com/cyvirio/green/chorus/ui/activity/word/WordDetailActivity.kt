/*
 * Shows the detail of one word document by its id. onResume asks OrderViewModel for the document.
 * The detail observer stores the first returned item in entity and calls changeUI, which redraws
 * the title, first image, format and price rows. The download, add-to-cart, buy and image-preview
 * clicks act only once entity is set. The buy result is merged with entity into a
 * ConfirmOrderEntity and sent as JSON to the confirm-order screen.
 */
package com.cyvirio.green.chorus.ui.activity.word

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.WordDetailActivityBinding
import com.cyvirio.green.chorus.ui.activity.order.ConfirmOrderEntity
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_WORD
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.cyvirio.green.chorus.uitls.preview.BasePhotoCustomFragment
import com.cyvirio.green.chorus.uitls.preview.ImageViewInfo
import com.cyvirio.green.chorus.uitls.preview.PreviewBuilderCustom
import com.braravo.data.MmkvUtil
import com.braravo.data.onClick
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.ext.jsonToString
import com.braravo.lib_common.helper.ImageLoaderHelper
import com.braravo.network.entity.PageList
import com.braravo.network.livedata.StateObserver
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder

@Route(path = "/word/WordDetailActivity")
class WordDetailActivity : BaseVMActivity<OrderViewModel, WordDetailActivityBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
    }

    // Filled from the "entity" extra by WordDetailActivity$$ARouter$$Autowired
    @JvmField
    var id: String = ""

    /**
     * Null until getWordDetailForIdEvent delivers a non-empty list. Every click handler and
     * changeUI do nothing while it is null.
     */
    var entity: WordListEntity? = null

    override val initVariableId: Int = BR.vm

    override fun contentViewId(): Int? {
        return R.layout.word_detail_activity
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        // entity is normally still null here, so the title starts empty; changeUI sets the title
        // bar once data arrives.
        setTitle(entity?.docName ?: "")
        //绑定数据
        binding.data = entity
        //下载
        binding.llDownload.onClick {
            entity?.let {
                // The file name is built as docName.docGe, so "report" and "pdf" give
                // "report.pdf". A null doc or fileSize is passed as an empty string.
                JumpUtils.moveToDownloadFile(
                    10,
                    it.id,
                    "${it.docName}.${it.docGe}",
                    it.doc ?: "",
                    fileSize = it.fileSize ?: "",
                    hideAd = it.hideAd
                )
            }
        }
        //加入购物车
        binding.tvAddShopCart.onClick {
            entity?.let {
                // Nothing is sent while the id is null; the reply arrives through
                // addToShopCartEvent.
                it.id?.apply {
                    mViewModel.addDocToShopCart(this)
                }
            }
        }
        //购买
        binding.tvBuy.onClick {
            entity?.let {
                // The reply arrives through buyNowEvent, whose observer opens the confirm-order
                // screen.
                it.id?.apply {
                    mViewModel.buyNow(this, GOODS_TYPE_WORD)
                }
            }
        }
        //点击查看大图
        binding.ivPic.onClick {
            entity?.apply {
                (
                        if (this.docPic.isNullOrBlank()) {
                            arrayListOf<String>()
                        } else {
                            // docPic is a comma-separated list, and blank entries are dropped, so
                            // "a.jpg,,b.jpg" gives two images. The preview always opens on the
                            // first one.
                            this.docPic?.split(",")?.filter { it.isNotBlank() }
                                ?: arrayListOf()
                        }
                        ).apply pics@{
                        ArrayList<ImageViewInfo>().apply {
                            this@pics.forEach {
                                this.add(ImageViewInfo(it))
                            }
                        }.apply {
                            PreviewBuilderCustom.from(this@WordDetailActivity)
                                .setImgs(this)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setFullscreen(true)
                                .setPhotoFragment(BasePhotoCustomFragment::class.java)
                                .setType(PreviewBuilder.IndicatorType.Number)
                                .start(docName)
                        }
                    }
            }
        }

        changeUI()
    }

    /**
     * Rewrites every detail view from the current entity. It runs at the end of processLogic and
     * again after each detail load, so it must fully reset any state it changes.
     */
    fun changeUI() {
        binding.apply {
            entity?.apply {
                this@WordDetailActivity.binding.data = this
                titleBar.setTitle(this.docName)  //标题
                (//文件列表
                        if (this.docPic.isNullOrBlank()) {
                            arrayListOf<String>()
                        } else {
                            this.docPic?.split(",")?.filter { it.isNotBlank() }
                                ?: arrayListOf()
                        }
                        ).apply {
                        //展示第一张
                        if (this.isNotEmpty()) {
                            ImageLoaderHelper.getInstance()
                                .loadNoDefault(context, this[0], binding.ivPic)
                        }
                        // Three images give "共3张". The count is hidden, and no image is loaded,
                        // when the list is empty.
                        tvPicCount.text = "共${this.size}张"   //图片数量
                        tvPicCount.visibility = if (this.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                tvType.text = "格式: ${this.docGe}"//文件类型
                //价格相关变化
                tvMoney.text = when {
                    this.isFree() -> "免费"
                    this.isPurchased() -> "已购买"
                    else -> "¥${this.docPrice}"
                }

                //普通价格
                llDownload.visibility = if (this.isFree() || this.isPurchased()) View.VISIBLE else View.GONE
                llBuy.visibility = if (!(this.isFree() || this.isPurchased())) View.VISIBLE else View.GONE


                // Members see the normal price struck through in grey next to the member price.
                // Only unpaid, non-free documents get this treatment.
                if (MmkvUtil.isMember() && !(this.isFree() || this.isPurchased())) {
                    //会员显示
                    tvMemberMoney.visibility = View.VISIBLE
                    // OR-ing adds the strike-through flag without touching the other paint flags.
                    tvMoney.paintFlags = tvMoney.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG//中划线
                    tvMoney.setTextColor(Color.parseColor("#D1D1D1"))
                    tvMemberMoney.text = "会员价:￥${this.docMemberPrice}"
                } else {
                    tvMemberMoney.visibility = View.VISIBLE
                    // AND-ing with the inverted flag clears the strike-through that an earlier
                    // changeUI call may have set, so a later redraw shows the plain price.
                    tvMoney.paintFlags = tvMoney.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    tvMoney.setTextColor(Color.parseColor("#FE0000"))
                    //其余情况等于会员价
                    tvMemberMoney.text = "会员价:￥${this.docMemberPrice}"
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The detail is fetched again on every resume, so the free or purchased state is re-read
        // whenever the screen comes back to the front.
        mViewModel.getWordDetailForId(id)
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)

        mViewModel.getWordDetailForIdEvent
            .observe(this, object : StateObserver<PageList<WordListEntity>>(
                binding.layout,
                binding.layout
            ) {
                override fun onDataChange(data: PageList<WordListEntity>?) {
                    data?.let {
                        // Only the first item is used. An empty list leaves entity and the views
                        // as they were.
                        if (it.list.isNotEmpty()) {
                            this@WordDetailActivity.entity = it.list[0]

                            changeUI()

                        }
                    }
                }

            })


        mViewModel.buyNowEvent.observe(this, object :
            StateObserver<ConfirmOrderSubmitEntity>(binding.layout, binding.layout) {
            override fun onDataChange(data: ConfirmOrderSubmitEntity?) {

                data?.let { submit ->
                    entity?.let { word ->
                        val orderEntity = ConfirmOrderEntity().apply {
                            id = submit.id
                            price = word.docPrice
                            title = word.docName
                            spSign = word.docSign
                            pic = word.docPic
                            file = word.doc
                            spGe = word.docGe
                            orderCode = submit.orderCode
                            orderCreateTime = submit.orderCreateTime

                            // A null member price is sent as an empty string.
                            memberPrice = this@WordDetailActivity.entity?.docMemberPrice ?: ""
                        }

                        // The order is passed as a JSON string under the "entity" key.
                        withValueActivity("/spectrometer/ConfirmOrderActivity")
                            .withString(
                                "entity",
                                orderEntity.jsonToString()
                            ).navigation()
                    }
                }


            }

        })


        mViewModel.addToShopCartEvent.observe(this, object :
            StateObserver<String>(binding.layout, binding.layout) {
            override fun onDataChange(data: String?) {
                // The toast is shown for any delivered result; the string payload is ignored.
                showToast("添加成功")
            }

        })
    }
}
