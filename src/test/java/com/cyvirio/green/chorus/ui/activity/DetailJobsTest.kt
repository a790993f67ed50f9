/*
 * Drives the app's document, video and audio detail screens and its player activities end to end
 * under Robolectric, with requests going to TestBackend's server. Each test logs in or sets MMKV
 * flags, opens a screen through JumpUtils or ARouter, then takes the started activity with
 * AppRobot.follow and waits for server answers with AppRobot.waitUntil. Playback time is simulated
 * by moving the main looper's clock with playFor. knowMedia must register an item's address with
 * ShadowMediaPlayer before its start button is tapped, or the player has no duration to play.
 * tearDown resets the Alipay stub and AppRobot, so no paid answer or robot state carries into the
 * next test.
 */
package com.cyvirio.green.chorus.ui.activity

import android.Manifest.permission
import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.braravo.data.MmkvUtil
import com.braravo.data.lastClickTime
import com.braravo.lib_common.download.DownloadService
import com.braravo.network.entity.DataStatus
import com.braravo.network.entity.PageList
import com.braravo.network.livedata.StateLiveData
import com.cyvirio.green.chorus.AppRobot
import com.cyvirio.green.chorus.PlayerActivity
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.TestBackend
import com.cyvirio.green.chorus.ui.activity.audio.AudioDetailActivity
import com.cyvirio.green.chorus.ui.activity.order.ConfirmOrderActivity
import com.cyvirio.green.chorus.ui.activity.order.OrderCompleteActivity
import com.cyvirio.green.chorus.ui.activity.orderService.OrderServiceEntity
import com.cyvirio.green.chorus.ui.activity.video.VideoDetailActivity
import com.cyvirio.green.chorus.ui.activity.video.VideoPlayActivity
import com.cyvirio.green.chorus.ui.activity.word.WordDetailActivity
import com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartEntity
import com.cyvirio.green.chorus.ui.repo.EntranceRepo
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.cyvirio.green.chorus.uitls.preview.PreviewCustomActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The detail screens of a document, a video and an audio, and the full-screen player. */
@RunWith(RobolectricTestRunner::class)
class DetailJobsTest {
    /**
     * Kept only for the side effect of reading TestBackend.server when the class is built, which
     * JUnit does once for every test method.
     */
    private val server = TestBackend.server   // started before the first request

    @After
    fun tearDown() {
        // fullScreenPlayByItsRouteBuysAnOrderThatPays switches this stub to a paid answer, so it
        // is turned back here after every test.
        PayTask.answerPaidForTests(false)
        AppRobot.reset()
    }

    /** A user's tap: the app's onClick ignores taps closer than 500 ms to the last one. */
    private fun tap(v: View) {
        // Zeroing the shared lastClickTime puts the current time far past the 500 ms gap, so two
        // taps in one test both reach the listener.
        lastClickTime = 0
        v.performClick()
    }

    /**
     * Depth-first, parent before children, and the first exact text match wins. Null when nothing
     * matches, which the tests use with assertNull to prove that a prompt is not on screen yet.
     */
    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Starts at the window's decor view rather than the content view, so views laid over the
     * content layout are searched too.
     */
    private fun shown(a: Activity, text: String) = find(a.window.decorView, text)

