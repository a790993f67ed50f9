/*
 * Shows one order received through routing. The injected entity is bound to the layout, its goods
 * fill a vertical list, and the payment row, status text, status colour and total are all set from
 * it. If no entity arrived, nothing is bound. The total shown is summed from the goods and is not
 * taken from orderPrice.
 */
package com.cyvirio.green.chorus.ui.activity.orderService

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.OrderServiceDetailActivityBinding
import com.cyvirio.green.chorus.ui.activity.orderService.provider.OrderListItemChildrenAdapter
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.helper.ImageLoaderHelper
import java.math.BigDecimal

@Route(path = "/Order/OrderServiceDetailActivity")
class OrderServiceDetailActivity : BaseVMActivity<OrderViewModel, OrderServiceDetailActivityBinding>() {
    override val initVariableId: Int = BR.vm

    override fun contentViewId(): Int? = R.layout.order_service_detail_activity

    @JvmField
    var entity: OrderServiceEntity? = null

    private val adapter: OrderListItemChildrenAdapter by lazy {
        OrderListItemChildrenAdapter()
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle("绿绿合唱APP订单详情")

        entity?.let { entity ->
            binding.data = entity

            binding.rlvList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = this@OrderServiceDetailActivity.adapter
                setHasFixedSize(true)
            }

            // A null payCode skips the icon and label. An empty payCode still loads the default
            // icon, but the row is hidden just below.
            if (entity.payCode != null) {
                ImageLoaderHelper.getInstance().load(context, entity.getPayIcon, binding.ivPayType)
                binding.tvPayType.text = entity.getPayTypeStr

            }

            binding.llPayType.isVisible = !entity.payCode.isNullOrEmpty()
            // Only "1" counts as paid; any other value, including an empty string, shows as
            // unpaid.
            binding.tvOrderStatus.text = if (entity.orderPayStatus == "1") "已支付" else "未支付"
            binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, if (entity.orderPayStatus == "1") R.color.C1F8743 else R.color.CFE0000))


            // 填充数据
            adapter.setList(entity.orderSpList)

            // 计算总价
            calculateTotalPrice(entity.orderSpList)
        }


    }

    /**
     * Each price is converted through its string form, so BigDecimal keeps the digits as written.
     * For prices 9.9 and 0.1 the sum is 10.0 and the text reads ¥10.0. An empty list returns early
     * with ¥0.0.
     */
    private fun calculateTotalPrice(goodsList: List<OrderSp>) {
        if (goodsList.isEmpty()) {
            binding.tvPayMoney.text = "¥0.0"
            return
        }
        var total = BigDecimal("0.0")
        for (goods in goodsList) {
            total = total.add(BigDecimal(goods.spPrice.toString()))
        }
        binding.tvPayMoney.text = "¥$total"
    }


    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)

    }

    override fun initData(savedInstanceState: Bundle?) {
    }


}
