/*
 * Runs the invoice and power-of-attorney flows end to end under Robolectric against the shared
 * TestBackend server. Each test logs in, buys and pays items through EntranceRepo with Alipay
 * answered as paid, then reaches screens through ARouter or by tapping, and picks up each started
 * activity with AppRobot.follow. The helpers tap, withText, clickable, rows and row turn the view
 * tree into user actions. The helpers toast and server read results back from the snackbar and
 * from the backend over HTTP. tearDown switches the Alipay test answer off and resets AppRobot, so
 * one test's paid answer and state do not carry into the next.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SnackbarUtils
import com.braravo.data.MmkvUtil
import com.braravo.data.lastClickTime
import com.braravo.network.livedata.StateLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvirio.green.chorus.AppRobot
import com.cyvirio.green.chorus.MainActivity
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.TestBackend
import com.cyvirio.green.chorus.alipay.AlipayUtils
import com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.InvoiceProgressActivity
import com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.InvoiceProgressEntity
import com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.provider.ListItemChildrenAdapter
import com.cyvirio.green.chorus.ui.activity.invoiceService.open.OpenInvoiceActivity
import com.cyvirio.green.chorus.ui.activity.invoiceService.open.OpenPowerOfAttorneyActivity
import com.cyvirio.green.chorus.ui.activity.open.DownloadFileActivity
import com.cyvirio.green.chorus.ui.activity.open.DownloadFileEntity
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.cyvirio.green.chorus.ui.entity.PayEntity
import com.cyvirio.green.chorus.ui.event.PayResultEvent
import com.cyvirio.green.chorus.ui.fragment.MineFragment
import com.cyvirio.green.chorus.ui.repo.EntranceRepo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xuexiang.xui.widget.layout.ExpandableLayout
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Invoices (entity 11) and powers of attorney (entity 10) for bought items: choose, apply, follow progress. */
@RunWith(RobolectricTestRunner::class)
class InvoiceJobsTest {
    /**
     * Runs before every test, so no test depends on an earlier one having touched the server
     * first.
     */
    @Before
    fun setUp() {
        TestBackend.server // started (and the app pointed at it) before the first request
    }

    @After
    fun tearDown() {
        // Only buyPaid switches paid answers on, so this reset keeps a later test's Alipay call
        // from succeeding without asking.
        PayTask.answerPaidForTests(false)
        AppRobot.reset()
    }

    /** A user's tap; the app ignores taps within 500 ms (wall clock) of the last one. */
    private fun tap(v: View) {
        // Waits until 550 ms have passed since lastClickTime. With the last click 200 ms ago the
        // sleep is 350 ms. A click older than 550 ms gives a negative wait, which is clamped to 0,
        // and a lastClickTime ahead of the clock is capped at 550.
        Thread.sleep((lastClickTime + 550 - System.currentTimeMillis()).coerceIn(0, 550))
        // Advances the paused main looper by 100 ms, so work posted by the previous action runs
        // before this click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // performClick returns false when the view has no click listener, so the assert catches
        // taps on a view that would not react.
        assertTrue(v.performClick())
    }