    /** Lets the given time pass on the main looper (the player's progress ticks). */
    private fun playFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Lets Robolectric's MediaPlayer play the server's sample file as a one-minute piece. */
    private fun knowMedia(url: String) =
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))

    /**
     * The type letter picks the screen the caller's type names: in these tests A opens
     * WordDetailActivity, B AudioDetailActivity and C VideoDetailActivity, and the id is passed
     * for both id arguments.
     */
    private fun <A : Activity> openDetail(type: String, id: String): A {
        JumpUtils.moveToDetail(type, "", "", id, id)
        return AppRobot.follow()
    }

    /** The order a ConfirmOrderActivity shows, as the server lists it (E31). */
    private fun serverOrder(confirm: ConfirmOrderActivity): OrderServiceEntity {
        // The confirm screen holds its order as JSON text, and its id field is the key the server
        // lists the order under.
        val id = org.json.JSONObject(confirm.entity).getString("id")
        val order = StateLiveData<PageList<OrderServiceEntity>>()
        // The answer is posted into the LiveData, and the wait below covers an answer that arrives
        // after this call returns.
        runBlocking { EntranceRepo().payComplete(id, order) }
        // The wait also ends on an error, so a failed request fails at the !! on data below
        // instead of waiting forever.
        AppRobot.waitUntil { order.value?.dataStatus in listOf(DataStatus.STATE_SUCCESS, DataStatus.STATE_ERROR) }
        // single() requires the server to list exactly one order for that id.
        return order.value!!.data!!.list.single()
    }

    /**
     * Loads document 2001, checks its picture count, text and price, opens the picture preview and
     * saves the first page through DownloadService, then adds the document to the cart and reads
     * the cart back from the server.
     */
    @Test
    fun documentDetailShowsItsPicturesAndAddsItToTheCart() {
        AppRobot.loginAs("13800001101")
        val word: WordDetailActivity = openDetail("A", "2001")
        // entity is set when the detail request answers, and every view checked below is filled
        // from it.
        AppRobot.waitUntil { word.entity != null }
        assertEquals("共2张", word.binding.tvPicCount.text.toString())
        // isShown is true only if every ancestor is visible, so this fails while a load-state
        // layer still covers the body.
        assertTrue(word.binding.tvPicCount.isShown)   // its body, under three LoadSir registrations
        assertEquals("混声四部合唱总谱，共六页，含排练记号与力度标记。", word.binding.content.text.toString())
        assertEquals("¥12.0", word.binding.tvMoney.text.toString())
        tap(word.binding.ivPic)
        val preview: PreviewCustomActivity = AppRobot.follow()
        assertEquals("1/2", preview.findViewById<TextView>(R.id.tv_index).text.toString())
        // The long press below needs the page view, which is looked up only after this wait finds
        // it.
        AppRobot.waitUntil { preview.findViewById<View>(R.id.photoView) != null }
        shadowOf(AppRobot.app).grantPermissions(permission.MANAGE_EXTERNAL_STORAGE, permission.POST_NOTIFICATIONS)
        preview.findViewById<View>(R.id.photoView).performLongClick()
        tap(shown(preview, "保存图片")!!)
        // Robolectric does not run started services by itself, so the intent the save started is
        // taken and run by hand: create, then one onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(DownloadService::class.java, shadowOf(AppRobot.app).nextStartedService).create().startCommand(0, 1)
        val saved = File(Environment.getExternalStorageDirectory(), "Download/GreenChorus/page-1.png")
        // length() is 0 while the file is missing or empty, so the wait ends only once bytes are
        // written.
        AppRobot.waitUntil { saved.length() > 0 }
        tap(word.binding.tvAddShopCart)
        AppRobot.waitUntil { word.mViewModel.addToShopCartEvent.value?.dataStatus == DataStatus.STATE_SUCCESS }
        val cart = StateLiveData<PageList<ShoppingCartEntity>>()
        runBlocking { EntranceRepo().getShopCartList(cart) }
        AppRobot.waitUntil { cart.value?.data != null }
        // Each cart row is paired with its item id and type letter, so the cart must hold exactly
        // this document and nothing else.
        assertEquals(listOf("2001" to "A"), cart.value!!.data!!.list.map { it.spId to it.spType })
    }

    /**
     * A token the server takes as ended makes the add-to-cart fail, and the app must then start
     * LoginActivity exactly once rather than once for every failing answer.
     */
    @Test
    fun anEndedLoginWhileAddingToTheCartLogsOutOnce() {
        AppRobot.loginAs("13800001127")
        val word: WordDetailActivity = openDetail("A", "2001")
        AppRobot.waitUntil { word.entity != null }
        // The token is replaced only after the detail has loaded, so only the cart request meets
        // it.
        MmkvUtil.setAccessToken("ended")
        tap(word.binding.tvAddShopCart)
        AppRobot.waitUntil { word.mViewModel.addToShopCartEvent.value?.error != null }
        // One second of looper time lets any delayed or repeated login jump start before the jumps
        // are counted.
        playFor(1)
        // nextStartedActivity removes each intent it returns and gives null when none is left,
        // which ends the sequence, so this drains every activity started so far.
        val logins = generateSequence { shadowOf(AppRobot.app).nextStartedActivity }.count { it.component?.className == LoginActivity::class.java.name }
        assertEquals(1, logins)
    }

    /**
     * Video 3002 has a price. After 5 s of play no prompt shows, and by 11 s the preview limit has
     * passed, so the limit lies between 5 and 11 s. The shared manager then holds no player, and
     * the prompt's buy button opens an order that the server lists for this video.
     */
    @Test
    fun pricedVideoStopsAtItsPreviewLimitAndItsPopupBuysIt() {
        AppRobot.loginAs("13800001102")
        val video: VideoDetailActivity = openDetail("C", "3002")
        AppRobot.waitUntil { video.entity != null }
        // mv is the video's address, and it is registered before the tap so the shadow player can
        // prepare it.
        knowMedia(video.entity!!.mv!!)
        tap(video.binding.videoPlayer.startButton)
        playFor(5)
        assertNull(shown(video, "试看结束，购买后可在线观看完整内容？"))
        playFor(6)
        assertNotNull(shown(video, "试看结束，购买后可在线观看完整内容？"))
        assertFalse(GSYVideoManager.instance().hasPlayer())
        tap(shown(video, "立即购买")!!)
        val confirm: ConfirmOrderActivity = AppRobot.follow()
        val order = serverOrder(confirm)
        // The order number on screen must be the one the server gave, not one made up by the
        // client.
        assertEquals(order.orderCode, confirm.binding.tvOrderNum.text.toString())
        assertEquals("3002", order.orderSpList.single().spId)
    }

    /**
     * A member's free video 3003 plays for 20 s with no prompt. The bound of 19,000 ms leaves one
     * second for preparing and starting.
     */
    @Test
    fun freeVideoPlaysOnForAMember() {
        AppRobot.loginAs("13800001103")
        MmkvUtil.setIsMember("1")   // as LoginActivity keeps it for a member; the ad gate reads only this
        val video: VideoDetailActivity = openDetail("C", "3003")
        AppRobot.waitUntil { video.entity != null }
        knowMedia(video.entity!!.mv!!)
        tap(video.binding.videoPlayer.startButton)
        playFor(20)
        assertNull(shown(video, "试看结束，购买后可在线观看完整内容？"))
        assertTrue(GSYVideoManager.instance().getCurrentPosition() >= 19_000)
    }

    /**
     * With no login and no membership, the start tap first shows the reward-ad layer, so no player
     * exists until its continue button is tapped. The same holds afterwards for audio 4002.
     */
    @Test
    fun aNonMemberPlaysAFreeVideoAndAFreeAudioAfterTheRewardAd() {
        MmkvUtil.setAgreePrivacyPolicy(1)   // as at the first start; the ad SDK starts only after it
        val video: VideoDetailActivity = openDetail("C", "3003")
        AppRobot.waitUntil { video.entity != null }
        knowMedia(video.entity!!.mv!!)
        tap(video.binding.videoPlayer.startButton)
        assertFalse(GSYVideoManager.instance().hasPlayer())
        tap(shown(video, "继续观看")!!)
        playFor(5)
        // assertSame checks that this screen's own player view is the one the shared manager now
        // reports to.
        assertSame(video.binding.videoPlayer, GSYVideoManager.instance().listener)
        assertTrue(GSYVideoManager.instance().getCurrentPosition() >= 4_000)
        // The audio screen opens on top of the video screen, and the manager's listener must move
        // to the audio's player.
        val audio: AudioDetailActivity = openDetail("B", "4002")
        AppRobot.waitUntil { audio.entity != null }
        knowMedia(audio.entity!!.video)
        tap(audio.binding.videoPlayer.startButton)
        tap(shown(audio, "继续观看")!!)
        playFor(5)
        assertSame(audio.binding.videoPlayer, GSYVideoManager.instance().listener)
        assertTrue(GSYVideoManager.instance().getCurrentPosition() >= 4_000)
    }

    /**
     * With the audio drag-to-seek setting on, a vertical drag of 400 px (y from 300 to 700 at x
     * 100) over the full-screen audio must not seek backwards: after 10 s of play the position
     * stays at or above 10,000 ms.
     */
    @Test
    fun aVerticalDragOverTheFullScreenAudioKeepsItsPlace() {
        MmkvUtil.setIsMember("1")
        MmkvUtil.setOpenAudioChangePosition(true)
        val audio: AudioDetailActivity = openDetail("B", "4002")
        AppRobot.waitUntil { audio.entity != null }
        knowMedia(audio.entity!!.video)
        tap(audio.binding.videoPlayer.startButton)
        playFor(10)
        // startWindowFullscreen returns the full-screen player, and the touches go to its surface
        // container.
        val surface = audio.binding.videoPlayer.startWindowFullscreen(audio, false, true).findViewById<View>(R.id.surface_container)
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 700f, MotionEvent.ACTION_UP to 700f))
            // Down time, event time and meta state are all 0, and the down, move and up together
            // form a single drag.
            surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        playFor(1)
        assertTrue(GSYVideoManager.instance().getCurrentPosition() >= 10_000)
    }

    /**
     * Each pause and resume reloads the detail. After two reloads the sensor manager must still
     * hold exactly one listener, so a reload must not register the rotation listener a second
     * time.
     */
    @Test
    fun aVideoDetailReloadedOnEachReturnKeepsOneRotationListener() {
        val sensors = AppRobot.app.getSystemService(SensorManager::class.java)
        // An accelerometer is added first, so that a listener can register at all and the count
        // below can tell one listener from several.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        JumpUtils.moveToDetail("C", "", "", "3003", "3003")
        // The controller built from the started intent lets the test drive pause, resume and
        // destroy directly.
        val screen = Robolectric.buildActivity(VideoDetailActivity::class.java, AppRobot.nextStarted()).setup()
        AppRobot.waitUntil { screen.get().entity != null }
        repeat(2) {
            // The current answer is kept so the wait below can tell a new answer from the old one
            // by identity.
            val shown = screen.get().mViewModel.getVideoDetailForIdEvent.value
            screen.pause().resume()
            AppRobot.waitUntil { screen.get().mViewModel.getVideoDetailForIdEvent.value.let { it !== shown && it?.dataStatus == DataStatus.STATE_SUCCESS } }
        }
        assertEquals(1, shadowOf(sensors).listeners.size)
        // Driving the screen to destroy ends its lifecycle inside this test.
        screen.pause().stop().destroy()
    }

    /**
     * PlayerActivity opens on an ad layer, and for a member the skip button must reveal the
     * feature label.
     */
    @Test
    fun thePlayerScreensAdLayerTakesAMemberToTheFeature() {
        MmkvUtil.setIsMember("1")
        PlayerActivity.start(AppRobot.app, "1001", "茉莉花（混声合唱）", "3003")
        val player: PlayerActivity = AppRobot.follow()
        tap(shown(player, "跳过广告")!!)
        assertNotNull(shown(player, "正片"))
    }

    /**
     * Audio 4001 shows a price of 6.0, and its buy button opens a confirm screen whose order the
     * server lists for item 4001.
     */
    @Test
    fun audioDetailBuyOpensConfirmOrderWithTheServersOrder() {
        AppRobot.loginAs("13800001104")
        val audio: AudioDetailActivity = openDetail("B", "4001")
        AppRobot.waitUntil { audio.entity != null }
        assertEquals("¥6.0", audio.binding.tvMoney.text.toString())
        tap(audio.binding.tvBuy)
        val confirm: ConfirmOrderActivity = AppRobot.follow()
        assertEquals("4001", serverOrder(confirm).orderSpList.single().spId)
    }

    /**
     * The full-screen player is opened through its ARouter path with the video's entity. After 11
     * s the preview limit has passed, as in pricedVideoStopsAtItsPreviewLimitAndItsPopupBuysIt.
     * With PayTask answering paid, submitting starts OrderCompleteActivity, and the server then
     * reports a pay status of 1.
     */
    @Test
    fun fullScreenPlayByItsRouteBuysAnOrderThatPays() {
        AppRobot.loginAs("13800001105")
        val video: VideoDetailActivity = openDetail("C", "3002")
        AppRobot.waitUntil { video.entity != null }
        knowMedia(video.entity!!.mv!!)
        ARouter.getInstance().build("/detail/VideoPlayActivity").withSerializable("entity", video.entity).navigation()
        val play: VideoPlayActivity = AppRobot.follow()
        playFor(11)
        tap(shown(play, "立即购买")!!)
        val confirm: ConfirmOrderActivity = AppRobot.follow()
        // Switched to paid only after the confirm screen has opened, right before submit, so this
        // payment gets the paid answer.
        PayTask.answerPaidForTests(true)
        tap(confirm.binding.llSubmit)
        assertEquals(OrderCompleteActivity::class.java.name, AppRobot.nextStarted().component!!.className)
        assertEquals("1", serverOrder(confirm).orderPayStatus)
    }
}
