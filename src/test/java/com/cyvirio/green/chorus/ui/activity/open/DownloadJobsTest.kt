/*
 * Exercises the download screen, the document, video and audio screens, the background
 * DownloadService and FindFilesActivity under Robolectric, with files served by TestBackend under
 * /files/. Tests start screens through JumpUtils and pick them up with AppRobot.follow. They
 * compare the bytes saved under getFileSavePath with what the server returns, and read results
 * from toasts, started intents and the MediaPlayer shadow. Storage and notification permissions
 * are granted before each test, one test denies them, and AppRobot.reset runs after each. The
 * local tap always sleeps past the app's 500 ms tap guard before clicking.
 */
package com.cyvirio.green.chorus.ui.activity.open

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braravo.lib_common.activity.FindFilesActivity
import com.braravo.lib_common.download.DownloadService
import com.cyvirio.green.chorus.AppRobot
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.TestBackend
import com.cyvirio.green.chorus.ui.ext.getFileSavePath
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.cyvirio.green.chorus.uitls.TbsServiceUtils
import com.hjq.permissions.Permission
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.xuexiang.xui.widget.actionbar.TitleBar
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

/** Downloading a file and opening it, the screens that open it, background downloads and "find files". */
@RunWith(RobolectricTestRunner::class)
class DownloadJobsTest {
    /**
     * Base URL of the server's static files; each test appends a file name.
     */
    private val files = TestBackend.server.baseUrl() + "/files/"

