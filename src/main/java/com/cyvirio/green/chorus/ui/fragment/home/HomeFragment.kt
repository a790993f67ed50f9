/*
 * Builds the home screen, with a search bar, an ad banner, a grid of categories and a grid of
 * popular goods. initData asks the view model for all three data sets. processLogic wires up the
 * views, and its auto refresh is what first runs initData. The results come back through the three
 * events observed in initViewObservable, which fill the banner and the two adapters. Taps on
 * categories and popular goods move to search or detail screens through JumpUtils.
 */
package com.cyvirio.green.chorus.ui.fragment.home

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.HomeFragmentBinding
import com.cyvirio.green.chorus.ui.entity.BannerEntity
import com.cyvirio.green.chorus.ui.entity.PicConfigEntity
import com.cyvirio.green.chorus.ui.viewmodel.HomeViewModel
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.data.onClick
import com.braravo.lib_common.base.fragment.BaseVMFragment
import com.braravo.lib_common.ext.setNbOnItemClickListener
import com.braravo.lib_common.widget.FullyGridLayoutManager
import com.braravo.network.entity.PageList
import com.braravo.network.livedata.StateObserver
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem

//首页
class HomeFragment : BaseVMFragment<HomeViewModel, HomeFragmentBinding>() {
    //分类适配器
    private val columnAdapter: HomeColumnAdapter by lazy { HomeColumnAdapter() }
    //热门适配器
    private val homeItemAdapter: HomeItemAdapter by lazy { HomeItemAdapter() }
    override val initVariableId: Int = BR.vm

    override fun contentViewId(): Int = R.layout.home_fragment

    /**
     * Each call sends all three requests again; the pull-to-refresh listener calls this too, so
     * every refresh reloads the banner and both lists.
     */
    override fun initData() {
        //获取分类列表
        mViewModel.getColumnList()
        //获取热门商品
        mViewModel.getHotList()
        //获取首页广告
        mViewModel.getBannerList()
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        // initSwipe goes first; its autoRefresh(400) starts a refresh after a 400 ms delay, and
        // the listener then calls initData, which loads the first data.
        initSwipe()
        initAppBar()
        initBanner()
        initColumn()
        initHotList()
    }

    private fun initSwipe() {
        binding.swipe.run {
            setOnRefreshListener {
                // The refresh is closed as successful at once, before any request returns, so the
                // spinner does not wait for the data.
                finishRefresh(true)
                initData()
            }
            setEnableRefresh(true)
            // Load-more is off because each list is replaced in full by setList rather than added
            // to page by page.
            setEnableLoadMore(false)
            autoRefresh(400)
        }
    }

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean): Int {
        // Whatever the caller passes, a dark status bar and a translucent window are forced here.
        return super.initTheme(style, false, true)
    }

    override fun onVisible() {
        super.onVisible()
        // This runs on each return to this screen, so the status bar mode set here is applied
        // again each time.
        StatusBarUtils.setStatusBarLightMode(activity)
    }

    private fun initAppBar() = binding.run {
        searchTopbar.toolbar.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // The bar is drawn under the translucent status bar, so its top margin is pushed down
            // by the status bar height.
            params.topMargin = StatusBarUtils.getStatusBarHeight(this@HomeFragment.context)
            layoutParams = params
        }

        searchTopbar.llSearch.onClick {
            JumpUtils.moveToSearch("")
        }
    }


    private fun initBanner() {
        binding.includeTop.banner.setOnItemClickListener { view, item, position ->

        }

    }

    private fun initColumn() {
        binding.rlvColumn.apply {
            layoutManager =
                FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
            adapter = columnAdapter
            setHasFixedSize(true)
        }

        columnAdapter.setNbOnItemClickListener { adapter, view, position ->
            val column = adapter.data[position] as HomeColumnEntity
            JumpUtils.moveToSearch(column.id,column.name)
        }

    }

    private fun initHotList() {
        binding.rlvList.apply {
            layoutManager =
                FullyGridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            adapter = homeItemAdapter
            setHasFixedSize(true)
        }

        homeItemAdapter.setNbOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as HomeItemEntity
            JumpUtils.moveToGoodsDetail(item.spName,item.id,item.id)
        }
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        //获取广告列表
        mViewModel.getBannerListEvent.observe(this, object : StateObserver<PicConfigEntity>(binding.root){
            // picA is split on commas, and empty pieces are skipped; for example "a.jpg,,b.jpg"
            // gives two banner items. A blank picA leaves an empty banner, while a null picA
            // returns early and keeps the old banner.
            override fun onDataChange(data: PicConfigEntity?) {
                data?.let {
                    //轮播图信息
                    val bannerInfoList = it.picA?.let { picA ->
                        if (picA.isBlank()) ArrayList<String>() else picA.split(",")
                    } ?: return
                    //banner实体
                    val bannerSource = ArrayList<BannerItem>().apply {
                        bannerInfoList.forEach {bannerInfo->
                            if(bannerInfo.isNotEmpty()) add(
                                BannerEntity(bannerInfo, "")
                            )
                        }
                    }
                    binding.includeTop.banner.setSource(bannerSource).startScroll()
                }
            }
        })

        //获取商品类别
        mViewModel.getColumnListEvent.observe(this,object :StateObserver<PageList<HomeColumnEntity>>(binding.root){
            override fun onDataChange(data: PageList<HomeColumnEntity>?) {
                if (data!=null){
                    // Null data keeps the current list; otherwise setList replaces it whole.
                    columnAdapter.setList(data.list)
                }
            }
        })


        //获取热门商品
        mViewModel.getHotListEvent.observe(this,object :StateObserver<PageList<HomeItemEntity>>(binding.root){
            override fun onDataChange(data: PageList<HomeItemEntity>?) {
                if (data!=null){
                    homeItemAdapter.setList(data.list)
                }
            }
        })
    }
}
