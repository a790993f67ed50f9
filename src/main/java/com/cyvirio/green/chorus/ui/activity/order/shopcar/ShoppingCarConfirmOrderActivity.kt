/*
 * Shows a confirmation screen for shopping-cart goods that arrive as a JSON string, lets the user
 * choose Alipay or WeChat Pay, and submits the order for payment. processLogic parses entity into
 * goodsList, fills the list and the count and total views, and wires the click handlers.
 * Submitting calls mOrderViewModel's payOrder with orderId and isWechat. The payOrderEvent
 * observer then hands the result to the matching payment SDK helper. A later PayResultEvent on
 * LiveEventBus shows a toast and closes the screen only on success.
 */
package com.cyvirio.green.chorus.ui.activity.order.shopcar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.alipay.AlipayUtils
import com.cyvirio.green.chorus.databinding.ShopcarConfirmOrderActivityBinding
import com.cyvirio.green.chorus.ui.entity.PayEntity
import com.cyvirio.green.chorus.ui.event.PayResultEvent
import com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartEntity
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.cyvirio.green.chorus.wechat.WechatUtils
import com.braravo.data.onClick
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.ext.jsonToClassList
import com.braravo.network.livedata.StateObserver
import java.math.BigDecimal

class ShoppingCarConfirmOrderActivity : BaseVMActivity<OrderViewModel, ShopcarConfirmOrderActivityBinding>() {

    /**
     * JSON array of ShoppingCartEntity, filled from the intent's "entity" extra and parsed once in
     * processLogic.
     */
    @JvmField
    var entity: String = ""
    /**
     * Filled from the intent's "id" extra and passed unchanged to payOrder on every submit.
     */
    @JvmField
    var orderId: String = ""


    /**
     * false means Alipay; this flag drives both selection icons and the flag sent to payOrder.
     */
    private var isWechat = false
    private val shoppingCartAdapter: ShoppingCartConfirmAdapter by lazy {
        ShoppingCartConfirmAdapter()
    }
    /**
     * Nullable; when it is null, the count and total views are never set and keep their layout
     * values.
     */
    private var goodsList: List<ShoppingCartEntity>? = null


    override val initVariableId: Int = BR._all

    override fun contentViewId(): Int? {
        return R.layout.shopcar_confirm_order_activity
    }

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean) {
        // Ignores the caller's statusBarLight and translucent arguments and always passes false,
        // while style goes through as given.
        super.initTheme(style, statusBarLight = false, translucent = false)
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        goodsList = jsonToClassList(entity, ShoppingCartEntity::class.java)

        // Starts on Alipay and syncs the icons before the first draw, so the screen and the flag
        // agree.
        isWechat = false
        changePayWayState()
        binding.titleBar.setOnClickListener {
            finish()
        }
        binding.llAlipay.setOnClickListener {
            isWechat = false
            changePayWayState()
        }
        binding.llWechat.setOnClickListener {
            isWechat = true
            changePayWayState()
        }

        // Only requests the order; payment starts later in the payOrderEvent observer, using
        // whichever method was selected at click time.
        binding.llSubmit.onClick {
            mViewModel.payOrder(orderId, isWechat)
        }
        binding.rlvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = shoppingCartAdapter
            setHasFixedSize(true)
        }
        shoppingCartAdapter.setList(goodsList)
        goodsList?.let { list ->
            binding.tvCount.visibility = if (list.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            // Both numbers are list.size, so 3 entries show "3款，共3件".
            binding.tvCount.text = "${list.size}款，共${list.size}件"

            // Sums spPrice of selected items only, through BigDecimal from the price's string
            // form. For example, selected 12.5 and 3.1 plus an unselected 8.0 give "¥15.6".
            var totalPrice = BigDecimal("0.0")
            totalPrice = list.filter {
                it.isSelect
            }.fold(totalPrice, { sum, goods ->
                sum.add(BigDecimal(goods.spPrice.toString()))
            })
            binding.tvTotalMoney.text = "¥$totalPrice"
        }


    }

    /**
     * Exactly one of the two icons shows as selected, matching isWechat.
     */
    private fun changePayWayState() {
        binding.ivAlipaySelState.setImageResource(if (!isWechat) R.drawable.ic_sel_green else R.drawable.ic_unselect_green)
        binding.ivWechatSelState.setImageResource(if (isWechat) R.drawable.ic_sel_green else R.drawable.ic_unselect_green)
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.payOrderEvent.observe(this, object : StateObserver<PayEntity>(binding.layout, binding.layout) {
            override fun onDataChange(data: PayEntity?) {
                // A null payload starts no payment.
                if (data != null) {
                    // "zfb" marks an Alipay order, anything else goes to WeChat Pay
                    if (data.type == "zfb") {
                        AlipayUtils.pay(this@ShoppingCarConfirmOrderActivity, data.message)

                    } else {
                        WechatUtils.pay(data)
                    }
                }
            }
        })
        // Bound to this activity's lifecycle. Failures still show their message but keep the
        // screen open, so the user can submit again.
        LiveEventBus.get(PayResultEvent::class.java).observe(this, {
            showToast(it.msg)
            if (!it.success) return@observe
            finish()
        })


    }

    /**
     * Left empty because all setup happens in processLogic and initViewObservable.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

}