    /**
     * Depth-first search for the first TextView whose whole text equals t, checking a view before
     * its children. It returns null when nothing matches, or when the view is neither a TextView
     * nor a ViewGroup.
     */
    private fun View.withText(t: String): View? = if (this is TextView && text.toString() == t) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(t) } }

    /**
     * Walks up from v through its parents to the first view with a click listener, because a label
     * found by text often sits inside the clickable container. first throws NoSuchElementException
     * if no ancestor has a listener.
     */
    private fun clickable(v: View): View = generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }

    /** The text of the app's last toast (a snackbar with a custom view, made on the screen's own root). */
    private fun toast(): String? =
        SnackbarUtils.getView()?.findViewById<TextView>(com.braravo.data.R.id.snackbarCustomTv)?.text?.toString()

    /**
     * Calls the backend directly with the stored access token, bypassing the app's request layer.
     * A POST sends an empty body, and use closes the response after its body is read; a null body
     * fails at the !!.
     */
    private fun server(path: String, post: Boolean = false): String = OkHttpClient().newCall(Request.Builder()
        .url(TestBackend.server.baseUrl() + path).header("X-Access-Token", MmkvUtil.getAccessToken())
        .apply { if (post) post("".toRequestBody()) }.build()).execute().use { it.body!!.string() }

    /** Logs in, buys the priced documents through the app's request layer and pays each by Alipay (test-paid). */
    private fun buyPaid(phone: String, vararg spIds: String) {
        AppRobot.loginAs(phone)
        // Set before any pay call, so each AlipayUtils.pay below reports success.
        PayTask.answerPaidForTests(true)
        // Each spId gets its own order and its own payment, one after another in the given order.
        for (spId in spIds) pay(spId)
    }

    private fun pay(spId: String) {
        val repo = EntranceRepo()
        val order = StateLiveData<ConfirmOrderSubmitEntity>()
        // The result comes back through the LiveData rather than as a return value, so the test
        // waits for its data before reading the order id.
        runBlocking { repo.buyNow(spId, "A", order) }
        AppRobot.waitUntil { order.value?.data != null }
        val pay = StateLiveData<PayEntity>()
        // Pays the new order over the "zfb" channel. The message field of the reply is what
        // AlipayUtils.pay receives below.
        runBlocking { repo.payOrder(order.value!!.data!!.id, "zfb", pay) }
        AppRobot.waitUntil { pay.value?.data != null }
        var paid = false
        // Registered before paying so the PayResultEvent is not missed; paid takes its success
        // flag.
        val onPaid = Observer<PayResultEvent> { paid = it.success }
        LiveEventBus.get(PayResultEvent::class.java).observeForever(onPaid)
        // A bare Activity built by Robolectric serves as the host that AlipayUtils.pay takes.
        AlipayUtils.pay(Robolectric.buildActivity(Activity::class.java).get(), pay.value!!.data!!.message)
        AppRobot.waitUntil { paid }
        // Removed afterwards, so later payments and tests do not keep writing into this local.
        LiveEventBus.get(PayResultEvent::class.java).removeObserver(onPaid)
    }

    private fun openService(entity: Int): InvoiceServiceActivity {
        // The entity extra selects which list InvoiceServiceActivity shows. AppRobot.follow builds
        // the activity that ARouter asked to start and returns it, typed by the caller.
        ARouter.getInstance().build("/Invoice/InvoiceServiceActivity").withInt("entity", entity).navigation()
        return AppRobot.follow()
    }

    /** A list screen's rows once it has loaded [n] rows (laid out, so rows can be tapped). */
    private fun rows(root: View, n: Int = 1): RecyclerView {
        val list = root.findViewById<RecyclerView>(com.braravo.lib_common.R.id.recyclerView)
        // Waits for exactly n rows, not at least n, so a list that loads a different count keeps
        // this waiting.
        AppRobot.waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == n }
        // The idle lets the RecyclerView lay out the new rows, so that
        // findViewHolderForAdapterPosition finds them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return list
    }

    /**
     * Only rows that are laid out have a view holder, so the !! fails for a position that is off
     * screen or not yet bound.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    /** Ticks all [n] listed items and goes on to the application; answers their ids. */
    private fun chooseAllAndGoOn(service: InvoiceServiceActivity, n: Int = 1): List<String> {
        // rows is called again on each pass, re-checking the row count and idling the looper
        // before every tick.
        for (i in 0 until n) tap(rows(service.window.decorView, n).row(i).findViewById(R.id.ivSel))
        tap(service.binding.llGoOpen)
        // Ids are read after going on, from the adapter's data in list order; callers compare them
        // with the extra the application screen received.
        return (rows(service.window.decorView, n).adapter as InvoiceServiceAdapter).data.map { it.id }
    }

    @Test
    fun paidOrderItemsAreListedForAnInvoiceFromTheMineTab() {
        buyPaid("13916160001", "2001")
        ARouter.getInstance().build("/entrance/MainActivity").navigation()
        val main: MainActivity = AppRobot.follow()
        // The tab is found by its label and tapped through its clickable ancestor.
        tap(clickable(main.window.decorView.withText("我的")!!))
        // The tap switches fragments, so the test waits until MineFragment is the visible one
        // before looking for its invoice entry.
        AppRobot.waitUntil { main.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible } }
        tap(main.findViewById(R.id.llInvoiceService))
        val service: InvoiceServiceActivity = AppRobot.follow()
        assertEquals("去开票", service.binding.tvGoOpen.text.toString())
        val list = rows(service.window.decorView)
        val item = (list.adapter as InvoiceServiceAdapter).data[0]
        assertEquals("茉莉花 合唱总谱", item.spName)
        assertEquals("格式: pdf", list.row(0).findViewById<TextView>(R.id.tvType).text.toString())
        // Going on with nothing ticked must only show the toast and must start no activity.
        tap(service.binding.llGoOpen)
        assertEquals("请先选择要开票的商品", toast())
        assertNull(shadowOf(AppRobot.app).nextStartedActivity)
        // Ticking the row flips the item's isSel flag in the adapter data.
        tap(list.row(0).findViewById(R.id.ivSel))
        assertTrue(item.isSel)
        tap(service.binding.llGoOpen)
        val open = AppRobot.nextStarted()
        assertEquals(OpenInvoiceActivity::class.java.name, open.component!!.className)
        // With one item ticked, the entity extra is that item's id alone.
        assertEquals(item.id, open.getStringExtra("entity"))
    }

    @Test
    fun applicationsMissingARequiredFieldAreRefusedBeforeAnyRequest() {
        AppRobot.loginAs("13916160002")
        // Both screens get entity "1" directly, because only their form checks run here.
        ARouter.getInstance().build("/Invoice/OpenInvoiceActivity").withString("entity", "1").navigation()
        val invoice: OpenInvoiceActivity = AppRobot.follow()
        invoice.binding.etUnit.setText("春晓合唱团")
        invoice.binding.etEmail.setText("chorus@example.com")
        // Unit name and email are filled but the tax number is not, so submit stops at the
        // tax-number check.
        tap(invoice.binding.llSubmit)
        assertEquals("请输入单位税号", toast())
        invoice.binding.etUnitNum.setText("91110000MA01234567")
        tap(invoice.binding.tvInvoiceType)
        var special: View? = null
        // The type picker may show in a dialog or inside the screen itself, so both decor views
        // are searched until the option appears. special keeps the view that was found, for the
        // tap.
        AppRobot.waitUntil {
            (ShadowDialog.getShownDialogs().map { it.window!!.decorView } + invoice.window.decorView)
                .firstNotNullOfOrNull { it.withText("增值税专用发票") }?.also { special = it } != null
        }
        tap(clickable(special!!))
        // Choosing the special VAT type makes more fields required, so submit now stops at the
        // bank field.
        tap(invoice.binding.llSubmit)
        assertEquals("请输入开户银行", toast())
        // A null event shows that neither refused submit produced a request result.
        assertNull(invoice.mViewModel.openInvoiceEvent.value)
        ARouter.getInstance().build("/Invoice/OpenPowerOfAttorneyActivity").withString("entity", "1").navigation()
        val letter: OpenPowerOfAttorneyActivity = AppRobot.follow()
        letter.binding.etUnit.setText("春晓合唱团")
        tap(letter.binding.llSubmit)
        assertEquals("请选择省市区", toast())
        assertNull(letter.mViewModel.openPowerOfAttorneyEvent.value)
        // Refused forms keep both screens open.
        assertFalse(invoice.isFinishing || letter.isFinishing)
    }

    @Test
    fun fullInvoiceApplicationShowsInProgressAndItsIssuedFileOpensTheDownload() {
        // Two paid items, so the application covers more than one id.
        buyPaid("13916160003", "2001", "2003")
        val service = openService(11)
        val ids = chooseAllAndGoOn(service, 2)
        val open: OpenInvoiceActivity = AppRobot.follow()
        // The application screen receives the chosen ids joined by commas, in list order.
        assertEquals(ids.joinToString(","), open.entity)
        open.binding.etUnit.setText("春晓合唱团")
        open.binding.etUnitNum.setText("91110000MA01234567")
        open.binding.etEmail.setText("chorus@example.com")
        tap(open.binding.llSubmit)
        // Once accepted, the screen finishes; the test waits for that rather than for a toast.
        AppRobot.waitUntil { open.isFinishing }
        tap(service.binding.rbOpen)
        val progress: InvoiceProgressActivity = AppRobot.follow()
        // Fragment 0 is the pending tab, with one group row for the whole application.
        val pending = rows(progress.supportFragmentManager.fragments[0].requireView())
        val applied = (pending.adapter as BaseQuickAdapter<*, *>).data[0] as InvoiceProgressEntity
        val group = pending.row(0)
        assertEquals("已选中二项开票内容", group.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The download button stays hidden until the invoice is issued.
        assertEquals(View.GONE, group.findViewById<View>(R.id.rbDownload).visibility)
        // Tapping the title expands the group, showing one child row per item.
        tap(group.findViewById(R.id.flTitle))
        assertTrue(group.findViewById<ExpandableLayout>(R.id.expandable_layout).isExpanded)
        val children = group.findViewById<RecyclerView>(R.id.rlvList).adapter as ListItemChildrenAdapter
        assertEquals(setOf("茉莉花 合唱总谱", "雪绒花 童声二部谱"), children.data.map { it.spName }.toSet())
        // The stub admin endpoint marks this application issued on the server.
        server("/stubAdmin/issue?id=${applied.id}", post = true)
        tap(clickable(progress.binding.tabLayout.withText("已出票")!!))
        // Fragment 1 is the issued tab, which is read after switching to it.
        val done = progress.supportFragmentManager.fragments[1].requireView()
        tap(rows(done).row(0).findViewById(R.id.rbDownload))
        val download = AppRobot.nextStarted()
        assertEquals(DownloadFileActivity::class.java.name, download.component!!.className)
        // The issued row asks DownloadFileActivity to download at once. The file URL is built from
        // the application id.
        assertTrue(download.getBooleanExtra("autoDownload", false))
        val file = download.getSerializableExtra("entity") as DownloadFileEntity
        assertEquals(TestBackend.server.baseUrl() + "/files/invoice-${applied.id}.pdf", file.fileUrl)
    }

    @Test
    fun powerOfAttorneyTakesThePickedRegionAndDateToTheServer() {
        buyPaid("13916160004", "2004")
        val service = openService(10)
        // With entity 10 the go-on label differs from the invoice label.
        assertEquals("去申请", service.binding.tvGoOpen.text.toString())
        val id = chooseAllAndGoOn(service).single()
        val letter: OpenPowerOfAttorneyActivity = AppRobot.follow()
        tap(letter.binding.llAddress)
        // Confirming the region picker without scrolling takes its first entries.
        tap(letter.window.decorView.findViewById(R.id.btnConfirm))
        assertEquals("北京市", letter.binding.tvProvince.text.toString())
        assertEquals("东城区", letter.binding.tvCounty.text.toString())
        tap(letter.binding.etGameTime)
        // The date dialog is confirmed unchanged, so only the yyyy-MM-dd shape is checked, and the
        // exact text is reused in the server check.
        tap(ShadowDialog.getLatestDialog().window!!.decorView.withText("确定")!!)
        val date = letter.binding.etGameTime.text.toString()
        assertTrue(date, date.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        letter.binding.etUnit.setText("春晓文化馆")
        letter.binding.etTeamName.setText("春晓合唱团")
        letter.binding.etTeamLeader.setText("李明")
        letter.binding.etGameName.setText("城市合唱节")
        letter.binding.etMobile.setText("01062345678")
        tap(letter.binding.llSubmit)
        AppRobot.waitUntil { letter.isFinishing }
        // The backend's list of submitted letters is read back as raw JSON, and each expected
        // field is matched as a substring.
        val sent = server("/musicApi/sqShList")
        listOf("\"province\":\"北京市\"", "\"county\":\"东城区\"", "\"competitionDate\":\"$date\"", "\"orderSpId\":\"$id\"")
            .forEach { assertTrue(it, sent.contains(it)) }
        tap(service.binding.rbOpen)
        val progress: InvoiceProgressActivity = AppRobot.follow()
        // The new letter is listed as pending, with the bought item's name as its title.
        val pending = rows(progress.supportFragmentManager.fragments[0].requireView()).row(0)
        assertEquals("在那遥远的地方 合唱谱", pending.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("待审核", pending.findViewById<TextView>(R.id.rbTip).text.toString())
    }
}
