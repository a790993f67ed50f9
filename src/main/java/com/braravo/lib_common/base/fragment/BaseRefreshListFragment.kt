/*
 * Builds a pull-to-refresh list screen on a shared layout. The subclass supplies a paging adapter,
 * which gets the starting dataList and is put on the RecyclerView with a vertical linear layout.
 * The swipe container's refresh gesture drives that adapter. Refresh and load-more stay off unless
 * overridden, and an automatic refresh runs after setup unless openAutoRefresh is false.
 */
package com.braravo.lib_common.base.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.BR
import com.braravo.lib_common.R
import com.braravo.lib_common.adapter.brvah.PageAdapterRxjava
import com.braravo.lib_common.base.viewmodel.BaseViewModel
import com.braravo.lib_common.databinding.BaseRefreshListActivityBinding

/**
 * The fragment's own binding is always BaseRefreshListActivityBinding, while viewDataBinding is
 * the binding type of each item holder in the adapter.
 */
abstract class BaseRefreshListFragment<ViewModel:BaseViewModel,viewDataBinding:ViewDataBinding,Entity> : BaseVMFragment<ViewModel,BaseRefreshListActivityBinding>(){


    /**
     * Assigned only in processLogic, so refresh() must not be called before processLogic has run.
     */
    lateinit var baseAdapter:PageAdapterRxjava<Entity,BaseDataBindingHolder<viewDataBinding>>
    /**
     * 当前页面 ViewModel 的 id
     * */
    override val initVariableId = BR.vm


    override fun contentViewId(): Int?  = R.layout.base_refresh_list_activity

    open fun enableRefresh(): Boolean = false

    open fun enableLoadMore() = false

    /**
     * 用户列表开启时候自动刷新
     * 如需使用手动刷新，请重载该属性为 false，具体刷新根据业务逻辑
     * */
    open var openAutoRefresh= true

    /**
     * Read once, in processLogic, so assigning a new list afterwards does not reach the adapter.
     */
    var dataList:List<Entity> = ArrayList()

    override fun initData() {
    }


    override fun processLogic(savedInstanceState: Bundle?) {
        baseAdapter = getAdapter()
        baseAdapter.setList(dataList)
        // Both the gesture and refresh() pass the swipe container to the adapter's refresh, so the
        // two paths act alike.
        binding.swipe.setOnRefreshListener { baseAdapter.refresh(binding.swipe) }
        binding.swipe.setEnableRefresh(enableRefresh())
        binding.swipe.setEnableLoadMore(enableLoadMore())
        if (openAutoRefresh) {
            // Fires the listener registered above after a 400 ms delay, which is why the listener
            // is set first.
            binding.swipe.autoRefresh(400)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = baseAdapter
    }


    abstract fun getAdapter():PageAdapterRxjava<Entity,BaseDataBindingHolder<viewDataBinding>>
    /**
     * Lets a subclass that turned openAutoRefresh off start loading when its own logic decides.
     */
    fun refresh(){
        baseAdapter.refresh(binding.swipe)
    }



}
