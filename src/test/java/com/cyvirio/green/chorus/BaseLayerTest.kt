package com.cyvirio.green.chorus

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.braravo.data.MmkvUtil
import com.cyvirio.green.chorus.databinding.WelcomeActivityBinding
import com.cyvirio.green.chorus.ui.activity.AboutUsActivity
import com.cyvirio.green.chorus.ui.activity.LoginActivity
import com.cyvirio.green.chorus.ui.activity.webview.WebActivity
import com.cyvirio.green.chorus.ui.viewmodel.WelcomeViewModel
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The base layer as the app joins it: ARouter's tables and interceptor, base screens, data binding. */
@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {
    @After
    fun tearDown() = AppRobot.reset()

    private fun openAboutUs(): AboutUsActivity {
        ARouter.getInstance().build("/setting/AboutUsActivity").navigation()
        return AppRobot.follow()
    }

    @Test
    fun aboutUsOpensByRouteWithVersionAndAgreementLinks() {
        val about = openAboutUs()
        assertEquals("版本:1.1.0", about.binding.version.text.toString())
        about.binding.llUser.performClick()
        val web = AppRobot.nextStarted()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("http://app.example/xy/xyUser.html", web.getStringExtra("url"))
        assertEquals("用户协议", web.getStringExtra("title"))
    }

    @Test
    fun loginOnlyRouteSendsLoggedOutUserToLoginWithTheDestination() {
        MmkvUtil.clearUserInfo()
        ARouter.getInstance().build("/setting/SettingActivity").navigation()
        val login = AppRobot.nextStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals("/setting/SettingActivity", login.getStringExtra("DestinationPath"))
    }

    @Test
    fun welcomeBindingFollowsItsViewModelsEvents() {
        val owner = openAboutUs()
        val binding = DataBindingUtil.inflate<WelcomeActivityBinding>(
            LayoutInflater.from(owner), R.layout.welcome_activity, owner.findViewById(android.R.id.content), true)
        val vm = WelcomeViewModel()
        binding.lifecycleOwner = owner
        binding.viewModel = vm
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.tvSkip.visibility)
        vm.countdown.value = "跳过 3"
        vm.showSkip.value = View.VISIBLE
        AppRobot.waitUntil { binding.tvSkip.text.toString() == "跳过 3" }
        assertEquals(View.VISIBLE, binding.tvSkip.visibility)
    }
}
