/*
 * Walks the 架谱 tab from app launch. startMain opens the launcher entry and follows it to
 * MainActivity, openTab taps the tab label and waits for a visible SpectrometerFragment, and
 * openPurchased switches to 已购 and taps a button that leads to SpectrometerSearchActivity. Likes
 * and purchases go straight through EntranceRepo, and buyAndPay then pays via AlipayUtils with
 * PayTask set to answer paid. Rows are found by their shown text with rowWith and findText,
 * polling until the list has bound them. Each test logs in with its own phone number, and tearDown
 * switches paid answers off again.
 */
package com.cyvirio.green.chorus.ui.fragment.spectrometer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.braravo.data.MmkvUtil
import com.braravo.data.lastClickTime
import com.braravo.network.livedata.StateLiveData
import com.cyvirio.green.chorus.AppRobot
import com.cyvirio.green.chorus.MainActivity
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.TestBackend
import com.cyvirio.green.chorus.alipay.AlipayUtils
import com.cyvirio.green.chorus.ui.activity.detail.GoodsDetailActivity
import com.cyvirio.green.chorus.ui.activity.open.DownloadFileActivity
import com.cyvirio.green.chorus.ui.activity.open.DownloadFileEntity
import com.cyvirio.green.chorus.ui.activity.spectrometerSearch.SpectrometerChildSearchActivity
import com.cyvirio.green.chorus.ui.activity.spectrometerSearch.SpectrometerSearchActivity
import com.cyvirio.green.chorus.ui.activity.word.WordDetailActivity
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.cyvirio.green.chorus.ui.entity.GoodsItemEntity
import com.cyvirio.green.chorus.ui.entity.PayEntity
import com.cyvirio.green.chorus.ui.event.PayResultEvent
import com.cyvirio.green.chorus.ui.repo.EntranceRepo
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 架谱 tab (banner, liked works, purchased buttons) and purchased works, then their files. */
@RunWith(RobolectricTestRunner::class)
class SpectrometerJobsTest {
    /**
     * Used to like and buy directly, without going through the screens that would do so.
     */
    private val repo = EntranceRepo()

    @Before
    fun setUp() {
        // Read only for its side effect: the first access initialises TestBackend before any
        // request is made.
        TestBackend.server
        // Set before launch so the app starts with the privacy policy already agreed.
        MmkvUtil.setAgreePrivacyPolicy(1)
        // A payment an earlier test started can still land and open its next screen: forget those starts.
        AppRobot.waitUntil { org.robolectric.Shadows.shadowOf(AppRobot.app).nextStartedActivity == null }
    }

    @After
    fun tearDown() {
        PayTask.answerPaidForTests(false)
        AppRobot.reset()
    }

    @Test
    fun likedWorkIsListedOnTheTabAndUnlikingRemovesIt() {
        AppRobot.loginAs("13800001301")
        val liked = StateLiveData<String>()
        // Likes work 1001 as this user; the wait below makes sure the like is stored before the
        // tab loads.
        runBlocking { repo.collectGoods("1001", liked) }
        AppRobot.waitUntil { liked.value?.data != null }
        val tab = openTab(startMain())
        AppRobot.waitUntil { tab.binding.includeTop.banner.adapter?.count == 1 }   // picB holds one picture
        // The liked list is the tab's only CollectionFragment child; single() fails the test if
        // there are none or several.
        val list = tab.childFragmentManager.fragments.filterIsInstance<CollectionFragment>().single()
        val row = rowWith(list.binding.recyclerView, "茉莉花（混声合唱）")
        tap(row)
        val detail = AppRobot.nextStarted()
        assertEquals(GoodsDetailActivity::class.java.name, detail.component!!.className)
        // The row opens the detail of the work it shows, passed as the serialized entity.
        assertEquals("1001", (detail.getSerializableExtra("entity") as GoodsItemEntity).id)
        // tap clears lastClickTime, so this second tap on the same row is not dropped as too
        // quick.
        tap(row.findViewById(R.id.ivLike))
        AppRobot.waitUntil { list.baseAdapter.data.isEmpty() }   // the list reloaded from the server after E23
        // A page whose view goes while the page stays keeps no observers of that view.
        tab.childFragmentManager.beginTransaction().detach(list).commitNow()
        // Checks both events the list observes, like and unlike.
        assertFalse(list.mViewModel.collectGoodsEvent.hasObservers() || list.mViewModel.cancelCollectGoodsEvent.hasObservers())
    }

