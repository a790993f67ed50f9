/*
 * Covers the home tab, search, a work's GoodsDetailActivity with its online videos, and the
 * document, video and audio list screens, under Robolectric with requests going to TestBackend.
 * setUp registers the server's sample video with ShadowMediaPlayer, so any player that loads it
 * can prepare and play. settle moves the main looper's clock by one step before each check, so
 * frames, player progress and preview limits advance while a test waits. Screens are reached
 * through JumpUtils, ARouter or taps, and started asserts that the next started intent names the
 * expected activity.
 */
package com.cyvirio.green.chorus.ui.activity.detail

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.braravo.data.MmkvUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.braravo.data.lastClickTime
import com.cyvirio.green.chorus.AppRobot
import com.cyvirio.green.chorus.MainActivity
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.TestBackend
import com.cyvirio.green.chorus.ui.activity.LoginActivity
import com.cyvirio.green.chorus.ui.activity.audio.AudioDetailActivity
import com.cyvirio.green.chorus.ui.activity.audio.AudioListActivity
import com.cyvirio.green.chorus.ui.activity.open.DownloadFileActivity
import com.cyvirio.green.chorus.ui.activity.open.DownloadFileEntity
import com.cyvirio.green.chorus.ui.activity.member.OpenMemberActivity
import com.cyvirio.green.chorus.ui.activity.order.ConfirmOrderActivity
import com.cyvirio.green.chorus.ui.activity.search.SearchActivity
import com.cyvirio.green.chorus.ui.activity.search.SearchAdapter
import com.cyvirio.green.chorus.ui.activity.video.VideoListActivity
import com.cyvirio.green.chorus.ui.activity.word.WordListActivity
import com.cyvirio.green.chorus.ui.entity.GoodsItemEntity
import com.cyvirio.green.chorus.ui.fragment.home.HomeFragment
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The home tab, the search, a work's detail with its online videos and buy page, its item lists. */
@RunWith(RobolectricTestRunner::class)
class WorkJobsTest {
    @Before
    fun setUp() {
        // MediaInfo(60_000, 0) is a duration of 60,000 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(TestBackend.server.baseUrl() + "/files/sample.mp4"), ShadowMediaPlayer.MediaInfo(60_000, 0))
    }

    @After
    fun tearDown() = AppRobot.reset()

