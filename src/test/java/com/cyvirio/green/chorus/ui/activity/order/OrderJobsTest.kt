/*
 * Covers the cart tab, order confirmation and payment by Alipay and WeChat, the order-complete
 * screen and order history, against TestBackend. Server state is set up through EntranceRepo calls
 * wrapped by call, which waits on the result LiveData. Screens are built with open or follow,
 * which record each controller in opened. tearDown destroys those activities newest first,
 * switches off the test pay answers of PayTask and WXAPIFactory, and resets AppRobot. order and
 * cartIds read the server's records back, so each test checks both the screen and what the backend
 * stored.
 */
package com.cyvirio.green.chorus.ui.activity.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SnackbarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.download.DownloadService
import com.braravo.lib_common.download.DownloadUtils
import com.braravo.lib_common.ext.gson
import com.braravo.network.entity.PageList
import com.braravo.network.livedata.StateLiveData
import com.cyvirio.green.chorus.AppRobot
import com.cyvirio.green.chorus.MainActivity
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.TestBackend
import com.cyvirio.green.chorus.ui.activity.order.shopcar.ShoppingCarConfirmOrderActivity
import com.cyvirio.green.chorus.ui.activity.orderService.OrderServiceActivity
import com.cyvirio.green.chorus.ui.activity.orderService.OrderServiceDetailActivity
import com.cyvirio.green.chorus.ui.activity.orderService.OrderServiceEntity
import com.cyvirio.green.chorus.ui.activity.word.WordDetailActivity
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartEntity
import com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartFragment
import com.cyvirio.green.chorus.ui.repo.EntranceRepo
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.cyvirio.green.chorus.wxapi.WXPayEntryActivity
import com.cyvirio.green.chorus.wechat.WechatUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The cart tab, confirm order and pay, order complete, order history. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    /**
     * One repository, reused by every helper call.
     */
    private val repo = EntranceRepo()
    /**
     * Controllers of every activity this test built, kept so tearDown can destroy them.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    init { TestBackend.server }   // up before the first request (loginAs asks for an SMS code before touching it)

    /** A user's tap, a moment after the last one (onClick drops taps within 500 ms of the one before). */
    private fun tap(view: View) {
        // 500 ms clears the window in which onClick drops a repeated tap.
        Thread.sleep(500)
        AppRobot.waitUntil { true }
        view.performClick()
    }

    @After
    fun tearDown() {
        // Both pay answers return to their defaults: unpaid for Alipay and null for WeChat.
        PayTask.answerPaidForTests(false)
        WXAPIFactory.answerPaidForTests(null)
        // screens of one test must not answer the next test's pay results (LiveEventBus outlives the test)
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppRobot.reset()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> open(intent: Intent): A =
        (Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup()
            .also { opened += it }).get()

    /**
     * Builds the activity that the app last asked to start.
     */
    private fun <A : Activity> follow(): A = open(AppRobot.nextStarted())

    /**
     * Runs a repo call that reports through a StateLiveData, and waits until any value arrives. It
     * returns that value's data, which may be null.
     */
    private fun <T> call(block: suspend (StateLiveData<T>) -> Unit): T? {
        val result = StateLiveData<T>()
        runBlocking { block(result) }
        AppRobot.waitUntil { result.value != null }
        return result.value!!.data
    }

    /**
     * Looks the order up by id through payComplete and takes the first entry of the page; it fails
     * if the list is null or empty.
     */
    private fun order(id: String): OrderServiceEntity = call<PageList<OrderServiceEntity>> { repo.payComplete(id, it) }!!.list!![0]

    /**
     * The server's cart contents as spIds, in the order the server returns them.
     */
    private fun cartIds() = call<PageList<ShoppingCartEntity>> { repo.getShopCartList(it) }!!.list!!.map { it.spId }

    /** A row of a list, laid out as the screen's next frame would. */
    private fun row(list: RecyclerView, position: Int): View {
        // Measures and lays the list out at a fixed 1080x1920, so the RecyclerView creates view
        // holders. Without this layout, findViewHolderForAdapterPosition returns null.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.measure(exactly(1080), exactly(1920))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Depth-first search, checking a view before its children; returns null when no TextView has
     * exactly this text.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The text of the last toast (BaseActivity.showToast's snackbar) shown on the screen. */
    private fun toastOn(screen: Activity) = runCatching { SnackbarUtils.getView() }.getOrNull()?.takeIf { it.rootView == screen.window.decorView }
        ?.findViewById<TextView>(com.braravo.data.R.id.snackbarCustomTv)?.text?.toString()

    /** The cart tab of the app started from its launcher, once the list of [rows] rows has come. */
    private fun openCart(rows: Int): ShoppingCartFragment {
        MmkvUtil.setAgreePrivacyPolicy(1)
        // Starts the app from its launcher intent; the launcher screen then starts MainActivity,
        // which follow picks up.
        open<Activity>(AppRobot.app.packageManager.getLaunchIntentForPackage(AppRobot.app.packageName)!!)
        val main: MainActivity = follow()
        var tab: View? = findText(main.window.decorView, "购物车")
        // Climbs from the tab label to the first ancestor that has a click listener.
        while (tab != null && !tab.hasOnClickListeners()) tab = tab.parent as? View
        tap(tab!!)
        var cart: ShoppingCartFragment? = null
        // Polls until the visible cart fragment's adapter has exactly the given number of rows;
        // cart keeps the last fragment found.
        AppRobot.waitUntil {
            cart = main.supportFragmentManager.fragments.firstOrNull { it is ShoppingCartFragment && it.isVisible } as ShoppingCartFragment?
            cart?.shoppingCartAdapter?.data?.size == rows
        }
        return cart!!
    }

    /**
     * Lays the list out, then taps the select control of the row at this position.
     */
    private fun ShoppingCartFragment.tapRow(position: Int) = tap(row(binding.rlvList, position).findViewById<View>(R.id.llSel)!!)

    /** A document bought from its detail screen: the confirm-order screen for E29's order. */
    private fun buyDocument(id: String): ConfirmOrderActivity {
        // Opens the detail screen for the document id, with the other arguments fixed.
        JumpUtils.moveToDetail("A", "0", "", "", id)
        val detail: WordDetailActivity = follow()
        // The test waits until the detail has loaded its entity before tapping buy.
        AppRobot.waitUntil { detail.entity != null }
        tap(detail.binding.tvBuy)
        // Returns the confirm-order screen that the buy tap started.
        return follow()
    }

    @Test
    fun cartSelectsTotalsAndDeletesInManageMode() {
        AppRobot.loginAs("13912000001")
        call<String> { repo.addToShopCart("2001", "A", it) }   // 12.0
        call<String> { repo.addToShopCart("4001", "B", it) }   // 6.0, the newest row comes first
        val cart = openCart(2)
        // Row 0 is the 6.0 item, so the total is ¥6.0; select-all adds 12.0, for ¥18.0.
        cart.tapRow(0)
        assertEquals("¥6.0", cart.binding.tvMoney.text.toString())
        tap(cart.binding.llSelAll)
        assertEquals("¥18.0", cart.binding.tvMoney.text.toString())
        // Manage mode turns the submit button into delete.
        tap(findText(cart.binding.titleBar, "管理")!!)
        assertEquals("删除", cart.binding.tvSubmit.text.toString())
        cart.tapRow(0)
        tap(cart.binding.llSubmit)
        AppRobot.waitUntil { cart.shoppingCartAdapter.data.size == 1 }
        // The delete removed 4001 on the server, leaving 2001, and the button label returns to
        // checkout.
        assertEquals(listOf("2001"), cartIds())
        assertEquals("结算", cart.binding.tvSubmit.text.toString())
    }

    @Test
    fun loggedOutUserSeesTheEmptyCart() {
        MmkvUtil.clearUserInfo()
        // With user info cleared, the cart loads no rows, and the test waits for its empty view.
        val adapter = openCart(0).shoppingCartAdapter
        AppRobot.waitUntil { adapter.hasEmptyView() }
        assertEquals(null, adapter.emptyLayout!!.findViewById<View>(com.braravo.lib_common.R.id.tv_refresh))   // not the error view
    }

    @Test
    fun checkoutMakesOneOrderOfTheSelectedRowsAndPaysFromThere() {
        AppRobot.loginAs("13912000002")
        call<String> { repo.addToShopCart("2003", "A", it) }   // 8.0
        call<String> { repo.addToShopCart("4003", "B", it) }   // 5.0
        call<String> { repo.addToShopCart("3002", "C", it) }   // 9.9
        val cart = openCart(3)
        // Newest first, rows 1 and 2 are 4003 and 2003; 3002 in row 0 stays unticked.
        cart.tapRow(1)
        cart.tapRow(2)
        tap(cart.binding.llSubmit)
        val intent = AppRobot.nextStarted()
        // The started intent carries the new order id, and the server's order is checked before
        // the confirm screen opens.
        val order = order(intent.getStringExtra("id")!!)
        assertEquals(setOf("2003", "4003"), order.orderSpList.map { it.spId }.toSet())
        // 8.0 plus 5.0 gives 13.00, in the server's format.
        assertEquals("13.00", order.orderPrice)
        // Checked-out rows leave the cart, so only 3002 remains.
        assertEquals(listOf("3002"), cartIds())
        val confirm: ShoppingCarConfirmOrderActivity = open(intent)
        assertEquals("2款，共2件", confirm.binding.tvCount.text.toString())
        assertEquals("¥13.0", confirm.binding.tvTotalMoney.text.toString())
        // The paid answer is set only now, after the order exists.
        PayTask.answerPaidForTests(true)
        tap(confirm.binding.llSubmit)
        AppRobot.waitUntil { confirm.isFinishing }
        // In these tests, orderPayStatus "1" marks paid and "0" marks unpaid.
        assertEquals("1", order(order.id).orderPayStatus)
    }

    @Test
    fun unpaidAlipayShowsTheFailureAndKeepsTheOrderUnpaid() {
        AppRobot.loginAs("13912000003")
        // No paid answer is set, so the Alipay call here reports a cancellation.
        val confirm = buyDocument("2001")
        assertEquals("DD", confirm.binding.tvOrderNum.text.toString().take(2))
        tap(confirm.binding.llSubmit)
        AppRobot.waitUntil { toastOn(confirm) == "支付取消" }
        assertFalse(confirm.isFinishing)
        // The order id is parsed from the screen's entity JSON, and the server still has that
        // order unpaid.
        assertEquals("0", order(gson.fromJson(confirm.entity, ConfirmOrderEntity::class.java).id).orderPayStatus)
    }

    @Test
    fun paidAlipayReachesOrderCompleteWithThePaidTimeAndDownloadsTheFile() {
        AppRobot.loginAs("13912000004")
        PayTask.answerPaidForTests(true)
        val confirm = buyDocument("2004")
        tap(confirm.binding.llSubmit)
        // A successful payment leads on to the order-complete screen.
        val complete: OrderCompleteActivity = follow()
        val paid = order(complete.confirmOrderEntity!!.id)
        assertEquals("1", paid.orderPayStatus)
        // The pay time is filled in later, so the test waits until it matches the server's.
        AppRobot.waitUntil { complete.binding.tvPayTime.text.toString() == paid.orderPayTime }
        assertEquals("支付宝", complete.binding.tvPayType.text.toString())
        shadowOf(AppRobot.app).grantPermissions(*DownloadUtils.permissions.toTypedArray())   // granted by the user earlier
        tap(complete.binding.llSubmit)
        // The download goes through DownloadService, started with the file URL.
        val download = shadowOf(AppRobot.app).nextStartedService
        assertEquals(DownloadService::class.java.name, download.component!!.className)
        assertTrue(download.getStringExtra("url")!!.endsWith("/files/score-2.pdf"))
    }

    @Test
    fun weChatPayAnswersCancelledUnlessSwitchedThenTheServerHasItPaidByWeChat() {
        AppRobot.loginAs("13912000005")
        WechatUtils.regToWx(AppRobot.app)   // as MainActivity does at start
        val confirm = buyDocument("2003")
        val id = gson.fromJson(confirm.entity, ConfirmOrderEntity::class.java).id
        // Switches the pay method to WeChat before submitting.
        tap(confirm.binding.llWechat)
        tap(confirm.binding.llSubmit)
        // Without a WeChat test answer, the entry activity finishes at once and the confirm screen
        // shows a cancellation.
        assertTrue(follow<WXPayEntryActivity>().isFinishing)
        AppRobot.waitUntil { toastOn(confirm) == "支付取消" }
        assertEquals("0", order(id).orderPayStatus)

        // A non-null answer makes the next WeChat payment succeed, here with the backend's notify
        // endpoint as the URL.
        WXAPIFactory.answerPaidForTests(TestBackend.server.baseUrl() + "/pay/notify")
        tap(confirm.binding.llSubmit)
        follow<WXPayEntryActivity>()
        val complete: OrderCompleteActivity = follow()
        assertEquals("微信", complete.binding.tvPayType.text.toString())
        // The server records the order as paid and as paid by WeChat.
        assertEquals("1" to "微信", order(id).let { it.orderPayStatus to it.getPayTypeStr })
    }

    @Test
    fun orderHistoryListsTheServersOrdersAndOpensOne() {
        AppRobot.loginAs("13912000006")
        // Two unpaid orders are made directly through the repo.
        call<ConfirmOrderSubmitEntity> { repo.buyNow("2006", "A", it) }
        call<ConfirmOrderSubmitEntity> { repo.buyNow("4005", "B", it) }   // 3.0, the newest order comes first
        ARouter.getInstance().build("/Order/OrderServiceActivity").navigation()
        val history: OrderServiceActivity = follow()
        val list = history.binding.recyclerView
        AppRobot.waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        // Row 0 is the newest order, 4005 at 3.0, so its detail shows unpaid and ¥3.0.
        tap(row(list, 0))
        val detail: OrderServiceDetailActivity = follow()
        assertEquals("未支付", detail.binding.tvOrderStatus.text.toString())
        assertEquals("¥3.0", detail.binding.tvPayMoney.text.toString())
    }
}
