/*
 * Builds a screen with a banner, a search bar placed under the status bar, and two tab pages
 * (CollectionFragment and PurchasedFragment) in a ViewPager driven by a MagicIndicator tab strip.
 * initData asks the view model for banner config, and initViewObservable turns the returned
 * comma-separated picB string into banner items and starts scrolling. processLogic sets up the app
 * bar, the banner listener and the tabs. tabTitle and fmtList are filled in step, so index i in
 * each refers to the same page, and the navigator adapter reads titles by that index.
 */
package com.cyvirio.green.chorus.ui.fragment.spectrometer

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ColorUtils
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.SpectrometerFragmentBinding
import com.cyvirio.green.chorus.ui.entity.BannerEntity
import com.cyvirio.green.chorus.ui.entity.PicConfigEntity
import com.cyvirio.green.chorus.ui.viewmodel.HomeViewModel
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.data.onClick
import com.braravo.lib_common.adapter.BaseFragmentAdapter
import com.braravo.lib_common.base.fragment.BaseVMFragment
import com.braravo.network.livedata.StateObserver
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class SpectrometerFragment : BaseVMFragment<HomeViewModel, SpectrometerFragmentBinding>() {

    override fun contentViewId() = R.layout.spectrometer_fragment

    override val initVariableId: Int = BR.vm

    private lateinit var magicIndicator: MagicIndicator

    /**
     * Holds the pages in tab order; it must stay index-aligned with tabTitle.
     */
    private val fmtList: ArrayList<Fragment> = ArrayList()

    lateinit var viewPagerAdapter: BaseFragmentAdapter

    /**
     * Its size is the tab count reported by the navigator adapter, so a title added without a
     * matching fragment in fmtList gives a tab with no page.
     */
    val tabTitle = ArrayList<String>()

    override fun initData() {
        mViewModel.getBannerList()
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        initAppBar()
        initBanner()
        initTablayout()
    }

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean): Int {
        // Ignores the caller's flags and always passes statusBarLight = false and translucent =
        // true; the status-bar-height margin in initAppBar pairs with this translucent setting.
        return super.initTheme(style, false, true)
    }

    override fun onVisible() {
        super.onVisible()
        // Runs on every visibility change, so light mode is set again each time this fragment is
        // shown.
        StatusBarUtils.setStatusBarLightMode(activity)
    }

    override fun initStatusBarStyle() {
    }

    private fun initAppBar() {
        binding.searchTopbar.apply {
            val layoutParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            // Pushes the toolbar down by exactly the status bar height, for example 24dp on a
            // device with a 24dp bar, so it does not sit under the bar.
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(context)
            toolbar.layoutParams = layoutParams
            llSearch.onClick {
                JumpUtils.moveToSearch("")
            }
        }
    }

    private fun initBanner() {
        binding.includeTop.banner.setOnItemClickListener { view, item, position -> }

    }

    private fun initTablayout() {
        tabTitle.add("收藏")
        fmtList.add(CollectionFragment.getInstance())

        tabTitle.add("已购")
        fmtList.add(PurchasedFragment())


        // toList() hands the adapter a separate list, so adding to fmtList after this line does
        // not reach the adapter.
        viewPagerAdapter = BaseFragmentAdapter(childFragmentManager, fmtList.toList())
        // With two pages, a limit of 2 keeps both fragments alive while the user swipes between
        // them.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = viewPagerAdapter
        magicIndicator = binding.tabLayout
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the titles across the full strip width instead of letting it scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitle.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val pagerTitleView = CommonPagerTitleView(context)

                // load custom layout
                val customLayout: View =
                    LayoutInflater.from(context)
                        .inflate(R.layout.spectrometer_tab_pager_title_layout, null)
                // These views are captured by the listener below, so each tab's listener restyles
                // only its own title.
                val tvTitle : TextView = customLayout.findViewById<TextView>(R.id.tvTitle)
                val ivDivider: ImageView =
                    customLayout.findViewById<ImageView>(R.id.ivDivider)
                val layout : LinearLayoutCompat = customLayout.findViewById<LinearLayoutCompat>(R.id.layout)
                tvTitle.text = tabTitle[index]
                pagerTitleView.contentView = customLayout
                pagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_0e632b))
                        ivDivider.visibility = View.VISIBLE
                        tvTitle.typeface = Typeface.DEFAULT_BOLD
                        layout.isSelected = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        ivDivider.visibility = View.INVISIBLE
                        // Both states use the bold typeface, so only the color, the divider
                        // visibility and the layout's selected flag tell the states apart.
                        tvTitle.typeface = Typeface.DEFAULT_BOLD
                        layout.isSelected = false
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                }
                // A tap only moves the pager; the selected styling then comes from the
                // pager-to-indicator binding set at the end of initTablayout.
                pagerTitleView.onClick { binding.viewPager.currentItem = index }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn; the ivDivider in each title view acts as the selection
                // mark instead.
                return null
            }
        }
        magicIndicator.navigator = commonNavigator
        // Relays the pager's scroll and page changes to the indicator, which then calls onSelected
        // and onDeselected on the title views.
        ViewPagerHelper.bind(magicIndicator, binding.viewPager)
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.getBannerListEvent.observe(this, object : StateObserver<PicConfigEntity>(binding.root) {
            override fun onDataChange(data: PicConfigEntity?) {
                // If data or picB is null, nothing runs and the banner keeps whatever it showed
                // before.
                data?.apply {
                    picB?.apply {
                        val picList = ArrayList<String>()
                        // A blank string yields an empty list, so the banner is set with no items.
                        // Otherwise "a.jpg,,b.jpg" splits into three parts, and the check below
                        // drops the empty middle one, leaving two banners.
                        val pics = when {
                            this.isBlank() -> picList
                            else -> this.split(",")
                        }
                        val bannerList = ArrayList<BannerItem>()
                        for (pic in pics) {
                            if (pic.isNotEmpty()) {
                                bannerList.add(BannerEntity(pic, ""))
                            }
                        }
                        // Replaces the banner's whole source on each emission, then starts
                        // auto-scrolling.
                        binding.includeTop.banner.setSource(bannerList).startScroll()
                    }
                }
            }
        })
    }
}
