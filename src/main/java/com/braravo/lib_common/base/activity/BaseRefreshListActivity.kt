/*
 * Shows a pull-to-refresh list page: a subclass supplies a PageAdapterRxjava through getAdapter,
 * processLogic stores it, and initData hands dataList to it and wires the layout's swipe view and
 * RecyclerView. baseAdapter is lateinit, so initData and refresh need processLogic to have run
 * first.
 */
package com.braravo.lib_common.base.activity

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.BR
import com.braravo.lib_common.R
import com.braravo.lib_common.adapter.brvah.PageAdapterRxjava
import com.braravo.lib_common.base.viewmodel.BaseViewModel
import com.braravo.lib_common.databinding.BaseRefreshListActivityBinding

abstract class BaseRefreshListActivity<ViewModel : BaseViewModel, viewDataBinding : ViewDataBinding, Entity> :
    BaseVMActivity<ViewModel, BaseRefreshListActivityBinding>() {
    lateinit var baseAdapter: PageAdapterRxjava<Entity, BaseDataBindingHolder<viewDataBinding>>
    /**
     * The page layout's ViewModel variable is BR.vm, so the base class binds mViewModel there.
     */
    override val initVariableId: Int = BR.vm
    override fun contentViewId(): Int? {
        return R.layout.base_refresh_list_activity
    }


    var dataList: MutableList<Entity> = ArrayList()
    override fun processLogic(savedInstanceState: Bundle?) {
        baseAdapter = getAdapter()
    }


    /**
     *  adapter 实现 PageAdapterRxjava()
     */
    abstract fun getAdapter():PageAdapterRxjava<Entity, BaseDataBindingHolder<viewDataBinding>>

    override fun initData(savedInstanceState: Bundle?) {
        baseAdapter.setList(dataList)
        with(binding as BaseRefreshListActivityBinding) {
            // Pull-down refresh and the public refresh() both go through baseAdapter.refresh with
            // the same swipe view.
            swipe.setOnRefreshListener {
                baseAdapter.refresh(swipe)
            }
            // Both gestures stay off unless a subclass overrides enableRefresh or enableLoadMore
            // to return true.
            swipe.setEnableRefresh(enableRefresh())
            swipe.setEnableLoadMore(enableLoadMore())
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = baseAdapter
        }
    }

    open fun enableRefresh(): Boolean {
        return false
    }

    open fun enableLoadMore(): Boolean {
        return false
    }

    fun refresh() {
        baseAdapter.refresh((binding as BaseRefreshListActivityBinding).swipe)
    }

}