    /** Runs the main looper with its clock moving on (frames, player ticks) until the condition holds. */
    private fun settle(stepMs: Long = 20, cond: () -> Boolean) =
        AppRobot.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs)); cond() }

    /** A tap after the app's repeated-tap interval. */
    private fun tap(v: View) {
        lastClickTime = 0
        v.performClick()
    }

    /**
     * Collects TextView texts depth-first, parent before children. Buttons and EditTexts are
     * TextViews too, so their texts are included.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows of a list's items (not its load-more footer). */
    private fun items(rv: RecyclerView): List<View> =
        (0 until minOf(rv.childCount, (rv.adapter as BaseQuickAdapter<*, *>).data.size)).map { rv.getChildAt(it) }

    /**
     * Reads one TextView by id from each item row. A row without that id gives null, and the call
     * fails.
     */
    private fun rows(rv: RecyclerView, id: Int) = items(rv).map { it.findViewById<TextView>(id).text.toString() }

    /**
     * Returns the first TextView whose text matches exactly, depth-first, or null when none does.
     */
    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /**
     * A popup counts as shown when its text appears anywhere under the activity's decor view.
     */
    private fun popupText(a: Activity, text: String) = texts(a.window.decorView).contains(text)

    /**
     * Takes the next started intent, fails unless it names A, and returns the intent so its extras
     * can be read.
     */
    private inline fun <reified A : Activity> started(): android.content.Intent =
        AppRobot.nextStarted().also { assertEquals(A::class.java.name, it.component!!.className) }

    /**
     * The id fills both id arguments of moveToGoodsDetail.
     */
    private fun openDetail(name: String, id: String): GoodsDetailActivity {
        JumpUtils.moveToGoodsDetail(name, id, id)
        return AppRobot.follow()
    }

    /**
     * Launches the app, waits for the HomeFragment's view, then for three columns, three hot works
     * and a two-page banner. Column 1 opens search with that column's id and name, hot row 2 opens
     * work 1003's detail, and the search bar opens search with an empty id.
     */
    @Test
    fun homeTabListsTheServersColumnsAndHotWorksAndOpensThem() {
        MmkvUtil.setAgreePrivacyPolicy(1)
        AppRobot.launch<Activity>(AppRobot.app.packageManager.getLaunchIntentForPackage(AppRobot.app.packageName)!!)
        val main: MainActivity = AppRobot.follow()
        var home: View? = null
        // The fragment's view exists only after it is created, so it is captured inside the wait.
        settle { main.supportFragmentManager.fragments.firstOrNull { it is HomeFragment }?.view?.also { home = it } != null }
        val columns = home!!.findViewById<RecyclerView>(R.id.rlvColumn)
        val hot = home!!.findViewById<RecyclerView>(R.id.rlvList)
        val banner = home!!.findViewById<ViewPager>(R.id.banner)
        // childCount counts only rows that are laid out, so this also waits for layout.
        settle { columns.childCount == 3 && hot.childCount == 3 && banner.adapter?.count == 2 }
        assertEquals(listOf("混声合唱", "童声合唱", "民族歌曲"), rows(columns, R.id.tvName))
        assertEquals(listOf("茉莉花（混声合唱）", "雪绒花（童声二部）", "在那遥远的地方"), rows(hot, R.id.tvTitle))

        tap(columns.getChildAt(1))
        started<SearchActivity>().let { assertEquals("102" to "童声合唱", it.getStringExtra("id") to it.getStringExtra("entity")) }
        tap(hot.getChildAt(2))
        assertEquals("1003", (started<GoodsDetailActivity>().getSerializableExtra("entity") as GoodsItemEntity).id)
        tap(home!!.findViewById(R.id.llSearch))
        assertEquals("", started<SearchActivity>().getStringExtra("id"))
    }

    /**
     * With no user logged in, column 101 lists two classes and two works. Choosing class 1 narrows
     * the list to one work, and liking that work raises the login prompt, whose confirm button
     * opens LoginActivity.
     */
    @Test
    fun searchingAColumnListsItsWorksAndLikingNeedsLogin() {
        MmkvUtil.clearUserInfo()
        JumpUtils.moveToSearch("101", "混声合唱")
        val search: SearchActivity = AppRobot.follow()
        val classes = search.findViewById<RecyclerView>(R.id.rlvClass)
        val works = search.findViewById<RecyclerView>(R.id.rlvList)
        // items leaves out the load-more footer, so these counts match data rows only.
        settle { items(classes).size == 2 && items(works).size == 2 }
        assertEquals(listOf("混声四部", "无伴奏"), rows(classes, R.id.tvClassName))
        assertEquals(listOf("茉莉花（混声合唱）", "送别（无伴奏合唱）"), rows(works, R.id.tvTitle))

        tap(classes.getChildAt(1))
        settle { items(works).size == 1 }
        assertEquals(listOf("送别（无伴奏合唱）"), rows(works, R.id.tvTitle))

        tap(works.getChildAt(0).findViewById(R.id.ivLike))
        settle { popupText(search, "您未登录无法进行操作请先登录") }
        tap(search.window.decorView.findViewById(R.id.tv_confirm))
        started<LoginActivity>()
    }

    @Test
    fun aLoggedInUserFindsAWorkByNameAndLikesAndUnlikesIt() {
        AppRobot.loginAs("13800001001")
        JumpUtils.moveToSearch()
        val search: SearchActivity = AppRobot.follow()
        val works = search.findViewById<RecyclerView>(R.id.rlvList)
        val adapter = works.adapter as SearchAdapter
        settle { adapter.data.size == 4 }
        search.findViewById<TextView>(R.id.etSearch).text = "雪绒"
        settle { items(works).size == 1 }
        assertEquals(listOf("雪绒花（童声二部）"), rows(works, R.id.tvTitle))
        assertEquals(View.VISIBLE, works.getChildAt(0).findViewById<View>(R.id.rbSign1).visibility)
        val work = adapter.data[0]
        adapter.setData(0, work.apply { spSign = "" })   // a reused row now shows a work without labels
        // findViewHolderForAdapterPosition reads the row as it is bound after the change.
        settle { works.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.rbSign1)?.visibility == View.GONE }
        tap(works.getChildAt(0).findViewById(R.id.ivLike))
        // The selected state follows the server's like answer, and two taps toggle it on and then
        // off.
        settle { adapter.data.singleOrNull()?.isSelected() == true }
        tap(works.getChildAt(0).findViewById(R.id.ivLike))
        settle { adapter.data.singleOrNull()?.isSelected() == false }
    }

    @Test
    fun aWorksDetailListsItsOnlineVideosAndPlaysAMemberFreeOneAfterTheNoAdAnswer() {
        MmkvUtil.setIsMember("1")
        val detail = openDetail("茉莉花（混声合唱）", "1001")
        settle { detail.binding.rlvList.childCount == 1 }
        assertEquals("1.茉莉花 演唱示范(会员专属)", rows(detail.binding.rlvList, R.id.title).single())
        val manager = GSYVideoManager.instance()
        settle { manager.listener === detail.binding.videoPlayer && manager.currentPosition > 1000 }
        assertEquals(View.GONE, detail.mContainer.visibility)
        var action: View? = find(detail.window.decorView, "作品介绍")
        // Climbs from the label to the nearest ancestor that has a click listener.
        while (action?.hasOnClickListeners() == false) action = action.parent as? View
        tap(action!!)
        settle { popupText(detail, "江苏民歌《茉莉花》混声四部合唱改编，含总谱、钢琴伴奏谱、演唱示范视频与伴奏音频。") }
    }

    @Test
    fun aMemberOnlyVideoAsksANonMemberToJoin() {
        AppRobot.loginAs("13800001004")
        MmkvUtil.setIsMember("0")
        val detail = openDetail("茉莉花（混声合唱）", "1001")
        settle { popupText(detail, "此视频为会员专属 请购买会员观看") }
        assertFalse(GSYVideoManager.instance().hasPlayer())
        tap(detail.window.decorView.findViewById(R.id.tv_confirm))
        started<OpenMemberActivity>()
    }

    @Test
    fun aPreviewEndsAtItsLimitAndOffersTheOnlinePurchase() {
        AppRobot.loginAs("13800001002")
        val detail = openDetail("在那遥远的地方", "1003")
        settle(500) { popupText(detail, "试看结束，购买后可在线观看完整内容？") }
        assertFalse(GSYVideoManager.instance().hasPlayer())
        tap(detail.window.decorView.findViewById(R.id.tv_confirm))
        val online: OnlineDetailActivity = AppRobot.follow()
        assertEquals("3004", online.id)
        settle { online.binding.tvSubmit.text == "立即购买" }
        tap(online.binding.llSubmit)
        val order = started<ConfirmOrderActivity>().getStringExtra("entity")!!
        // assertTrue takes the order JSON as its message, so a failure shows what was sent.
        assertTrue(order, order.contains("\"isOnline\":true") && order.contains("在那遥远的地方 音乐会实况"))
    }

    @Test
    fun eachListScreenListsTheWorksItemsFromTheServer() {
        val detail = openDetail("雪绒花（童声二部）", "1002")
        // Taps the button, checks the class of the started activity, waits for rows, and returns
        // the first text of each row in view order.
        fun names(button: View, screen: Class<*>): List<String> {
            tap(button)
            val list: Activity = AppRobot.follow()
            assertEquals(screen, list.javaClass)
            val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
            settle { items(rv).isNotEmpty() }
            return items(rv).map { texts(it).first() }
        }
        assertEquals(listOf("雪绒花 童声二部谱"), names(detail.binding.clDoc, WordListActivity::class.java))
        assertEquals(listOf("雪绒花 童声示范"), names(detail.binding.clVideo, VideoListActivity::class.java))
        assertEquals(listOf("雪绒花 范唱", "雪绒花 伴奏"), names(detail.binding.clMp3, AudioListActivity::class.java))
    }

    @Test
    fun aListRowsButtonsOpenTheItemDownloadAFreeOneAndBuyOrCartAPaidOne() {
        AppRobot.loginAs("13800001003")
        ARouter.getInstance().build("/detail/AudioListActivity").withString("entity", "1002").navigation()
        val list: AudioListActivity = AppRobot.follow()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        settle { items(rv).size == 2 }
        // Destructuring takes the first two rows, which the wait above makes exactly two.
        val (free, paid) = items(rv)
        tap(free.findViewById(R.id.tvDownload))
        assertEquals(12, (started<DownloadFileActivity>().getSerializableExtra("entity") as DownloadFileEntity).type)
        tap(paid.findViewById(R.id.tvIntroduction))
        assertEquals("4003", started<AudioDetailActivity>().getStringExtra("entity"))
        tap(paid.findViewById(R.id.tvDownload))
        assertTrue(started<ConfirmOrderActivity>().getStringExtra("entity")!!.contains("雪绒花 伴奏"))
        tap(paid.findViewById(R.id.tvAddShopCart))
        settle { popupText(list, "添加成功") }
    }
}
