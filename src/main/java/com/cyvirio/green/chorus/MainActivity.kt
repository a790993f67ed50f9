/*
 * Hosts the app's four-tab main screen and its Back-to-exit behavior. processLogic builds the tabs
 * from routed fragments, and it subscribes to bus events so that a legitimacy event shows a popup.
 * initData then starts the reader engine and the ad manager, and it launches the first-entry
 * coroutine. Tab 1's message badge is set through setMsg and cleared when that tab is selected. A
 * double press of Back within two seconds finishes the activity.
 */
package com.cyvirio.green.chorus

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvirio.green.chorus.ad.TTAdManger
import com.cyvirio.green.chorus.databinding.MainActivityBinding
import com.cyvirio.green.chorus.ui.repo.firstIn
import com.cyvirio.green.chorus.uitls.LegitimacyPopUtil
import com.cyvirio.green.chorus.uitls.TbsServiceUtils
import com.cyvirio.green.chorus.wechat.WechatUtils
import com.next.easynavigation.view.EasyNavigationBar
import com.braravo.data.LegitimacyEvent
import com.braravo.data.LogoutEvent
import com.braravo.data.router.RouterCenter
import com.braravo.lib_common.base.activity.BaseActivity
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<MainActivityBinding>() {


    private var currentPos = 0

    private var isShowPop = false

    @JvmField
    var open = false

    /**
     * Index i of fragmentList, tabText, normalIcon and selectIcon describes the same tab. All four
     * arrays must therefore keep length 4 and the same order.
     */
    private var fragmentList: Array<Fragment?> = arrayOfNulls(4)
    private val tabText =
        arrayOf("首页", "架谱", "购物车", "我的")
    private val normalIcon = intArrayOf(
        R.drawable.tab1,
        R.drawable.tab2,
        R.drawable.tab3,
        R.drawable.tab4
    )
    private val selectIcon = intArrayOf(
        R.drawable.tab1_sel,
        R.drawable.tab2_sel, R.drawable.tab3_sel, R.drawable.tab4_sel
    )
    private var exitTime: Long = 0

    override fun processLogic(savedInstanceState: Bundle?) {
        WechatUtils.regToWx(context)
        // The array is copied by toMutableList when passed to the bar, so later writes to
        // fragmentList do not reach the bar.
        fragmentList[0] = RouterCenter.toHome()
        fragmentList[1] = RouterCenter.toSpectrometer()
        fragmentList[2] = RouterCenter.toShopCar()
        fragmentList[3] = RouterCenter.toMine()
        binding.navigationBar.titleItems(tabText)
            .normalIconItems(normalIcon)
            .selectIconItems(selectIcon)
            .selectTextColor(ColorUtils.getColor(R.color.color_0e632b))
            .normalTextColor(ColorUtils.getColor(R.color.color_999999))
            .navigationBackground(ColorUtils.getColor(R.color.color_fafafa))
            .fragmentList(fragmentList.toMutableList())
            .fragmentManager(supportFragmentManager)
            .canScroll(false)
            .setOnTabClickListener(object : EasyNavigationBar.OnTabClickListener {
                override fun onTabSelectEvent(view: View?, position: Int): Boolean {
                    currentPos = position
                    // Tab 1 is also the badge index used by setMsg and clearMsg, so opening that
                    // tab removes its badge.
                    if (position == 1) {
                        clearMsg()
                    }
                    return false
                }

                override fun onTabReSelectEvent(view: View?, position: Int): Boolean {
                    return false
                }
            })
            .setOnTabLoadListener {

            }
            .build()
        LiveEventBus.get(LogoutEvent::class.java).observe(this, {

        })
        // The observer uses this activity as its lifecycle owner, and the popup is shown on this
        // activity.
        LiveEventBus.get(LegitimacyEvent::class.java).observe(this, {
            LegitimacyPopUtil.show(this.activity)
        })
    }


    override fun initData(savedInstanceState: Bundle?) {
        TbsServiceUtils.initEngineAsync(context)
        TTAdManger.start(context)
        // lifecycleScope cancels firstIn if the activity is destroyed before it completes.
        lifecycleScope.launch {
            firstIn()
        }
    }


    /**
     * 显示消息
     * @param num
     */
    private fun setMsg(num: Int) {
        binding.navigationBar.setMsgPointCount(1, num)
    }

    private fun clearMsg() {
        binding.navigationBar.clearMsgPoint(1)
    }

    override fun onRestart() {
        super.onRestart()
        isShowPop = false
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowPop = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // repeatCount == 0 skips the auto-repeat events of a held Back key, and true is returned
        // to consume the press in both branches.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // With exitTime 0, the first press always shows the toast. If a press at 10 000 ms
            // sets exitTime, a press at 11 500 ms (1500 ≤ 2000) finishes the activity, while one
            // at 12 500 ms (2500 > 2000) shows the toast again and resets exitTime.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
