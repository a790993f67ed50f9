/*
 * Paging adapter that fetches pages of T over RxHttp and feeds them into the list, the
 * pull-to-refresh layout and the load-more footer. postData stores the URL and extra parameters
 * and loads page 1. Reaching the list end requests page + 1. refresh reloads page 1, using the URL
 * from setRefreshUrl when one is set. All paths go through getData, whose callbacks choose the
 * empty, error or loading view and the footer state.
 */
package com.braravo.lib_common.adapter.brvah

import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravo.network.exception.getErrorCode
import com.braravo.network.exception.tokenExpired
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.lang.reflect.ParameterizedType

import rxhttp.wrapper.param.RxHttp

/**
 * @Describe 分页Adapter基类，需要一个分页请求并集合一个实体类
 */
abstract class PageAdapterRxjava<T, V : BaseViewHolder> :
    BaseAdapter<T, V> {

    lateinit var pageUrl: String
    var entityClass: Class<T>
    var url = ""
    open var page = 1
    var pagesize = 10
    lateinit var map: Map<String, Any>
    var lifecycleOwner: LifecycleOwner
    private var moveToTop = false
    private val refreshUrl get() = url

    constructor(lifecycleOwner: LifecycleOwner, layoutResId: Int) : super(layoutResId) {
        //使用反射的方法
        entityClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
        this.lifecycleOwner = lifecycleOwner
        loadMoreModule.setOnLoadMoreListener {
            // page is raised only after a successful response, so a failed load-more retries the
            // same page number.
            getData(page + 1)
        }

        //点击重新加载时
        setListener(object : OnReloadListener {
            override fun onReload() {
                postData(pageUrl, map)
            }
        })
    }

    /**
     * Without a prior postData there is nothing to request, so the refresh is reported as failed
     * and load-more is ended.
     */
    private fun getData(page: Int, smartRefreshLayout: SmartRefreshLayout? = null) {
        if (!this::pageUrl.isInitialized) {
            smartRefreshLayout?.finishRefresh(false)
            loadMoreModule.loadMoreEnd(false)
            return
        }
        RxHttp.get(pageUrl)
            .add("pageNo", page)
            .add("pageSize", pagesize)
            .addAll(map)
            .toObservableResponsePageList(entityClass)
            .lifeOnMain(lifecycleOwner)
            .subscribe({
                // Example with pagesize 10: a page of 7 items ends load-more; a full page of 10
                // leaves it open, and a following empty page then ends it.
                this.page = page
                if (page == 1) {
                    if (it.list.isNullOrEmpty()) {
                        setList(ArrayList())
                        showEmptyView()
                    } else {
                        setList(it.list)
                    }
                } else {
                    addData(it.list)
                }
                smartRefreshLayout?.finishRefresh(true)
                loadMoreModule.loadMoreComplete()
                if (it.list.isNullOrEmpty() || it.list.size < pagesize)
                    loadMoreModule.loadMoreEnd(false)
            }, {
                smartRefreshLayout?.finishRefresh(false)
                // Only a first page with no rows gets a full-page state; a failed refresh over
                // existing rows keeps those rows.
                if (page == 1 && data.size <= 0) {
                    if (it.getErrorCode() == tokenExpired) {
                        showEmptyView()
                    } else {
                        this.showErrorView()
                    }
                }
                if (page > 1) {
                    loadMoreModule.loadMoreFail()
                }
            }, {
            }, {
                // Runs on subscribe; the loading layout shows only while the list is empty.
                this.showLoading()
            })
    }

    open fun postData(url: String, map: Map<String, Any> = mutableMapOf()) {
        pageUrl = url
        this.map = map
        getData(1)
    }

    open fun refresh(
        smartRefreshLayout: SmartRefreshLayout,
        moveToTop: Boolean = false
    ) {
        if (!this::pageUrl.isInitialized) {
            smartRefreshLayout.finishRefresh(true)
        } else {
            this.moveToTop = moveToTop
            // A non-empty URL from setRefreshUrl replaces pageUrl for this request and for later
            // load-more calls.
            if (refreshUrl.isNotEmpty()) pageUrl = refreshUrl
            getData(1, smartRefreshLayout)
        }
    }

    fun setRefreshUrl(refreshUrl: String) {
        this.url = refreshUrl
    }
}
