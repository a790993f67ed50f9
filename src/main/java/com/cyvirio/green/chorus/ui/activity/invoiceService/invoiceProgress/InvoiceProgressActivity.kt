/*
 * Shows two progress lists for one service as swipeable pages under a tab strip, and keeps the
 * title bar text equal to the selected tab's label. processLogic calls initTablayout, which builds
 * the tab labels and fragments from `entity`, so `entity` must already hold the intent value by
 * then. The first page's fragment gets SERVICE_ITEM_ONE as its item type and the second gets 0.
 * Separately, every DownloadEvent posted on LiveEventBus while this activity is alive is handed to
 * downloadUtils with its url, name and id.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.InvoiceProgressActivityBinding
import com.cyvirio.green.chorus.ui.event.DownloadEvent
import com.cyvirio.green.chorus.ui.viewmodel.ServiceViewModel
import com.braravo.data.onClick
import com.braravo.data.router.SERVICE_INVOICE
import com.braravo.data.router.SERVICE_ITEM_ONE
import com.braravo.lib_common.adapter.BaseFragmentAdapter
import com.braravo.lib_common.base.activity.BaseVMActivity

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/** 发票服务进度 */
class InvoiceProgressActivity : BaseVMActivity<ServiceViewModel, InvoiceProgressActivityBinding>() {

    /**
     * Filled in step with fmtList, so index i of both lists is the same page; the navigator reads
     * its size as the tab count and its entries as titles.
     */
    val tabTitle: MutableList<String> = ArrayList()

    private lateinit var viewPagerAdapter: BaseFragmentAdapter

    private val fmtList = mutableListOf<Fragment>()

    /**
     * Stays 0 unless the "entity" intent extra is injected. It is compared with SERVICE_INVOICE to
     * choose the tab labels, and it is passed to each fragment as its service type.
     */
    @JvmField
    var entity = 0 // 11 开票


    override val initVariableId = BR.vm


    override fun contentViewId(): Int? {
        return R.layout.invoice_progress_activity
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        // Left blank here because initTablayout immediately sets the first tab's label as the
        // title.
        setTitle("")
        initTablayout()
    }

    override fun initStatusBarStyle() {

    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        // The observer is bound to this activity's lifecycle, so downloads are only started for
        // events that arrive while it is active.
        LiveEventBus.get(DownloadEvent::class.java).observe(this) {
            downloadUtils.download(it.url, it.name, it.id)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }


    /**
     * Called once at startup with tab 0's label and again from every onSelected, so the title bar
     * tracks the current page.
     */
    fun changeTitle(str: String) {
        titleBar.title = str
    }

    private fun initTablayout() {

        tabTitle.add(if (entity == SERVICE_INVOICE) "开票中" else "待审核")
        // The item type picks the endpoint in the fragment: SERVICE_ITEM_ONE here, and 0 for the
        // second page, which falls to the other branch unless SERVICE_ITEM_ONE is also 0.
        fmtList.add(InvoiceProgressItemFragment.getInstance(entity, SERVICE_ITEM_ONE))
        tabTitle.add(if (entity == SERVICE_INVOICE) "已出票" else "已开具")
        fmtList.add(InvoiceProgressItemFragment.getInstance(entity, 0))
        changeTitle(tabTitle[0])

        // toList hands the adapter its own copy, so later changes to fmtList do not reach the
        // pager.
        viewPagerAdapter = BaseFragmentAdapter(supportFragmentManager, fmtList.toList())
        // With only two pages, a limit of 2 keeps both fragments alive when the user swipes
        // between them.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = viewPagerAdapter

        // Must be set here, before magicIndicator is read below.
        magicIndicator = binding.tabLayout
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the two titles evenly across the full strip width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitle.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val inflate = LayoutInflater.from(context).inflate(R.layout.tab_pager_title_layout, null)
                val title = inflate.findViewById<TextView>(R.id.title_text)
                title.text = tabTitle[index]

                commonPagerTitleView.setContentView(inflate)
                // Selection is shown only through the title's colour, weight and selected state.
                // onLeave and onEnter are empty, so nothing animates while a swipe is in progress.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        title.setTextColor(ColorUtils.getColor(R.color.color_0e632b))
                        title.typeface = Typeface.DEFAULT_BOLD
                        title.isSelected = true
                        changeTitle(tabTitle[index])
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        title.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        title.typeface = Typeface.DEFAULT
                        title.isSelected = false

                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                }

                // Tapping a title moves the pager to that index; the helper bound below then
                // reports the selection back to the strip.
                commonPagerTitleView.onClick {
                    binding.viewPager.setCurrentItem(index)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {

                // No indicator is drawn, so there is no underline under the selected tab.
                return null
            }


        }
        magicIndicator.navigator = commonNavigator

        // Forwards the pager's scroll and page-selected events to the strip, so swiping also fires
        // onSelected and updates the title.
        ViewPagerHelper.bind(magicIndicator, binding.viewPager)
    }

    /**
     * Reading this before initTablayout assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var magicIndicator: MagicIndicator
}
