/*
 * Runs EntranceRepo requests on a bare Application and checks what lands in StateLiveData. setUp
 * prepares MMKV and NetworkUtil, and call() runs one suspend request to completion, drains the
 * main looper and returns the value. The login test signs in by SMS, stores the token as the app
 * does, reads the profile, logs out, and expects the next profile request to fail with
 * tokenExpired.
 */
package com.cyvirio.green.chorus.ui.repo

import android.app.Application
import android.os.Looper
import com.braravo.data.MmkvUtil
import com.braravo.data.bean.MineUserInfoEntity
import com.braravo.data.bean.UserInfoEntity
import com.braravo.network.NetworkUtil
import com.braravo.network.entity.BaseEntity
import com.braravo.network.entity.DataStatus
import com.braravo.network.entity.PageList
import com.braravo.network.exception.errorCode
import com.braravo.network.exception.tokenExpired
import com.braravo.network.livedata.StateLiveData
import com.cyvirio.green.chorus.TestBackend
import com.cyvirio.green.chorus.ui.fragment.home.HomeItemEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The request layer as the view models use it (EntranceRepo into StateLiveData), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EntranceRepoTest {
    private val repo = EntranceRepo()

    @Before
    fun setUp() {
        TestBackend.server
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)   // what BaseApp.onCreate does for this layer
        NetworkUtil.init(app)
    }

    private fun <T> call(block: suspend (StateLiveData<T>) -> Unit): BaseEntity<T?> {
        val result = StateLiveData<T>()
        runBlocking { block(result) }
        // Runs what was posted to the main looper, where the result is delivered; without it value
        // may still be null.
        shadowOf(Looper.getMainLooper()).idle()
        // The non-null assertion means every request must have produced an answer.
        return result.value!!
    }

    @Test
    fun smsLoginThenLogoutEndsTheSession() {
        val phone = "13900000021"
        assertEquals(DataStatus.STATE_SUCCESS, call<String> { repo.sendSms(phone, it) }.dataStatus)
        val code = TestBackend.server.lastSmsCode(phone)
        // Picks a code sure to differ: 111111 when the real code is 000000, else 000000.
        val wrong = call<MineUserInfoEntity> { repo.login("0", phone, if (code == "000000") "111111" else "000000", it) }
        assertEquals(DataStatus.STATE_ERROR, wrong.dataStatus)
        assertEquals("验证码错误", wrong.errorMsg)

        val login = call<MineUserInfoEntity> { repo.login("0", phone, code, it) }
        assertEquals(DataStatus.STATE_SUCCESS, login.dataStatus)
        // What LoginActivity.jump() keeps of the answer; NetworkUtil's hook sends it with every request.
        MmkvUtil.setAccessToken(login.data!!.token)
        MmkvUtil.setUid(login.data!!.userInfo!!.id!!)
        assertTrue(MmkvUtil.getAccessToken().isNotEmpty() && !MmkvUtil.isNeedLogin)
        // The profile read with the stored token must be this phone's user.
        assertEquals(phone, call<UserInfoEntity> { repo.getUserInfo(it) }.data!!.phone)

        assertEquals(DataStatus.STATE_SUCCESS, call<String> { repo.logout(it) }.dataStatus)
        val after = call<UserInfoEntity> { repo.getUserInfo(it) }
        assertEquals(DataStatus.STATE_ERROR, after.dataStatus)
        // After logout the old token fails with errorCode tokenExpired, not a generic error.
        assertEquals(tokenExpired, after.error!!.errorCode)
    }

    @Test
    fun pageParsesIntoPageList() {
        val page = call<PageList<HomeItemEntity>> { repo.getHotList(it) }
        assertEquals(DataStatus.STATE_SUCCESS, page.dataStatus)
        // Every row must have a non-empty spName, so the items themselves were parsed, not just
        // the page.
        assertTrue(page.data!!.list.isNotEmpty() && page.data!!.list.all { it.spName.isNotEmpty() })
    }
}
