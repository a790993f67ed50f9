/*
 * The tests reach screens through ARouter routes, as the app does, and read the started intents to
 * check what the route tables and the login interceptor produce. The classes at the top are
 * minimal subclasses of the base activity and fragments that use about_us_activity's layout. They
 * let a test see whether the base layer inflates a layout and builds a view model from the type
 * arguments alone. The data-binding test inflates WelcomeActivityBinding by hand and drives
 * WelcomeViewModel's LiveData directly.
 */
package com.cyvirio.green.chorus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.braravo.data.MmkvUtil
import com.braravo.data.arouter.RouteServiceManager
import com.braravo.data.arouter.service.LoadingService
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.base.fragment.BaseFragment
import com.braravo.lib_common.base.fragment.BaseVMFragment
import com.braravo.lib_common.base.viewmodel.BaseViewModel
import com.lxj.xpopup.impl.LoadingPopupView
import com.cyvirio.green.chorus.databinding.WelcomeActivityBinding
import com.cyvirio.green.chorus.ui.activity.AboutUsActivity
import com.cyvirio.green.chorus.ui.activity.LoginActivity
import com.cyvirio.green.chorus.ui.activity.webview.WebActivity
import com.cyvirio.green.chorus.ui.viewmodel.WelcomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen that declares only the base types, and one that extends it without type arguments. */
open class BareScreen : BaseVMActivity<BaseViewModel, ViewDataBinding>() {
    override val initVariableId = 0
    /**
     * Uses this layout so the test can find R.id.version in the inflated view.
     */
    override fun contentViewId(): Int? = R.layout.about_us_activity
    override fun processLogic(savedInstanceState: Bundle?) {}
    override fun initData(savedInstanceState: Bundle?) {}
}
/**
 * The test builds this subclass, not BareScreen, and still expects its mViewModel to be exactly a
 * BaseViewModel.
 */
class BareScreenChild : BareScreen()

/**
 * The fragment counterpart of BareScreen, added to a plain host activity in the last test.
 */
class BarePage : BaseVMFragment<BaseViewModel, ViewDataBinding>() {
    override val initVariableId = 0
    override fun contentViewId(): Int? = R.layout.about_us_activity
    override fun processLogic(savedInstanceState: Bundle?) {}
    override fun initData() {}
}

class LayoutPage : BaseFragment<ViewBinding>() {
    override fun contentViewId(): Int? = R.layout.about_us_activity
    /**
     * The last test waits for this toast text among the host's views.
     */
    override fun processLogic(savedInstanceState: Bundle?) = showToast("已保存")
    override fun initData() {}
}

/** The base layer as the app joins it: ARouter's tables and interceptor, base screens, data binding. */
@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {
    @After
    fun tearDown() = AppRobot.reset()

    private fun openAboutUs(): AboutUsActivity {
        // The route passes ARouter's table and interceptor on another thread; follow waits for the
        // started intent and launches it.
        ARouter.getInstance().build("/setting/AboutUsActivity").navigation()
        return AppRobot.follow()
    }

    @Test
    fun aboutUsOpensByRouteWithVersionAndAgreementLinks() {
        val about = openAboutUs()
        assertEquals("版本:1.1.0", about.binding.version.text.toString())
        about.binding.llUser.performClick()
        // Only the intent is read; WebActivity is never launched.
        val web = AppRobot.nextStarted()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("http://app.example/xy/xyUser.html", web.getStringExtra("url"))
        assertEquals("用户协议", web.getStringExtra("title"))
    }

    @Test
    fun loginOnlyRouteSendsLoggedOutUserToLoginWithTheDestination() {
        // With the stored user cleared, the login interceptor redirects the settings route.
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
            LayoutInflater.from(owner), R.layout.welcome_activity, null, false)
        owner.setContentView(binding.root)   // a binding rebinds only while its root is attached, as WelcomeActivity's is
        val vm = WelcomeViewModel()
        // Without a lifecycle owner, the binding would not observe the LiveData values set below.
        binding.lifecycleOwner = owner
        binding.viewModel = vm
        // Applies the initial values now, so the first assertion sees tvSkip as GONE without
        // waiting.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.tvSkip.visibility)
        vm.countdown.value = "跳过 3"
        vm.showSkip.value = View.VISIBLE
        // Rebinding after a LiveData change is scheduled rather than done at once, so the text is
        // waited for; the visibility is then checked without a further wait.
        AppRobot.waitUntil { binding.tvSkip.text.toString() == "跳过 3" }
        assertEquals(View.VISIBLE, binding.tvSkip.visibility)
    }

    /**
     * Searches in pre-order, checking each ViewGroup before its children, and returns the first
     * view of the type that passes ok; null if none matches.
     */
    private fun <T> find(v: View, type: Class<T>, ok: (T) -> Boolean = { true }): T? =
        if (type.isInstance(v) && ok(type.cast(v))) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type, ok) } }

    @Test
    fun theLoadingPopupShowsOnTheScreenThatAsksForIt() {
        // The !! fails at once if nothing is registered at that service path.
        val loading = RouteServiceManager.provide<LoadingService>("/service/loadingChangeService")!!
        val first = openAboutUs()
        loading.showLoading(first)
        loading.hideLoading(first)
        // The second screen opens only after the first has shown the popup, hidden it and
        // finished, so the popup has to attach to whichever screen is passed to showLoading.
        first.finish()
        val second = openAboutUs()
        loading.showLoading(second)
        AppRobot.waitUntil { find(second.window.decorView, LoadingPopupView::class.java) != null }
    }

    @Test
    fun screensAndPagesThatDeclareOnlyTheBaseTypesGetTheirViewModelAndLayout() {
        // Built with Robolectric directly rather than through AppRobot.launch, so this test
        // destroys it itself.
        val screen = Robolectric.buildActivity(BareScreenChild::class.java).setup()
        assertNotNull(screen.get().findViewById(R.id.version))
        assertEquals(BaseViewModel::class.java, screen.get().mViewModel.javaClass)
        screen.pause().stop().destroy()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = BarePage()
        // commitNow adds both fragments synchronously, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).add(android.R.id.content, LayoutPage()).commitNow()
        assertNotNull(page.requireView().findViewById(R.id.version))
        assertEquals(BaseViewModel::class.java, page.mViewModel.javaClass)
        // LayoutPage's toast is matched by its text anywhere under the host's decor view.
        AppRobot.waitUntil { find(host.window.decorView, TextView::class.java) { it.text.toString() == "已保存" } != null }
    }
}
