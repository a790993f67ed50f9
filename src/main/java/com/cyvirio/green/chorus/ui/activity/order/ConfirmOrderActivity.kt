/*
 * Shows an order passed in as JSON, lets the user choose Alipay or WeChat, and asks the view model
 * to pay. ARouter injection fills entity, then processLogic parses it, wires the clicks and fills
 * the views. The PayEntity from payOrderEvent goes to the Alipay or WeChat helper, and a later
 * PayResultEvent either shows an error, closes the screen, or opens the completion screen.
 * isWechat is shared state: the submit click reads it, and it is copied into the order passed on.
 */
package com.cyvirio.green.chorus.ui.activity.order

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.alipay.AlipayUtils
import com.cyvirio.green.chorus.databinding.ConfirmOrderActivityBinding
import com.cyvirio.green.chorus.ui.entity.PayEntity
import com.cyvirio.green.chorus.ui.event.PayResultEvent
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.cyvirio.green.chorus.wechat.WechatUtils
import com.braravo.data.MmkvUtil
import com.braravo.data.onClick
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.ext.gson
import com.braravo.lib_common.ext.jsonToString
import com.braravo.lib_common.helper.ImageLoaderHelper
import com.braravo.network.livedata.StateObserver

/**
 *包名: com.cyvirio.green.chorus.ui.activity.order
 *备注: 确认订单
 */
@Route(path = "/spectrometer/ConfirmOrderActivity")
class ConfirmOrderActivity : BaseVMActivity<OrderViewModel, ConfirmOrderActivityBinding>() {


    /**
     * Holds the parsed order; while it is null, submit and pay results do nothing and no order
     * fields are filled.
     */
    private var confirmOrderEntity: ConfirmOrderEntity? = null

    /**
     * JSON text of a ConfirmOrderEntity, injected from the intent extra "entity" before
     * processLogic parses it.
     */
    @Autowired
    @JvmField
    var entity: String = ""

    /**
     * false means Alipay and true means WeChat; it drives both selection icons and the flag sent
     * to payOrder.
     */
    private var isWechat /*微信*/ =
        false

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean) {
        // Ignores the caller's statusBarLight and translucent values and always passes false for
        // both.
        super.initTheme(style, false, false)
    }

    override val initVariableId: Int = BR.vm

    override fun contentViewId(): Int? {
        return R.layout.confirm_order_activity
    }

    override fun initStatusBarStyle() {
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun processLogic(savedInstanceState: Bundle?) {
        // Gson throws here if the extra is malformed JSON.
        confirmOrderEntity = gson.fromJson(entity, ConfirmOrderEntity::class.java)

        // Alipay is the default choice each time this runs.
        isWechat = false
        changePayWayState()
        binding.run {
            titleBar.setOnClickListener {
                finish()
            }

            llAlipay.setOnClickListener {
                isWechat = false
                changePayWayState()
            }
            llWechat.setOnClickListener {
                isWechat = true
                changePayWayState()
            }

            // Sends the pay way selected at the moment of the click.
            llSubmit.onClick {
                confirmOrderEntity?.let {
                    mViewModel.payOrder(it.id, isWechat)
                }
            }


        }

        notifyUI()

    }

    private fun notifyUI() {
        binding.run {
            confirmOrderEntity?.let {
                // Example: with price 100 and memberPrice 80, a member sees a total of ¥80 and a
                // struck-through grey ¥100, and a non-member sees a total of ¥100.
                tvMoney.text = "¥" + it.price

                tvTotalMoney.text =
                    "¥" + (if (MmkvUtil.isMember()) it.memberPrice else it.price)

                tvTitle.text = it.title


                tvOrderNum.text = it.orderCode

                tvCreateTime.text = it.orderCreateTime

                tvType.text = "格式: " + it.spGe
                // Hides the format row when spGe is null or blank.
                tvType.visibility = if (it.spGe.isNullOrBlank()) View.GONE else View.VISIBLE

                // Falls back to the picResource image when pic is null or blank.
                if (it.pic.isNullOrBlank()) {
                    ImageLoaderHelper.getInstance()
                        .load(context, it.picResource, ivPic)
                } else {
                    ImageLoaderHelper.getInstance()
                        .load(context, it.pic, ivPic)
                }
                // Only members get the struck-through list price; the member-price line is shown
                // in both branches.
                if (MmkvUtil.isMember()) {
                    binding.tvMemberMoney.visibility = View.VISIBLE
                    binding.tvMoney.paintFlags = binding.tvMoney.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvMoney.setTextColor(Color.parseColor("#D1D1D1"))
                    binding.tvMemberMoney.text = "会员价:￥" + it.memberPrice
                } else {
                    binding.tvMemberMoney.visibility = View.VISIBLE
                    binding.tvMemberMoney.text = "会员价:￥" + it.memberPrice
                }

            }
        }

    }

    /**
     * Marks exactly one of the two indicators as selected, according to isWechat.
     */
    private fun changePayWayState() {
        binding.run {
            ivAlipaySelState.setImageResource(
                if (!isWechat) {
                    R.drawable.ic_sel_green
                } else {
                    R.drawable.ic_unselect_green
                }
            )
            ivWechatSelState.setImageResource(
                if (isWechat) {
                    R.drawable.ic_sel_green
                } else {
                    R.drawable.ic_unselect_green
                }
            )
        }
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)

        mViewModel.payOrderEvent.observe(
            this,
            object :
                StateObserver<PayEntity>(binding.layout, binding.layout) {
                // A type of "zfb" sends the message string to Alipay; any other type, null
                // included, sends the whole entity to WeChat.
                override fun onDataChange(data: PayEntity?) {
                    data?.let {
                        if (it.type == "zfb") {
                            AlipayUtils.pay(this@ConfirmOrderActivity, it.message)
                        } else {
                            WechatUtils.pay(it)
                        }
                    }
                }
            }
        )

        // Delivered through the app-wide event bus once a payment helper reports back, and
        // observed with this activity's lifecycle.
        LiveEventBus.get(PayResultEvent::class.java).observe(this) {
            confirmOrderEntity?.let { order: ConfirmOrderEntity ->
                if (!it.success) {
                    showToast(it.msg)
                    return@observe
                }
                // Online orders just close; other orders open the completion screen first.
                if (order.isOnline) {
                    finish()
                } else {
                    // apply writes the chosen pay way into the held order object itself before it
                    // is serialized under "entity".
                    withValueActivity("/spectrometer/OrderCompleteActivity").withString(
                        "entity",
                        order.apply { isWechat = this@ConfirmOrderActivity.isWechat }.jsonToString()
                    ).navigation()
                    finish()
                }

            }


        }
    }


    override fun onDestroy() {
        super.onDestroy()


    }


}
