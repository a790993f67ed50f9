/*
 * Each test plays one account job through the real screens against TestBackend's server and reads
 * the codes that server issued. Tests that need an existing account first call AppRobot.loginAs,
 * then clear the local session where the job itself is logging in. Outcomes are judged by the
 * messages the screens show (found through says), by the intents started and by what MmkvUtil
 * holds afterwards. Each test uses its own phone number, so accounts one test leaves on the shared
 * server do not affect another.
 */
package com.cyvirio.green.chorus.ui.activity

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.braravo.data.MmkvUtil
import com.cyvirio.green.chorus.AppRobot
import com.cyvirio.green.chorus.MainActivity
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.TestBackend
import com.cyvirio.green.chorus.ui.event.LoginSuccessEvent
import com.cyvirio.green.chorus.ui.fragment.MineFragment
import com.cyvirio.green.chorus.wxapi.WXEntryActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** SMS and WeChat login, the Mine tab and settings, through the screens. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val server = TestBackend.server   // started before any request, so they go to it

    @After
    fun tearDown() = AppRobot.reset()

    /** Waits until the activity shows the message (the app's toasts and errors are snackbars with a custom text view). */
    private fun says(activity: Activity, text: String) {
        var shown = listOf<String>()
        // The last scan is kept in shown so that a timeout reports every message on screen; the
        // wait is 20 s, twice AppRobot's default.
        runCatching { AppRobot.waitUntil(20_000) { shown = messages(activity.window.decorView); text in shown } }
            .onFailure { throw AssertionError("waited for \"$text\", shown: $shown") }
    }

    /**
     * Collects, depth-first, the text of every view with the snackbarCustomTv id; the cast assumes
     * that id is only on TextViews.
     */
    private fun messages(v: View): List<String> = if (v.id == R.id.snackbarCustomTv) listOf((v as TextView).text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { messages(g.getChildAt(it)) } } ?: emptyList()

    /** Lets the main thread's clock move on (as time passes for the user). */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * A is not checked: when a route is redirected, the caller must declare the activity that
     * actually starts, as the interceptor test does with LoginActivity.
     */
    private fun <A : Activity> open(path: String): A {
        ARouter.getInstance().build(path).navigation()
        return AppRobot.follow()
    }

    /** A view (of a popup too) once it shows over the activity. */
    private fun shown(activity: Activity, id: Int): View {
        AppRobot.waitUntil { activity.findViewById<View>(id) != null }
        return activity.findViewById(id)
    }

    /** Ticks the agreement, asks for a code for the phone and confirms with the given code (or the one the server sent). */
    private fun smsLogin(login: LoginActivity, phone: String, code: String? = null) = login.binding.run {
        // performClick toggles the box, so it is clicked only when unticked.
        if (!cbAgree.isChecked) cbAgree.performClick()
        etMobile.setText(phone)
        btCountdown.performClick()
        // Waiting for this message means the server has issued the code before it is read below.
        says(login, "发送验证码成功")
        idleFor(2_500)   // lets that toast go: a toast queued behind another is held only weakly, and a GC may drop it
        // A null code means the server's latest code for the phone.
        etCode.setText(code ?: server.lastSmsCode(phone))
        tvConfirmBtn.performClick()
    }

    /** The main shell with its Mine tab shown, as the user taps it. */
    private fun openMineTab(): Pair<ActivityController<MainActivity>, MineFragment> {
        // The shell is built directly, and its controller is returned so that tests can pause and
        // resume it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "我的") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var tab = find(main.get().window.decorView)!!
        // Climbs to the first ancestor with a click listener; the cast throws if the root is
        // reached without one.
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tab.performClick()
        AppRobot.waitUntil { main.get().supportFragmentManager.fragments.any { it is MineFragment && it.isVisible } }
        return main to main.get().supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
    }

    @Test
    fun smsLoginWithTheServersCodeKeepsTheUserAndAnnouncesIt() {
        // Registers the phone on the server; clearing the local session next makes the screen
        // carry out the whole login.
        AppRobot.loginAs("13900000901")
        MmkvUtil.clearUserInfo()
        var announced = false
        // The observer is registered before the login, so the event posted on success sets
        // announced.
        LiveEventBus.get(LoginSuccessEvent::class.java).observeForever { announced = true }
        val login: LoginActivity = open("/entrance/LoginActivity")
        smsLogin(login, "13900000901")
        // A text such as 59s shows that the count-down has started.
        assertTrue(login.binding.btCountdown.text.matches(Regex("\\d+s")))   // the count-down runs
        AppRobot.waitUntil { login.isFinishing }
        assertTrue(announced)
        assertEquals("13900000901", MmkvUtil.mobile)
        // The expected nickname is 用户 plus the phone's last four digits: 13900000901 gives 用户0901.
        assertEquals("用户0901", MmkvUtil.nickname)
    }

    @Test
    fun registerModeWithAWrongCodeShowsTheServersMessageThenRegistersWithTheRightOne() {
        MmkvUtil.clearUserInfo()
        val login: LoginActivity = open("/entrance/LoginActivity")
        // llMove switches the screen to registering, which the button's label then confirms.
        login.binding.llMove.performClick()
        assertEquals("注册", login.binding.tvConfirmBtn.text.toString())
        val phone = "13900000902"
        smsLogin(login, phone, "000000")
        says(login, "验证码错误")
        // The wrong code leaves the user on the screen and still logged out.
        assertTrue(!login.isFinishing && MmkvUtil.isNeedLogin)
        // The code is read from the server again after the failed attempt.
        login.binding.etCode.setText(server.lastSmsCode(phone))
        login.binding.tvConfirmBtn.performClick()
        AppRobot.waitUntil { login.isFinishing }
        assertEquals(phone, MmkvUtil.mobile)
    }

    @Test
    fun loginIsRefusedBeforeAnyRequestWithoutAgreementOrMobile() {
        MmkvUtil.clearUserInfo()
        val login: LoginActivity = open("/entrance/LoginActivity")
        login.binding.tvConfirmBtn.performClick()
        says(login, "请勾选同意协议")
        idleFor(2_500)   // lets that toast go, as in smsLogin
        login.binding.cbAgree.performClick()
        login.binding.tvConfirmBtn.performClick()
        says(login, "请输入手机号")
        // loginMobileEvent staying null and no activity being started show that neither refusal
        // reached a request.
        assertNull(login.mViewModel.loginMobileEvent.value)
        assertNull(shadowOf(AppRobot.app).nextStartedActivity)
    }

    @Test
    fun wechatSignInLogsInAndTheMineTabShowsTheSameUserEachTime() {
        MmkvUtil.clearUserInfo()
        val (_, mine) = openMineTab()
        // Each sign-in starts from the Mine tab's login tip and returns the uid the app stored.
        fun signIn(): String {
            mine.binding.loginTip.performClick()
            val login: LoginActivity = AppRobot.follow()
            login.binding.cbAgree.performClick()
            login.binding.ivWechat.performClick()   // WeChat answers through the app's WXEntryActivity
            // Launching WXEntryActivity completes the sign-in, after which the login screen
            // finishes.
            AppRobot.follow<WXEntryActivity>()
            AppRobot.waitUntil { login.isFinishing }
            // The tab's content is checked as soon as login finishes, with no separate wait.
            assertEquals(MmkvUtil.nickname, mine.binding.tvName.text.toString())
            assertEquals(View.GONE, mine.binding.loginTip.visibility)
            return MmkvUtil.uid
        }
        val user = signIn()
        assertTrue(MmkvUtil.nickname.startsWith("微信用户"))
        MmkvUtil.clearUserInfo()
        // Signing in again after clearing the session must give the same uid, so the same WeChat
        // user maps to the same account.
        assertEquals(user, signIn())
    }

    @Test
    fun mineTabCachesAppInfoAndOpensItsEntriesBehindLoginWhereTheTableSaysSo() {
        MmkvUtil.clearUserInfo()
        val (_, mine) = openMineTab()
        // The wait passes only once both texts cached in MmkvUtil contain the expected words.
        AppRobot.waitUntil { MmkvUtil.platform.contains("平台介绍") && MmkvUtil.customer.contains("客服") }
        mine.binding.llPlatform.performClick()
        // The platform entry opens directly for a logged-out user.
        assertEquals(PlatformActivity::class.java.name, AppRobot.nextStarted().component!!.className)
        mine.binding.llInvoiceService.performClick()
        // The invoice entry goes through login instead, carrying its route and a bundle.
        val login = AppRobot.nextStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals("/Invoice/InvoiceServiceActivity", login.getStringExtra("DestinationPath"))
        assertEquals(11, login.getBundleExtra("DestinationBundle")!!.getInt("entity"))
    }

    @Test
    fun nicknameChangedInSettingsShowsOnTheMineTab() {
        AppRobot.loginAs("13900000905")
        // main is kept so that pausing and resuming it can stand for returning to the tab.
        val (main, mine) = openMineTab()
        AppRobot.waitUntil { mine.binding.tvName.text.toString() == "用户0905" }
        mine.binding.ivSetting.performClick()
        val setting: SettingActivity = AppRobot.follow()
        setting.binding.llNickname.performClick()
        val nickname: SettingNicknameActivity = AppRobot.follow()
        nickname.binding.etNickname.setText("合唱团长")
        // On this screen, tapping llLogout submits the new nickname.
        nickname.binding.llLogout.performClick()
        says(nickname, "修改昵称成功")
        main.pause().resume()   // back on the Mine tab: redrawn and E6 asked again
        // The new nickname reaches the tab only after the resume, so it is waited for.
        AppRobot.waitUntil { mine.binding.tvName.text.toString() == "合唱团长" }
    }

    @Test
    fun logoutAfterConfirmClearsTheUserAndTheMineTabShowsTheLoginTip() {
        AppRobot.loginAs("13900000906")
        val (main, mine) = openMineTab()
        mine.binding.ivSetting.performClick()
        val setting: SettingActivity = AppRobot.follow()
        setting.binding.llLogout.performClick()
        // The confirm button belongs to a popup over the settings screen, so shown waits for it to
        // appear.
        shown(setting, R.id.tv_confirm).performClick()
        says(setting, "退出登录成功")
        assertTrue(MmkvUtil.isNeedLogin && MmkvUtil.nickname.isEmpty())
        main.pause().resume()
        // Asserted straight after resume with no wait, so the tab has to redraw during the resume
        // itself.
        assertEquals(View.VISIBLE, mine.binding.loginTip.visibility)
        assertEquals(View.GONE, mine.binding.gpName.visibility)
    }

    @Test
    fun deleteAccountAfterConfirmEndsTheAccountOnTheServer() {
        AppRobot.loginAs("13900000907")
        val setting: SettingActivity = open("/setting/SettingActivity")
        // llSignOUT starts account deletion, confirmed in the same kind of popup as logout.
        setting.binding.llSignOUT.performClick()
        shown(setting, R.id.tv_confirm).performClick()
        says(setting, "账号注销成功")
        assertTrue(MmkvUtil.isNeedLogin)
        val login: LoginActivity = open("/entrance/LoginActivity")
        smsLogin(login, "13900000907")
        // The not-registered reply shows the account ended on the server, not only in MmkvUtil.
        says(login, "该手机号未注册，请先注册")
    }

    @Test
    fun loginOnlyRouteWhileLoggedOutLandsThereAfterLogin() {
        AppRobot.loginAs("13900000908")
        MmkvUtil.clearUserInfo()
        // open is typed as LoginActivity because the interceptor replaces the settings route.
        val login: LoginActivity = open("/setting/SettingActivity")   // the login interceptor sends the user to log in first
        assertEquals("/setting/SettingActivity", login.path)
        smsLogin(login, "13900000908")
        // After the login, the settings screen is started and the login screen finishes.
        assertEquals(SettingActivity::class.java.name, AppRobot.nextStarted().component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun avatarPickedFromTheAlbumIsUploadedAndSaved() {
        AppRobot.loginAs("13900000909")
        // Granted up front, so no permission request stands between the tap and the picker.
        shadowOf(AppRobot.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val setting: SettingActivity = open("/setting/SettingActivity")
        setting.binding.llAvatar.performClick()
        val album = shown(setting, R.id.tv_photo_album)
        idleFor(1000)   // the user looks at the sheet a moment (the picker ignores taps within 600 ms of the clock's start)
        album.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, AppRobot.nextStarted().component!!.className)
        // An 8 x 8 PNG in the cache dir is handed to the app as both the picked path and the
        // compressed path.
        val picked = File(AppRobot.app.cacheDir, "avatar.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
        // what the picker hands back once the user has picked and cropped a photo
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = picked; compressPath = picked }))
        says(setting, "上传头像成功")
        // The stored avatar is a URL under the test server's /files/upload- path, so the saved
        // value came from the upload reply.
        assertTrue(MmkvUtil.avatar.startsWith(server.baseUrl() + "/files/upload-"))
    }

    @Test
    fun bindMobileWithTheServersCode() {
        AppRobot.loginAs("13900000910")
        val setting: SettingActivity = open("/setting/SettingActivity")
        setting.binding.llMobile.performClick()
        val bind: SettingMobileActivity = AppRobot.follow()
        // The new number differs from the logged-in 13900000910, and the code below is read for
        // the new number.
        bind.binding.etMobile.setText("13900000911")
        bind.binding.btCountdown.performClick()
        says(bind, "获取验证码成功")
        idleFor(2_500)   // lets that toast go, as in smsLogin
        bind.binding.etCode.setText(server.lastSmsCode("13900000911"))
        // On this screen, tapping llLogout submits the binding.
        bind.binding.llLogout.performClick()
        says(bind, "绑定手机号成功")
        assertEquals("13900000911", MmkvUtil.mobile)
    }
}