    @Test
    fun boughtDocumentIsFoundByTypeColumnAndKeywordThenItsFileOpens() {
        AppRobot.loginAs("13800001302")
        val main = startMain()
        // Bought before the tab opens, so the purchased list already holds it.
        buyAndPay(main, "2001", "A")
        val search = openPurchased(openTab(main), R.id.llDownloadWord)
        // The document button opens the search with entity 10; the same 10 comes back as the
        // download type below.
        assertEquals(10, search.entity)
        val works = search.binding.rlvList
        // Waits for the bought work to show before the column tags are counted.
        rowWith(works, "茉莉花（混声合唱）")
        // Three column tags; the taps below depend on their order.
        AppRobot.waitUntil { search.binding.flowTag.childCount == 3 }
        tap(search.binding.flowTag.getChildAt(1))   // 童声合唱: no bought work there
        AppRobot.waitUntil { search.baseAdapter.data.isEmpty() }
        tap(search.binding.flowTag.getChildAt(0))   // 混声合唱
        // A keyword that matches no bought work empties the list.
        search.binding.etSearch.setText("雪绒")
        AppRobot.waitUntil { search.baseAdapter.data.isEmpty() }
        // With a matching keyword the work returns; rowWith waits for it to be bound.
        search.binding.etSearch.setText("茉莉")
        tap(rowWith(works, "茉莉花（混声合唱）"))
        val files: SpectrometerChildSearchActivity = AppRobot.follow()
        val file = rowWith(files.binding.rlvList, "茉莉花 合唱总谱")
        // A document row reads 打开文件, where an online video row reads 在线 (next test).
        assertEquals("打开文件", file.findViewById<TextView>(R.id.tvInfo).text.toString())
        tap(file)
        val detail = AppRobot.nextStarted()
        assertEquals(WordDetailActivity::class.java.name, detail.component!!.className)
        // The document id goes as a plain string extra, not as an entity.
        assertEquals("2001", detail.getStringExtra("entity"))
        // The download button inside the row opens DownloadFileActivity rather than the detail.
        tap(file.findViewById(R.id.llDownload))
        val download = AppRobot.nextStarted()
        assertEquals(DownloadFileActivity::class.java.name, download.component!!.className)
        val entity = download.getSerializableExtra("entity") as DownloadFileEntity
        assertEquals(10, entity.type)
        assertTrue(entity.fileUrl.endsWith(".pdf"))
    }

    @Test
    fun onlineVideoRowAsksTheServerForItsWorkAndOpensTheWork() {
        AppRobot.loginAs("13800001303")
        val main = startMain()
        // Type C with id 3001; the last assert shows it belongs to work 1001.
        buyAndPay(main, "3001", "C")
        val search = openPurchased(openTab(main), R.id.llDownloadVideo)
        tap(rowWith(search.binding.rlvList, "茉莉花（混声合唱）"))
        val files: SpectrometerChildSearchActivity = AppRobot.follow()
        val row = rowWith(files.binding.rlvList, "茉莉花 演唱示范")
        assertEquals("在线", row.findViewById<TextView>(R.id.tvInfo).text.toString())
        tap(row)
        val work = AppRobot.nextStarted().getSerializableExtra("entity") as GoodsItemEntity
        // The opened work has id 1001 and childId 3001, the video that was tapped.
        assertEquals("1001" to "3001", work.id to work.childId)
    }

    private fun startMain(): MainActivity {
        val app = AppRobot.app
        // Launches through the package's launcher intent, as a home screen would; follow() gives
        // the activity this leads to, here MainActivity.
        AppRobot.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return AppRobot.follow()
    }

    private fun openTab(main: MainActivity): SpectrometerFragment {
        // The tab label is a TextView; clickable climbs to its first ancestor with a click
        // listener.
        tap(clickable(findText(main.window.decorView, "架谱")!!))
        var fragment: SpectrometerFragment? = null
        AppRobot.waitUntil {
            // Takes the first visible one; waitUntil repeats the lookup until it exists.
            main.supportFragmentManager.fragments.filterIsInstance<SpectrometerFragment>().firstOrNull { it.isVisible }
                ?.also { fragment = it } != null
        }
        return fragment!!
    }

    private fun openPurchased(tab: SpectrometerFragment, button: Int): SpectrometerSearchActivity {
        tap(clickable(findText(tab.binding.tabLayout, "已购")!!))
        // The button id picks which purchased kind the search opens.
        tap(tab.requireView().findViewById(button))
        return AppRobot.follow()
    }

    /** Buys an item through the app's request layer and pays it with Alipay as the order screens do. */
    private fun buyAndPay(activity: Activity, spId: String, spType: String) {
        val order = StateLiveData<ConfirmOrderSubmitEntity>()
        // buyNow creates the order; its id is what payOrder pays.
        runBlocking { repo.buyNow(spId, spType, order) }
        AppRobot.waitUntil { order.value?.data != null }
        val pay = StateLiveData<PayEntity>()
        // "zfb" chooses Alipay; the answer's message is the order string handed to
        // AlipayUtils.pay.
        runBlocking { repo.payOrder(order.value!!.data!!.id, "zfb", pay) }
        AppRobot.waitUntil { pay.value?.data != null }
        var paid: PayResultEvent? = null
        // Registered before paying, so the result event cannot be missed.
        LiveEventBus.get(PayResultEvent::class.java).observeForever { paid = it }
        // Without this PayTask answers cancelled and no order is paid.
        PayTask.answerPaidForTests(true)
        AlipayUtils.pay(activity, pay.value!!.data!!.message)
        AppRobot.waitUntil { paid != null }
        assertTrue(paid!!.success)
    }

    /**
     * The view or one of its ancestors must have a click listener; otherwise the climb reaches a
     * parent that is not a View and the cast fails.
     */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    private fun tap(view: View) {
        lastClickTime = 0   // the app skips a tap within 500 ms (wall clock) of the last one; a user is slower
        view.performClick()
    }

    /** The row of a list showing the text, once the list has it. */
    private fun rowWith(list: RecyclerView, text: String): View {
        var row: View? = null
        AppRobot.waitUntil {
            // Only bound children are searched, so rows scrolled out of the list are never found.
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { findText(it, text) != null }
            row != null
        }
        return row!!
    }

    /**
     * Depth-first; gives the first TextView whose whole text equals text, so a substring does not
     * match.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
