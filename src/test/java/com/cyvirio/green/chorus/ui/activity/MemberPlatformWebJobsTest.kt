/*
 * Exercises buying a membership, the Mine tab's member display, the platform and customer-service
 * pages and WebActivity under Robolectric, with requests going to TestBackend. Most tests start
 * from the launcher intent and reach the Mine tab through openMineTab, then tap views found by
 * their text or by binding. AppRobot.follow yields each started activity, and waitUntil waits for
 * server answers. Payment goes through stubs: PayTask and WXAPIFactory answer paid or not as
 * answerPaidForTests sets them, and tearDown resets both stubs and AppRobot after every test.
 */
package com.cyvirio.green.chorus.ui.activity

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.braravo.data.MmkvUtil
import com.braravo.data.lastClickTime
import com.cyvirio.green.chorus.AppRobot
import com.cyvirio.green.chorus.MainActivity
import com.cyvirio.green.chorus.TestBackend
import com.cyvirio.green.chorus.ui.activity.member.MemberDetailActivity
import com.cyvirio.green.chorus.ui.activity.member.OpenMemberActivity
import com.cyvirio.green.chorus.ui.activity.member.OpenMemberAdapter
import com.cyvirio.green.chorus.ui.activity.member.OpenMemberVipEntity
import com.cyvirio.green.chorus.ui.activity.webview.AndroidInterface
import com.cyvirio.green.chorus.ui.activity.webview.WebActivity
import com.cyvirio.green.chorus.ui.fragment.MineFragment
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.cyvirio.green.chorus.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xuexiang.xui.widget.actionbar.TitleBar
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Becoming a member, the platform / customer-service pages, the in-app web page. */
@RunWith(RobolectricTestRunner::class)
class MemberPlatformWebJobsTest {
    @Before
    fun setUp() {
        TestBackend.server   // started before the first request (it sets the app's base URL)
    }

    @After
    fun tearDown() {
        // Both pay stubs are reset so that a paid answer set in one test never reaches the next.
        PayTask.answerPaidForTests(false)
        WXAPIFactory.answerPaidForTests(null)
        AppRobot.reset()
    }

    private fun openMineTab(): Pair<MainActivity, MineFragment> {
        MmkvUtil.setAgreePrivacyPolicy(1)
        val app = AppRobot.app
        // Starts the package's launcher activity as the home screen would, and follow then returns
        // the MainActivity it leads to.
        AppRobot.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val main: MainActivity = AppRobot.follow()
        tapTab(main, "我的")
        var mine: MineFragment? = null
        // Waits until the Mine fragment is attached and visible, and captures it in mine while
        // checking.
        AppRobot.waitUntil { main.supportFragmentManager.fragments.firstOrNull { it is MineFragment && it.isVisible }?.also { mine = it as MineFragment } != null }
        return main to mine!!
    }

    /**
     * Climbs from the tab's label to the nearest ancestor that has a click listener, since the
     * label itself need not be clickable. If no ancestor has one, v ends as null and the !! fails.
     */
    private fun tapTab(main: Activity, text: String) {
        var v: View? = findText(main.window.decorView, text)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        AppRobot.waitUntil { true }
    }

    private fun findText(view: View, text: String): View? = findOf(view, TextView::class.java) { it.text.toString() == text }

