/*
 * Shows a refreshable list of collected goods, loaded by posting to the getScList path through the
 * adapter's postData. post() reloads the list when the fragment becomes visible, on onReload, and
 * whenever the view model's collect or cancel-collect event delivers data. Tapping a row opens the
 * goods detail. Tapping the like icon calls cancelCollectGoods, and that event's observer then
 * reloads the list, so the removed item disappears.
 */
package com.cyvirio.green.chorus.ui.fragment.spectrometer

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.CollectionItemBinding
import com.cyvirio.green.chorus.ui.entity.GoodsItemEntity
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.lib_common.adapter.brvah.BaseAdapter
import com.braravo.lib_common.adapter.brvah.PageAdapterRxjava
import com.braravo.lib_common.base.fragment.BaseRefreshListFragment
import com.braravo.lib_common.ext.setNbOnItemChildClickListener
import com.braravo.lib_common.ext.setNbOnItemClickListener
import com.braravo.network.livedata.StateObserver
import com.xuexiang.xui.utils.StatusBarUtils

class CollectionFragment : BaseRefreshListFragment<OrderViewModel, CollectionItemBinding, GoodsItemEntity>(),
    BaseAdapter.OnReloadListener {

    var id: String? = ""

    companion object {
        /**
         * The id is stored in the arguments bundle under "id", which Android keeps when it
         * recreates the fragment.
         */
        fun getInstance(id: String = ""): CollectionFragment {
            val fragment = CollectionFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getAdapter(): PageAdapterRxjava<GoodsItemEntity, BaseDataBindingHolder<CollectionItemBinding>> {
        // The adapter gets the view lifecycle owner, which ends when the view is destroyed rather
        // than when the fragment is.
        return CollectionAdapter(viewLifecycleOwner)
    }

    override fun initData() {
    }

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean): Int {
        // Whatever the caller passes, the status bar is forced to non-light and translucent.
        return super.initTheme(style, false, true)
    }

    /**
     * 初始化界面观察者的监听
     */
    override fun initViewObservable(savedInstanceState: Bundle?) {
        val layout = binding.layout

        // Both observers only trigger a fresh post(); the payload string is ignored.
        mViewModel.cancelCollectGoodsEvent.observe(viewLifecycleOwner, object : StateObserver<String>(layout, layout) {
            override fun onDataChange(data: String?) {
                post()
            }
        })

        mViewModel.collectGoodsEvent.observe(viewLifecycleOwner, object : StateObserver<String>(layout, layout) {
            override fun onDataChange(data: String?) {
                post()
            }
        })
    }

    override fun enableRefresh(): Boolean {
        return true
    }

    override fun isShareVM(): Boolean {
        return true
    }

    override fun onVisible() {
        super.onVisible()
        StatusBarUtils.setStatusBarLightMode(activity)
        // The list is re-fetched on every visibility change, so collect changes made on other
        // screens show up here.
        post()
    }


    override fun processLogic(savedInstanceState: Bundle?) {
        // This must be set before super.processLogic so the base class does not start its own
        // refresh. Loading is left to onVisible.
        openAutoRefresh = false
        super.processLogic(savedInstanceState)
        binding.swipe.setBackgroundResource(R.drawable.bg_collection_layout)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // The layout params are replaced with full width and wrap-content height. Together with
        // the minimum heights below, this keeps a short or empty list from collapsing. For
        // example, on a 2000 px screen the minimum is 960 px.
        binding.swipe.layoutParams = lp
        binding.swipe.minimumHeight = (ScreenUtils.getScreenHeight()* 0.48).toInt()
        binding.recyclerView.minimumHeight = (ScreenUtils.getScreenHeight()* 0.48).toInt()
        baseAdapter.setNbOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as GoodsItemEntity).run {
                JumpUtils.moveToGoodsDetail(
                    this.spName,
                    this.id
                )
            }
        }
        // Only ivLike is registered for child clicks.
        baseAdapter.setNbOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GoodsItemEntity
            // No local removal happens here. The row goes away only when the cancel event's
            // observer reloads the list.
            mViewModel.cancelCollectGoods(mContext, item.id)
        }
    }

    override fun onReload() {
        post()
    }

    private fun post(){
        val params: MutableMap<String, Any> = mutableMapOf()
        // An empty parameter map is posted, so the request sends no filters.
        baseAdapter.postData("/musicJpApi/getScList", params)
    }
}
