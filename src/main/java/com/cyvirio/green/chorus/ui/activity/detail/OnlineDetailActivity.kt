/*
 * Shows one online video's details and lets the user start buying it. onResume requests the detail
 * by id, and the detail observer stores the first returned item in entity and calls changeUI to
 * fill the price, tags and member-price views. The submit button closes the screen when the item
 * is free or bought; otherwise it calls buyNow. The buyNowEvent observer then combines the order
 * result with entity's fields into a ConfirmOrderEntity, passes it as JSON and opens the
 * confirm-order route. The id comes from the route injector, which reads it from the "entity"
 * extra.
 */
package com.cyvirio.green.chorus.ui.activity.detail

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.OnlineDetailActivityBinding
import com.cyvirio.green.chorus.ui.activity.order.ConfirmOrderEntity
import com.cyvirio.green.chorus.ui.activity.video.VideoListEntity
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_VIDEO
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.braravo.data.MmkvUtil
import com.braravo.data.onClick
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.ext.jsonToString
import com.braravo.lib_common.helper.ImageLoaderHelper
import com.braravo.network.entity.PageList
import com.braravo.network.livedata.StateObserver

class OnlineDetailActivity : BaseVMActivity<OrderViewModel, OnlineDetailActivityBinding>() {
    override val initVariableId: Int = BR.vm

    /**
     * The route injector assigns this from the "entity" extra; onResume sends it to
     * getVideoOnlineDetailForId.
     */
    @JvmField
    var id: String = ""

    /**
     * This class assigns it only in the detail observer; while it is null, changeUI does nothing
     * and submit clicks are ignored.
     */
    var entity: VideoListEntity? = null


    override fun contentViewId(): Int? {
        return R.layout.online_detail_activity
    }


    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * If entity is still null here, the title is blank and changeUI returns without effect; the
     * detail observer calls changeUI again once data arrives.
     */
    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle(entity?.mvName ?: "")
        binding.data = entity
        binding.llSubmit.onClick {
            // Copies entity into locals so one snapshot is null-checked and smart-cast for the
            // whole click.
            val current = entity
            val entityId = current?.id
            if (current != null && entityId != null) {
                // A free or already bought item needs no order, so the click just closes the
                // screen.
                if (current.isFree() || current.isPurchased()) {
                    finish()
                } else {
                    // The order result arrives asynchronously through buyNowEvent, which opens the
                    // confirm-order screen.
                    mViewModel.buyNow(entityId, GOODS_TYPE_VIDEO)
                }

            }
        }

        changeUI()
    }

    private fun changeUI() {
        val entity = entity
        if (entity != null) {
            binding.data = entity
            titleBar.setTitle(entity.mvName)
            ImageLoaderHelper.getInstance().load(context, entity.mvPic, binding.ivPic)
            // Free is checked before purchased, so the price text appears only when neither holds.
            binding.tvMoney.text = if (entity.isFree()) {
                "免费"
            } else if (entity.isPurchased()) {
                "已购买"
            } else {
                "¥${entity.mvPrice}"
            }
            binding.tvSubmit.text =
                if (entity.isFree() || entity.isPurchased()) "已购买" else "立即购买"
            // mvSign is split on ';', so "pop;live" gives two tags; a null or blank value gives an
            // empty list, which hides both tag views.
            val list: MutableList<String> =
                if (entity.mvSign.isNullOrBlank()) mutableListOf() else entity.mvSign!!.split(";")
                    .toMutableList()
            binding.rbSign1.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            binding.rbSign2.visibility = if (list.size >= 2) View.VISIBLE else View.GONE

            val count = list.size
            // Only the first two tags are shown; any further ones are ignored.
            when {
                count >= 2 -> {
                    binding.rbSign1.text = list[0]
                    binding.rbSign2.text = list[1]
                }
                count >= 1 -> {
                    binding.rbSign1.text = list[0]
                }
            }
            // Members looking at an unpaid item see the normal price struck through in grey beside
            // the member price.
            if (MmkvUtil.isMember() && !entity.isFree() && !entity.isPurchased()) {
                binding.tvMemberMoney.visibility = View.VISIBLE
                binding.tvMoney.paintFlags = binding.tvMoney.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvMoney.setTextColor(Color.parseColor("#D1D1D1"))
                binding.tvMemberMoney.text = "会员价:￥${entity.videoMemberPrice}"
            } else {
                binding.tvMemberMoney.visibility = View.VISIBLE
                // Masking with the inverted flag removes only the strike-through and keeps the
                // other paint flags, so a re-render after purchase clears it.
                binding.tvMoney.paintFlags = binding.tvMoney.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.tvMoney.setTextColor(getColor(R.color.color_0e632b))
                binding.tvMemberMoney.text = "会员价:￥${entity.videoMemberPrice}"
            }

        }
    }

    /**
     * The detail is requested on every resume, so purchase state is read again whenever the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getVideoOnlineDetailForId(id)
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.getVideoOnlineDetailForIdEvent.observe(this, object :
            StateObserver<PageList<VideoListEntity>>(binding.layout, binding.layout) {
            override fun onDataChange(data: PageList<VideoListEntity>?) {
                data?.let {
                    // Only the first list item is used; an empty or null page leaves the previous
                    // entity and UI as they were.
                    if (it.list.isNotEmpty()) {
                        entity = it.list[0]
                        changeUI()
                    }
                }
            }
        })

        mViewModel.buyNowEvent.observe(this, object :
            StateObserver<ConfirmOrderSubmitEntity>(binding.layout, binding.layout) {
            override fun onDataChange(data: ConfirmOrderSubmitEntity?) {
                data?.let {
                    val current = entity
                    if (current != null) {
                        // The order id, code and time come from the server response, and the
                        // display fields come from the current entity. spGe is fixed to "mp4",
                        // isOnline is set to true, and a null member price becomes an empty
                        // string.
                        withValueActivity("/spectrometer/ConfirmOrderActivity")
                            .withString(
                                "entity", ConfirmOrderEntity().apply {
                                    this.id = data.id
                                    this.price = current.mvPrice
                                    this.title = current.mvName
                                    this.spSign = current.mvSign
                                    this.pic = current.mvPic
                                    this.spGe = "mp4"
                                    this.orderCode = data.orderCode
                                    this.orderCreateTime = data.orderCreateTime
                                    this.isOnline = true
                                    this.memberPrice = current.videoMemberPrice ?: ""
                                }.jsonToString()
                            )
                            .navigation()
                    }
                }
            }
        })
    }
}
