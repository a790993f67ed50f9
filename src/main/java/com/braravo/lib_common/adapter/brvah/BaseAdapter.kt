/*
 * Single-layout BRVAH adapter base with load-more support that switches the list's empty-view slot
 * between empty, error and loading layouts. Each show method refreshes the list and inflates a
 * fresh layout against the RecyclerView's parent. The error layout's refresh button calls the
 * listener stored by setListener.
 */
package com.braravo.lib_common.adapter.brvah

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravo.lib_common.R

/**
 * @Describe RecyclerView基类
 */
abstract class BaseAdapter<T, V : BaseViewHolder>(layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, V>(layoutResId, data),
    LoadMoreModule {

    /**
     * Receives retry clicks from the error layout; while it is null, a click does nothing.
     */
    private var listener: OnReloadListener? = null

    //显示空布局
    fun showEmptyView() {
        // The adapter must be attached to a RecyclerView whose parent is a ViewGroup; the cast
        // below throws if that parent is null or of another type.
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
        // A new error view is built on each call, so the click handler has to be attached again
        // every time.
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
     * attachToRoot is false, so the parent only supplies layout params and the view is not added
     * to it here.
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
