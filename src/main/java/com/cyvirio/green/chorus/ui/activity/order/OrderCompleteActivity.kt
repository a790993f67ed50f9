/*
 * Shows a finished order's receipt, built from a JSON string passed in the intent. The injected
 * entity string is parsed with Gson into confirmOrderEntity in processLogic, which also wires the
 * title bar and download button and then fills the views through notifyUI. initData asks the view
 * model for payComplete with the order id, and the payCompleteEvent observer replaces the shown
 * pay time with the one from the returned list.
 */
package com.cyvirio.green.chorus.ui.activity.order

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.OrderCompleteActivityBinding
import com.cyvirio.green.chorus.ui.activity.orderService.OrderServiceEntity
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.ext.gson
import com.braravo.lib_common.helper.ImageLoaderHelper
import com.braravo.data.onClick
import com.braravo.data.setVisible
import com.braravo.network.entity.PageList
import com.braravo.network.livedata.StateObserver

class OrderCompleteActivity : BaseVMActivity<OrderViewModel, OrderCompleteActivityBinding>() {

    /**
     * Null until processLogic parses entity; every use goes through a safe call, so nothing
     * happens while it is unset.
     */
    var confirmOrderEntity: ConfirmOrderEntity? = null
    private var isWechat = false

    /**
     * Filled from the "entity" extra; if that is absent it stays empty and Gson then parses it to
     * null.
     */
    @JvmField
    @Autowired(name = "entity")
    var entity = ""


    override val initVariableId = BR.vm

    override fun contentViewId() = R.layout.order_complete_activity

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean) {
        super.initTheme(style, false, false)
    }

    override fun initStatusBarStyle() {

    }

    /**
     * payComplete is requested only if confirmOrderEntity is already set here, and it is parsed in
     * processLogic.
     */
    override fun initData(savedInstanceState: Bundle?) {
        confirmOrderEntity?.let {
            mViewModel.payComplete(it.id)
        }
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        confirmOrderEntity = gson.fromJson(entity, ConfirmOrderEntity::class.java)
        // notifyUI reads isWechat inside confirmOrderEntity?.run, so the pay type icon and label
        // follow the entity's isWechat, not this field.
        isWechat = false
        binding.titleBar.setOnClickListener {
            finish()
        }
        // The first four characters of id become an int, e.g. "1023xyz" gives 1023; a shorter id
        // or non-digits there throws.
        binding.llSubmit.onClick {
            //        spid 转int
            confirmOrderEntity?.let { order ->
                val spid = order.id.substring(0, 4).toInt()
                // The file name joins title and spGe with a dot, e.g. "Song" and "mp3" give
                // "Song.mp3"; a null appears as "null".
                order.file?.let { url ->
                    downloadUtils.download(url, order.title + "." + order.spGe, spid)
                }

            }
        }

        notifyUI()
    }


    private fun notifyUI() {
        confirmOrderEntity?.run {
            // Splits on ";" and drops blank parts, e.g. "Pop;;Rock;" gives Pop and Rock; only the
            // first two tags are shown.
            val list: List<String> = if (spSign.isNullOrBlank())
                arrayListOf()
            else
                spSign!!.split(";").filter { it.isNotBlank() }
            binding.rbSign1.setVisible(list.isNotEmpty())
            binding.rbSign2.setVisible(list.size >= 2)
            if (list.isNotEmpty()) {
                binding.rbSign1.text = list[0]
                if (list.size >= 2) {
                    binding.rbSign2.text = list[1]
                }
            }
            // price is a Double, so 10 shows as "¥10.0".
            binding.tvMoney.text = "¥" + price
            binding.tvTitle.text = title
            binding.tvOrderNum.text = orderCode
            binding.tvCreateTime.text = orderCreateTime
            binding.tvPayTime.text = payTime
            binding.tvType.text = "格式: " + spGe
            binding.tvType.setVisible(!spGe.isNullOrBlank())
            ImageLoaderHelper.getInstance()
                .load(
                    context,
                    if (isWechat) R.drawable.ic_wechat else R.drawable.ic_alipay,
                    binding.ivPayType
                )
//                支付方式
            binding.tvPayType.text = if (isWechat) "微信" else "支付宝"
            // A null or blank pic falls back to the drawable id in picResource, which defaults to
            // 0.
            if (pic.isNullOrBlank()) {
                ImageLoaderHelper.getInstance().load(
                    context,
                    picResource,
                    binding.ivPic
                )
            } else {
                ImageLoaderHelper.getInstance().load(
                    context,
                    pic,
                    binding.ivPic
                )
            }


        }
    }


    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.payCompleteEvent.observe(
            this,
            object : StateObserver<PageList<OrderServiceEntity>>(
                binding.layout,
                binding.layout
            ) {
                override fun onDataChange(data: PageList<OrderServiceEntity>?) {
                    data?.run {
                        // list is asserted non-null; an empty list leaves the pay time set by
                        // notifyUI.
                        list!!.run {
                            if (isNotEmpty()) {
                                get(0).orderPayTime.let {
                                    // Takes the first entry's orderPayTime, with null shown as an
                                    // empty string.
                                    binding.tvPayTime.text = it ?: ""
                                }
                            }
                        }
                    }

                }

            })
    }
}
