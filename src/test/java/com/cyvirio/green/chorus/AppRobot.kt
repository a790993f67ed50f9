package com.cyvirio.green.chorus

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.braravo.data.MmkvUtil
import com.braravo.data.bean.MineUserInfoEntity
import com.braravo.data.bean.UserInfoEntity
import com.braravo.network.entity.DataStatus
import com.braravo.network.livedata.StateLiveData
import com.cyvirio.green.chorus.ui.repo.EntranceRepo
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Drives the app as its user would under Robolectric: navigations (which pass ARouter's interceptor thread)
 * and requests to the stand-in server finish on other threads, so the main looper is run until they land.
 */
object AppRobot {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until the condition holds (or fails after the timeout). */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /** The intent of the next activity the app starts. */
    fun nextStarted(timeoutMs: Long = 10_000): Intent {
        var intent: Intent? = null
        waitUntil(timeoutMs) { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> launch(intent: Intent): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

    /**
     * Registers (or logs in) the phone on the stand-in server through the app's own request layer and keeps the
     * session as LoginActivity does, for tests whose job starts from a logged-in user.
     */
    fun loginAs(phone: String): UserInfoEntity {
        val repo = EntranceRepo()
        val sms = StateLiveData<String>()
        runBlocking { repo.sendSms(phone, sms) }
        val code = TestBackend.server.lastSmsCode(phone)
        val login = StateLiveData<MineUserInfoEntity>()
        runBlocking { repo.login("0", phone, code, login) }
        waitUntil { login.value?.data != null || login.value?.dataStatus == DataStatus.STATE_ERROR }
        if (login.value?.data == null) runBlocking { repo.login("1", phone, TestBackend.server.lastSmsCode(phone), login) }
        waitUntil { login.value?.data != null }
        val data = login.value!!.data!!
        MmkvUtil.setUserEntity(data)
        MmkvUtil.setAccessToken(data.token)
        MmkvUtil.setUid(data.userInfo!!.id!!)
        MmkvUtil.setMobile(phone)
        return data.userInfo!!
    }

    /**
     * Robolectric gives each test a new Application but keeps the libraries' singletons: ARouter is let go of
     * after each test (its public destroy(), which works in debug mode), so that the next test's CommonApp
     * initialises it with its own context. Call it from @After.
     */
    fun reset() {
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }

    /** Launches the next activity the app starts. */
    fun <A : Activity> follow(timeoutMs: Long = 10_000): A = launch(nextStarted(timeoutMs))
}
