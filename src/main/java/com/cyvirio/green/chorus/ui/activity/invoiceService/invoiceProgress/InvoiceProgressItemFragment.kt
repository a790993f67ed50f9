/*
 * Shows one paged list of InvoiceProgressEntity rows inside a pull-to-refresh layout, with no
 * load-more. getInstance stores serviceType and itemType in the arguments, and processLogic reads
 * them back before creating InvoiceProgressAdapter with both values. Data is requested through
 * post(), which runs each time the fragment becomes visible and on reload. post() picks one of
 * four endpoints from the two values and sends an empty parameter map through the adapter's
 * postData. Both post() and the refresh paths depend on baseAdapter, which is only assigned at the
 * end of processLogic.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvirio.green.chorus.ui.viewmodel.ServiceViewModel
import com.braravo.data.router.SERVICE_INVOICE
import com.braravo.data.router.SERVICE_ITEM_ONE
import com.braravo.lib_common.BR
import com.braravo.lib_common.R
import com.braravo.lib_common.adapter.brvah.BaseAdapter
import com.braravo.lib_common.adapter.brvah.PageMultiProviderAdapterRxjava
import com.braravo.lib_common.base.fragment.BaseVMFragment
import com.braravo.lib_common.databinding.BaseRefreshListActivityBinding

/** 进度列表  ， [serviceType] 11 开票 ，[itemType] 12 待审核，其余已完结
 * */
class InvoiceProgressItemFragment : BaseVMFragment<ServiceViewModel, BaseRefreshListActivityBinding>(), BaseAdapter.OnReloadListener {
    /**
     * Assigned at the end of processLogic; any use before that, including refresh() or post(),
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var baseAdapter: PageMultiProviderAdapterRxjava<InvoiceProgressEntity>
    private var itemType = 0

    /** 11 开票 */
    private var serviceType = 0
    override val initVariableId = BR.vm

    override fun contentViewId(): Int? {
        return R.layout.base_refresh_list_activity
    }

    /**
     * Always passes false for statusBarLight and keeps the other arguments.
     */
    override fun initTheme(theme: Int, statusBarLight: Boolean, translucent: Boolean): Int {
        // This forces a dark status bar style for this fragment, whatever value the caller passes.
        return super.initTheme(theme, false, translucent)
    }

    /** 是否打开自动刷新 */
    private var openAutoRefresh = true

    private var dataList = mutableListOf<InvoiceProgressEntity>()

    override fun initViewObservable(savedInstanceState: Bundle?) {

    }

    override fun processLogic(savedInstanceState: Bundle?) {
        val bundle = arguments
        // Without arguments, both fields stay 0; post() then takes the non-invoice branch and,
        // unless SERVICE_ITEM_ONE is 0, the finish list.
        if (bundle != null) {
            serviceType = bundle.getInt("serviceType")
            itemType = bundle.getInt("itemType")
        }
        // The listener reads baseAdapter, which is assigned a few lines below, so it must not fire
        // before that assignment.
        binding.swipe.setOnRefreshListener {
            baseAdapter.refresh(binding.swipe)
        }

        binding.swipe.setEnableRefresh(enableRefresh())
        binding.swipe.setEnableLoadMore(enableLoadMore())
        if (openAutoRefresh) {
            // The 400 argument delays the automatic first refresh rather than starting it at once.
            binding.swipe.autoRefresh(400)
        }


        baseAdapter = InvoiceProgressAdapter(viewLifecycleOwner, serviceType, itemType, binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = baseAdapter
    }

    /**
     * Public entry point that lets callers reload this list through the same path as a pull-down.
     */
    fun refresh() {
        baseAdapter.refresh(binding.swipe)
    }

    override fun initData() {

    }

    override fun onVisible() {
        super.onVisible()
        // Because this runs on every visibility change, switching back to a tab fetches its list
        // again.
        post()
    }

    /** 按服务类型和列表类型请求对应接口 */
    private fun post() {

        // For example, serviceType SERVICE_INVOICE with itemType SERVICE_ITEM_ONE gives
        // "/musicApi/fpShList", and any other itemType gives "/musicApi/fpFinishList". Every other
        // serviceType uses the "sq" pair in the same way.
        val url: String = when (serviceType) {
            SERVICE_INVOICE -> {
                if (itemType == SERVICE_ITEM_ONE) {
                    "/musicApi/fpShList"
                } else {
                    "/musicApi/fpFinishList"
                }
            }
            else -> {
                if (itemType == SERVICE_ITEM_ONE) {
                    "/musicApi/sqShList"
                } else {
                    "/musicApi/sqFinishList"
                }
            }

        }

        // No filters or paging values are added here; whatever paging postData applies comes from
        // the adapter.
        val params = mutableMapOf<String, Any>()
        baseAdapter.postData(url, params)
    }


    /**
     * Called by the adapter's reload callback and re-sends the same request as a visibility
     * change.
     */
    override fun onReload() {
        post()
    }

    private fun enableLoadMore(): Boolean {
        return false
    }

    private fun enableRefresh(): Boolean {
        return true
    }

    override fun isShareVM(): Boolean {
        return true
    }

    companion object {
        /**
         * Arguments are stored in a Bundle so that both values are restored when the system
         * recreates the fragment.
         */
        fun getInstance(serviceType: Int, itemType: Int): InvoiceProgressItemFragment {
            val bundle = Bundle()
            bundle.putInt("itemType", itemType)
            bundle.putInt("serviceType", serviceType)
            val fragment = InvoiceProgressItemFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
