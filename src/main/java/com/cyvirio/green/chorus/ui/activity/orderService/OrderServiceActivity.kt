/*
 * Lists the user's orders in a pull-to-refresh list and opens a detail screen when a row is
 * tapped. processLogic sets up the refresh layout and installs an OrderServiceAdapter, which
 * fetches its own rows from the order list endpoint. initData and onReload both ask for data
 * through post. A tapped row goes to the detail route as a serializable extra under the key
 * "entity".
 */
package com.cyvirio.green.chorus.ui.activity.orderService

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.braravo.lib_common.BR
import com.braravo.lib_common.R
import com.braravo.lib_common.adapter.brvah.BaseAdapter
import com.braravo.lib_common.adapter.brvah.PageMultiProviderAdapterRxjava
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.databinding.BaseRefreshListActivityBinding

class OrderServiceActivity : BaseVMActivity<OrderViewModel,BaseRefreshListActivityBinding>(),
    BaseAdapter.OnReloadListener {
    override val initVariableId: Int = BR.vm

    override fun contentViewId(): Int? = R.layout.base_refresh_list_activity


    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle("订单服务")

        // The lambda reads baseAdapter only when a refresh fires, so it relies on the adapter
        // assigned further down already being set by then.
        binding.swipe.setOnRefreshListener {
            baseAdapter.refresh(binding.swipe)
        }

        binding.swipe.setEnableRefresh(enableRefresh())
        binding.swipe.setEnableLoadMore(enableLoadMore())

        if (openAutoRefresh) {
            binding.swipe.autoRefresh(400)
        }

        baseAdapter = OrderServiceAdapter(this)
        binding.recyclerView
            .layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = baseAdapter
        baseAdapter.setList(dataList)
        baseAdapter.setOnItemClickListener { adapter, view, position ->

            val item = baseAdapter.getItem(position)
            // The path and the "entity" key must match the @Route on OrderServiceDetailActivity
            // and the key its injector reads, or the detail screen opens with no order.
            withValueActivity("/Order/OrderServiceDetailActivity")
                .withSerializable("entity",item)
                .navigation()
        }
    }

    private fun enableLoadMore(): Boolean {
       return false
    }

    private fun enableRefresh(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {

        post()
    }

    /**
     * The request body is an empty map. Because baseAdapter is lateinit, calling this before
     * processLogic assigns it throws.
     */
    private fun post() {
        val map: MutableMap<String, Any> = mutableMapOf()
        baseAdapter.postData("/musicJpApi/orderList", map)
    }

    override fun onReload() {
        post()
    }

    private lateinit var baseAdapter: PageMultiProviderAdapterRxjava<OrderServiceEntity>
    private var dataList: List<OrderServiceEntity> = ArrayList()
    private var openAutoRefresh: Boolean = true

}
