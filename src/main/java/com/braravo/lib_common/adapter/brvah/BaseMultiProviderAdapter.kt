/*
 * Multi-provider counterpart of the single-layout adapter base: item providers render the rows,
 * while this class adds load-more support and switches the empty-view slot between empty, error
 * and loading layouts. Each show method inflates a new layout against the RecyclerView's parent.
 * Only the error layout wires its refresh button to the listener kept by setListener.
 */
package com.braravo.lib_common.adapter.brvah

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.braravo.lib_common.R

/**
 * @Describe RecyclerView基类
 */
abstract class BaseMultiProviderAdapter<T>(data: MutableList<T>? = null) :
    BaseProviderMultiAdapter<T>(data),
    LoadMoreModule {

    /**
     * Stays null until setListener is called; until then, a retry click on the error layout is
     * ignored.
     */
    private var listener: OnReloadListener? = null

    //显示空布局
    fun showEmptyView() {
        // The parent cast throws if the RecyclerView's parent is null or is not a ViewGroup.
        notifyDataSetChanged()
        setEmptyView(
            setDefaultEmptyView(
                recyclerView.parent as ViewGroup
            )
        )
    }

    //显示错误布局
    fun showErrorView() {
        notifyDataSetChanged()
        val errorView = setDefaultError(recyclerView.parent as ViewGroup)
        errorView.findViewById<View>(R.id.tv_refresh).setOnClickListener {
            listener?.onReload()
        }
        setEmptyView(errorView)
    }

    //显示加载中
    fun showLoading() {
        notifyDataSetChanged()
        setEmptyView(
            setDefaultLoadingView(
                recyclerView.parent as ViewGroup
            )
        )
    }

    //设置重新加载监听
    fun setListener(listener: OnReloadListener?) {
        this.listener = listener
    }

    interface OnReloadListener {
        fun onReload()
    }

    /**
     * Inflated with attachToRoot false, so the parent only provides layout params.
     */
    private fun setDefaultError(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.layout_error, parent, false)

    fun setDefaultEmptyView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.layout_empty, parent, false)

    fun setDefaultLoadingView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.layout_loading, parent, false)

    fun getReView(): RecyclerView {
        return recyclerView
    }

    fun getRMB(): String = context.resources.getString(R.string.money)
}