    /**
     * Parent before children, and the first view that is of the type and passes the test wins.
     * type.cast lets the test receive a typed V.
     */
    private fun <V : View> findOf(view: View, type: Class<V>, test: (V) -> Boolean = { true }): V? {
        if (type.isInstance(view) && test(type.cast(view)!!)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) findOf(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** A user's tap, more than half a second after the last one (the app drops quicker taps, by the wall clock). */
    private fun tap(v: View) {
        lastClickTime = 0
        v.performClick()
    }

    /**
     * The snackbar's text view comes from the common data module's resources. The result is null
     * while no snackbar is shown.
     */
    private fun snackText(a: Activity): String? =
        a.window.decorView.findViewById<TextView>(com.braravo.data.R.id.snackbarCustomTv)?.text?.toString()

    /**
     * The adapter's data, in the same order as the rows of rlvVip.
     */
    private fun plans(open: OpenMemberActivity) =
        (open.binding.rlvVip.adapter as OpenMemberAdapter).data as List<OpenMemberVipEntity>

    /**
     * Three plans load with the first one selected. Tapping row 1 moves the selection. Opening
     * without the agreement shows a snackbar and sends no order. The agreement link opens its
     * page. With WeChat chosen, the first payment is cancelled, and the second, answered as paid,
     * finishes the screen, after which the Mine tab shows VIP1.
     */
    @Test
    fun plansListThenChoosingOneMakesAMemberOrderForIt() {
        AppRobot.loginAs("13800001501")
        val (main, mine) = openMineTab()
        tap(mine.binding.ivVip.parent as View)
        val open: OpenMemberActivity = AppRobot.follow()
        AppRobot.waitUntil { plans(open).size == 3 && open.binding.tvVipPrivilege.text.isNotEmpty() }
        assertTrue(plans(open)[0].isSelect)
        assertTrue(open.binding.tvVipPrivilege.text.startsWith("1. 会员免广告"))
        open.binding.rlvVip.getChildAt(1).performClick()
        // Exactly one plan is selected: choosing index 1 clears index 0.
        assertEquals(listOf(false, true, false), plans(open).map { it.isSelect })
        tap(open.binding.tvOpen)
        AppRobot.waitUntil { snackText(open) == "请勾选同意协议" }
        // Still null, which shows that no order request was sent while the box was unchecked.
        assertNull(open.mViewModel.openMemberEvent.value)
        val link = open.binding.tvContent.text as Spanned
        // The agreement text carries exactly one ClickableSpan, and calling its onClick stands in
        // for tapping the linked words.
        link.getSpans(0, link.length, ClickableSpan::class.java).single().onClick(open.binding.tvContent)
        val agreement = AppRobot.nextStarted()
        // The agreement page receives its address in the url extra.
        assertEquals("http://www.member-portal.example/jeecg-boot/memberService.html", agreement.getStringExtra("url"))
        tap(open.binding.llWechat)
        tap(open.binding.cbAgree)
        tap(open.binding.tvOpen)
        AppRobot.waitUntil { open.mViewModel.openMemberEvent.value != null }
        val pay = open.mViewModel.openMemberEvent.value!!   // E40's answer, handed to WeChat's pay request
        assertEquals("wx", pay.type)
        // The order carries the price of the plan chosen above.
        assertTrue(pay.message.contains("total_amount=48.00"))
        AppRobot.follow<WXPayEntryActivity>()
        // While WXAPIFactory has no paid answer set, the WeChat round trip ends as cancelled.
        AppRobot.waitUntil { snackText(open) == "支付取消" }
        // From here on the WeChat stub answers paid and is given the server's notify address.
        WXAPIFactory.answerPaidForTests(TestBackend.server.baseUrl() + "/pay/notify")
        tap(open.binding.tvOpen)
        AppRobot.follow<WXPayEntryActivity>()
        // The screen finishes itself once the payment is answered as paid.
        AppRobot.waitUntil { open.isFinishing }
        reshowMine(main, mine)
        assertEquals("VIP1", mine.binding.tvVipLevel.text.toString())
    }

    /**
     * With no pay method chosen, PayTask decides the outcome. Answered unpaid, the Mine tab keeps
     * its join label and MMKV records no membership. Answered paid, the tab shows VIP1 and the end
     * date stored in MMKV. The member entry then opens MemberDetailActivity, whose renew button
     * leads back to OpenMemberActivity.
     */
    @Test
    fun membershipShowsOnlyAfterAPaidOrderAndTheServerSaysSo() {
        AppRobot.loginAs("13800001502")
        val (main, mine) = openMineTab()
        assertEquals("成为会员", mine.binding.tvVipLevel.text.toString())
        tap(mine.binding.ivVip.parent as View)
        val open: OpenMemberActivity = AppRobot.follow()
        AppRobot.waitUntil { plans(open).isNotEmpty() }
        tap(open.binding.cbAgree)
        tap(open.binding.tvOpen)
        AppRobot.waitUntil { snackText(open) == "支付取消" }
        reshowMine(main, mine)
        assertEquals("成为会员", mine.binding.tvVipLevel.text.toString())
        assertFalse(MmkvUtil.isMember())

        PayTask.answerPaidForTests(true)
        tap(open.binding.tvOpen)
        AppRobot.waitUntil { open.isFinishing }
        reshowMine(main, mine)
        assertEquals("VIP1", mine.binding.tvVipLevel.text.toString())
        assertTrue(mine.binding.tvVipInfo.text.startsWith("会员至: " + MmkvUtil.endVipTime))

        tap(mine.binding.ivVip.parent as View)
        val detail: MemberDetailActivity = AppRobot.follow()
        assertEquals(MmkvUtil.openVipTime, detail.binding.tvPayTime.text.toString())
        // The non-empty check keeps the equality above from passing on two empty strings.
        assertTrue(MmkvUtil.openVipTime.isNotEmpty())
        tap(findText(detail.window.decorView, "续费会员")!!)
        assertEquals(OpenMemberActivity::class.java.name, AppRobot.nextStarted().component!!.className)
    }

    /** The user comes back to the Mine tab (another tab, then Mine again): it asks the server (E6) anew. */
    private fun reshowMine(main: Activity, mine: MineFragment) {
        // The earlier answer is compared by identity, so a new answer ends the wait even if it is
        // equal to the old one.
        val before = mine.mViewModel.getUserInfoEvent.value
        tapTab(main, "首页")
        tapTab(main, "我的")
        AppRobot.waitUntil { mine.mViewModel.getUserInfoEvent.value.let { it !== before && it?.data != null } }
    }

    @Test
    fun platformAndCustomerPagesShowTheHtmlTheMineTabCached() {
        // The user and both cached pages are cleared, so the pages can only show what the Mine tab
        // fetches now.
        MmkvUtil.clearUserInfo()
        MmkvUtil.setPlatform("")
        MmkvUtil.setCustomer("")
        val (_, mine) = openMineTab()
        // The Mine tab stores the platform HTML in MMKV, and the platform page is opened only
        // after it is there.
        AppRobot.waitUntil { MmkvUtil.getPlatform().isNotEmpty() }
        tap(mine.binding.llPlatform)
        val platform: PlatformActivity = AppRobot.follow()
        // lastLoadDataWithBaseURL shows that the page loaded the HTML as data rather than from a
        // URL.
        assertTrue(shadowOf(platform.binding.webView).lastLoadDataWithBaseURL.data.contains("<h3>绿绿合唱平台介绍</h3>"))
        tap(mine.binding.llCustomer)
        val customer: CustomerActivity = AppRobot.follow()
        assertTrue(shadowOf(customer.binding.webView).lastLoadDataWithBaseURL.data.contains("客服电话：400-000-0000"))
    }

    @Test
    fun webPageLoadsTheGivenUrlShowsTheTitleAndBackGoesBackInThePageFirst() {
        val url = TestBackend.server.baseUrl() + "/files/page-1.png"
        JumpUtils.moveToWebView(url, "乐谱预览")
        val web: WebActivity = AppRobot.follow()
        val webView = findOf(web.binding.container, WebView::class.java)!!
        val shadow = shadowOf(webView)
        assertEquals(url, shadow.lastLoadedUrl)
        assertEquals("乐谱预览", findOf(web.window.decorView, TitleBar::class.java)!!.title.toString())
        assertTrue(shadow.getJavascriptInterface("androidJs") is AndroidInterface)
        assertTrue(webView.settings.userAgentString.endsWith("-braravo"))

        // Two history entries make canGoBack true for the first back press only.
        shadow.pushEntryToHistory(url)
        shadow.pushEntryToHistory("$url#2")   // the user followed a link in the page
        pressBack(web)
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(web.isFinishing)
        pressBack(web)
        assertTrue(web.isFinishing)
    }

    @Test
    fun webPageWithoutTitleTakesThePagesOwnAndWwwAddressesGetHttp() {
        JumpUtils.moveToWebView("www.example.com/about.html", "")
        val web: WebActivity = AppRobot.follow()
        val webView = findOf(web.binding.container, WebView::class.java)!!
        assertEquals("http://www.example.com/about.html", shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "关于我们")   // as the WebView reports the page's title
        assertEquals("关于我们", findOf(web.window.decorView, TitleBar::class.java)!!.title.toString())
    }

    /**
     * Sends a full key press, down then up, through the activity's dispatch path, so its key and
     * back handling both run.
     */
    private fun pressBack(a: Activity) {
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppRobot.waitUntil { true }
    }
}