    @Before
    fun grantAsTheHost() = shadowOf(AppRobot.app).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE, Permission.POST_NOTIFICATIONS)

    @After
    fun tearDown() = AppRobot.reset()

    @Test
    fun downloadingADocumentWritesTheServersBytesAndOpensItByName() {
        AppRobot.loginAs("13900140001")
        // The document viewer engine is started before the document screen needs it.
        TbsServiceUtils.initEngineAsync(AppRobot.app)
        val name = "茉莉花 钢琴伴奏谱.pdf"
        JumpUtils.moveToDownloadFile(10, "2002", name, files + "score-2.pdf")
        val screen: DownloadFileActivity = AppRobot.follow()
        assertEquals(name, screen.binding.tvTitle.text.toString())
        tap(screen.binding.llSubmit)
        // The first tap claims the item, and the event's data carries the server's reply text.
        AppRobot.waitUntil { screen.mViewModel.freeSpAddOrderEvent.value?.data != null }
        assertEquals("已领取", screen.mViewModel.freeSpAddOrderEvent.value!!.data)
        // Saved bytes must equal the server's, at getFileSavePath plus the display name.
        assertArrayEquals(URL(files + "score-2.pdf").readBytes(), File(getFileSavePath() + name).readBytes())
        // When the download completes, the text reads 100% but its row is hidden.
        assertEquals("100%", screen.binding.tvProgress.text.toString())
        assertEquals(View.GONE, screen.binding.llProgress.visibility)
        // The file is now on disk, so the second tap opens it by type instead of downloading.
        tap(screen.binding.llSubmit)
        val doc: OpenDocActivity = AppRobot.follow()
        AppRobot.waitUntil { doc.binding.content.childCount > 0 }
        // The first child of the content starts with the file name, showing that this file was
        // opened.
        assertTrue((doc.binding.content.getChildAt(0) as TextView).text.startsWith(name))
    }

    @Test
    fun aFileAlreadyThereOpensAtOnceWithoutDownloadingAgain() {
        AppRobot.loginAs("13900140002")
        val name = "雪绒花 童声示范.mp4"
        // The file already exists with other content, so a second download would change the text
        // checked below.
        val file = File(getFileSavePath() + name).apply { parentFile!!.mkdirs(); writeText("downloaded before") }
        // Registers a 5000 ms duration for this path, so the shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(5000, 0))
        JumpUtils.moveToDownloadFile(11, "3003", name, files + "sample.mp4", hideAd = true)
        val screen: DownloadFileActivity = AppRobot.follow()
        // The menu pops up in the same window, so its entries are found under the screen's decor
        // view.
        tapMenu(screen)
        val popup = screen.window.decorView
        assertEquals(View.GONE, popup.findViewById<View>(R.id.llOpenOther)!!.visibility)
        popup.findViewById<View>(R.id.OpenWeb)!!.performClick()
        // The web entry opens the remote URL, not the local file.
        assertEquals(Uri.parse(files + "sample.mp4"), AppRobot.nextStarted().data)
        // The file exists, so the tap opens the video screen at once.
        tap(screen.binding.llSubmit)
        val video: OpenVideoActivity = AppRobot.follow()
        assertEquals("downloaded before", file.readText())
        assertEquals(View.GONE, screen.binding.llProgress.visibility)
        video.binding.videoPlayer.startButton.performClick()
        // Starting playback reaches the 5000 ms duration registered above.
        AppRobot.waitUntil { GSYVideoManager.instance().duration == 5000L }
    }

    @Test
    fun anAudioFilePlaysAndPausesInOpenAudioActivity() {
        val name = "雪绒花 范唱.mp3"
        // Real bytes from the server, plus a 10 s duration registered for the path.
        val file = File(getFileSavePath() + name).apply { parentFile!!.mkdirs(); writeBytes(URL(files + "sample.mp3").readBytes()) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(10_000, 0))
        var player: MediaPlayer? = null
        // Captures the MediaPlayer that the screen creates, so its own state can be checked.
        ShadowMediaPlayer.setCreateListener { mp, _ -> player = mp }
        JumpUtils.moveToOpenAudio(DownloadFileEntity(files + "sample.mp3", "4002", name, type = 12))
        // Built through a controller rather than follow, so the test drives the screen's lifecycle
        // itself.
        val screen = Robolectric.buildActivity(OpenAudioActivity::class.java, AppRobot.nextStarted()).setup()
        val audio = screen.get()
        tap(audio.binding.playPauseIv)
        assertTrue(player!!.isPlaying && audio.binding.playPauseIv.isPlaying())
        // 10_000 ms is shown as 00:10.
        AppRobot.waitUntil { audio.binding.durationTv.text.toString() == "00:10" }
        tap(audio.binding.playPauseIv)
        assertFalse(audio.binding.playPauseIv.isPlaying())
        // Pausing stops the player itself, not only the button state.
        AppRobot.waitUntil { !player!!.isPlaying }
        // A dialog over the screen pauses it without stopping it; back in front, the time moves on.
        screen.pause().resume()
        val shown = audio.binding.progressTv.text.toString()
        tap(audio.binding.playPauseIv)
        AppRobot.waitUntil { audio.binding.progressTv.text.toString() != shown }
        screen.pause().stop().destroy()
    }

    @Test
    fun theMenuOfAnOpenFileOpensItWithAnotherAppAndSharesIt() {
        val name = "茉莉花 合唱总谱.pdf"
        val file = File(getFileSavePath() + name).apply { parentFile!!.mkdirs(); writeBytes(URL(files + "score-1.pdf").readBytes()) }
        JumpUtils.moveToOpenDoc(DownloadFileEntity(files + "score-1.pdf", "2001", name, type = 10))
        val doc: OpenDocActivity = AppRobot.follow()
        tapMenu(doc)
        tap(doc.window.decorView.findViewById<View>(R.id.llOpenOther)!!)
        // Opening with another app goes through a chooser, whose EXTRA_INTENT carries the
        // ACTION_VIEW on the file.
        val open = AppRobot.nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Action and URI are compared as a pair, so one assert covers both.
        assertEquals(Intent.ACTION_VIEW to Uri.fromFile(file), open.action to open.data)
        tapMenu(doc)
        tap(doc.window.decorView.findViewById<View>(R.id.llShare)!!)
        val share = AppRobot.nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Sharing sends the same file URI as EXTRA_STREAM.
        assertEquals(Intent.ACTION_SEND to Uri.fromFile(file), share.action to share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun aFailedDownloadLeavesNoFileAndTheScreenReady() {
        AppRobot.loginAs("13900140003")
        JumpUtils.moveToDownloadFile(10, "2001", "gone.pdf", files + "gone.pdf")
        val screen: DownloadFileActivity = AppRobot.follow()
        tap(screen.binding.llSubmit)
        // Progress shows as soon as the tap starts the download.
        assertEquals(View.VISIBLE, screen.binding.llProgress.visibility)
        // The failure toast shows the file name.
        AppRobot.waitUntil { toastText() == "gone.pdf" }
        assertEquals(View.GONE to View.VISIBLE, screen.binding.llProgress.visibility to screen.binding.tvSubmitText.visibility)
        // No partial file is left behind after the failure.
        assertFalse(File(getFileSavePath() + "gone.pdf").exists())
    }

    @Test
    fun aDeniedStoragePermissionLeavesTheScreenReady() {
        // Overrides the grant made in @Before.
        shadowOf(AppRobot.app).denyPermissions(Permission.MANAGE_EXTERNAL_STORAGE, Permission.POST_NOTIFICATIONS)
        AppRobot.loginAs("13900140004")
        JumpUtils.moveToDownloadFile(10, "2001", "denied.pdf", files + "score-2.pdf")
        val screen: DownloadFileActivity = AppRobot.follow()
        tap(screen.binding.llSubmit)
        // The tap starts the permission request. Answering it with RESULT_CANCELED plays the
        // user's denial.
        val ask = AppRobot.nextStarted()
        shadowOf(screen).receiveResult(ask, Activity.RESULT_CANCELED, null)
        AppRobot.waitUntil { screen.binding.tvSubmitText.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.binding.llProgress.visibility)
        assertFalse(File(getFileSavePath() + "denied.pdf").exists())
    }

    @Test
    fun theDownloadServiceWritesTheFileAndFindFilesOpensIt() {
        val find: FindFilesActivity = AppRobot.launch(Intent(AppRobot.app, FindFilesActivity::class.java))
        val name = "茉莉花 钢琴伴奏.mp3"
        find.downloadUtils.download(files + "sample.mp3", name, 4001)
        // Robolectric records the service start instead of running it. The test therefore builds
        // DownloadService from that intent and calls onCreate and onStartCommand itself.
        val service = Robolectric.buildService(DownloadService::class.java, shadowOf(AppRobot.app).nextStartedService)
        service.create().startCommand(0, 1)
        AppRobot.waitUntil { toastText() == "$name 下载成功" }
        val file = File(getFileSavePath() + name)
        assertArrayEquals(URL(files + "sample.mp3").readBytes(), file.readBytes())
        tap(find.binding.llSubmit)
        // FindFilesActivity asks for a file with ACTION_GET_CONTENT, and the result is fed back
        // with the downloaded file's URI.
        val pick = shadowOf(find).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(find).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The picked file opens through a chooser that wraps an intent on the same URI.
        assertEquals(Uri.fromFile(file), AppRobot.nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data)
        service.destroy()
    }

    /**
     * Reads the message view of the latest Android toast; null when there is no toast or no such
     * view.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun tapMenu(screen: android.app.Activity) {
        val bar = findBar(screen.window.decorView)!!
        // The menu button is the first child of the title bar's third child, an index that follows
        // TitleBar's layout.
        tap((bar.getChildAt(2) as ViewGroup).getChildAt(0))
    }

    /**
     * Depth-first search returning the first TitleBar, checking a view before its children.
     */
    private fun findBar(v: View): TitleBar? =
        v as? TitleBar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findBar(g.getChildAt(it)) } }

    private fun tap(view: View) {
        // A fixed 510 ms wait, just past the 500 ms tap guard.
        Thread.sleep(510)
        view.performClick()
    }
}
