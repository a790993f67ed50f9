/*
 * Drives a paged list: a subclass picks the entity type through its type argument, and postData
 * sets the url and query map and loads page 1. After that, load more and refresh request further
 * pages through the single private getData. Each request sends pageNo and pageSize plus the map.
 * On success, page 1 replaces the list and later pages are appended. The page counter moves only
 * on success, so postData has to run first; until then refresh and loading only close their
 * indicators.
 */
package com.braravo.lib_common.adapter.brvah

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.lang.reflect.ParameterizedType
import rxhttp.wrapper.param.RxHttp

abstract class PageMultiProviderAdapterRxjava<T>(var lifecycleOwner: LifecycleOwner) :
        BaseMultiProviderAdapter<T>() {

    /**
     * 当前页码
     */
    open var page: Int = 1

    /**
     * 页尺寸
     */
    var pagesize: Int = 10
    /**
     * Filled in init from the subclass's first type argument, so the subclass must name a concrete
     * class there, as in PageMultiProviderAdapterRxjava<Item>; a type variable or a generic type
     * fails the cast.
     */
    var entityClass: Class<T>

    /**
     * 请求指定页的数据
     */
    private fun getData(page: Int, smartRefreshLayout: SmartRefreshLayout? = null) {
        // Without a url nothing is requested: the refresh header closes as failed and load more is
        // marked as ended.
        if (!::pageUrl.isInitialized) {
            smartRefreshLayout?.finishRefresh(false)
            loadMoreModule.loadMoreEnd(false)
            return
        }
        RxHttp.get(pageUrl)
                //分页增加条件，默认从1开始
                .add("pageNo", page)
                .add("pageSize", pagesize)
                .addAll(map)
                .toObservableResponsePageList(entityClass)
                .lifeOnMain(lifecycleOwner)
                .subscribe(
                        Consumer {
                            // Page changes only here, so a failed load more leaves page unchanged
                            // and the next pull retries the same number.
                            this.page = page
                            if (page == 1) {
                                if (it.list.isNullOrEmpty()) {
                                    setList(mutableListOf())
                                    showEmptyView()
                                } else {
                                    setList(it.list)
                                }
                            } else {
                                addData(it.list)
                            }
                            smartRefreshLayout?.finishRefresh(true)
                            loadMoreModule.loadMoreComplete()
                            // With pagesize 10, a reply of 7 items ends load more, while a reply
                            // of 10 leaves it open for page + 1.
                            if (it.list.isNullOrEmpty() || it.list.size < pagesize) {
                                loadMoreModule.loadMoreEnd(false)
                            }
                        },
                        Consumer {
                            smartRefreshLayout?.finishRefresh(false)
                            // The error view only replaces an empty first page; rows already shown
                            // stay visible after a failed refresh.
                            if (page == 1 && data.size <= 0) {
                                showErrorView()
                            }
                            if (page > 1) {
                                loadMoreModule.loadMoreFail()
                            }

                        },
                        Action {},
                        Consumer {
                            // Runs on subscribe, so the loading view is shown at the start of
                            // every request, load-more pages included.
                            showLoading()
                        }
                )
    }

    /**
     * Set by postData and reused on every later page, refresh and reload.
     */
    lateinit var map: Map<String, Any>

    @CallSuper
    open fun postData(url: String, map: Map<String, Any> = mutableMapOf()) {
        this.pageUrl = url
        this.map = map
        getData(1)
    }

    var url = ""

    private var moveToTop = false
    @CallSuper
    open fun refresh(smartRefreshLayout: SmartRefreshLayout, moveToTop: Boolean = false) {
        if (!::pageUrl.isInitialized) {
            smartRefreshLayout.finishRefresh(true)
            return
        }
        this.moveToTop = moveToTop

        // A non-empty refresh url replaces pageUrl for good, so later pages and reloads also use
        // it.
        if (refreshUrl.isNotEmpty()) {
            pageUrl = refreshUrl
        }
        getData(1, smartRefreshLayout)
    }

    private val refreshUrl: String
        get() {
            return url
        }

    init {
        val type = javaClass.genericSuperclass
        val types = (type as ParameterizedType).actualTypeArguments
        entityClass = types[0] as Class<T>
        // Requests page + 1 from the counter last set by a successful response.
        loadMoreModule.setOnLoadMoreListener({ getData(page + 1) })
        setListener(object : OnReloadListener {
            override fun onReload() {
                // Reload starts again from page 1 with the last url and map.
                postData(pageUrl, map)
            }
        })
    }

    @CallSuper
    fun setRefreshUrl(refreshUrl: String) {
        this.url = refreshUrl
    }

    /**
     * url
     */
    lateinit var pageUrl: String
}
