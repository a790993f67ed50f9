/*
 * Base class for the app's screens, parameterised by a ViewBinding type. onCreate sets shared
 * fields, registers for network changes, lets ARouter inject route arguments, applies theme and
 * status bar, sets the layout, then calls the subclass hooks processLogic and initData in that
 * order. initData runs again on every network reconnect, with the Bundle saved at creation. Other
 * methods cover navigation by class or ARouter path, loading dialogs looked up as route services,
 * Snackbar messages, a title bar added at runtime, swapping fragments by show and hide, and hiding
 * the keyboard when a touch lands outside the focused EditText.
 */
package com.braravo.lib_common.base.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.braravo.data.arouter.LOADING_SERVICE
import com.braravo.data.arouter.RouteServiceManager
import com.braravo.data.arouter.service.LoadingService
import com.braravo.lib_common.R
import com.braravo.lib_common.base.BaseApp
import com.braravo.lib_common.binding.viewbinding.ViewBindingUtil
import com.braravo.lib_common.download.DownloadMangerListener
import com.braravo.lib_common.download.DownloadUtils
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.actionbar.TitleUtils

/**
 * @Description: Activity基类
 */
abstract class BaseActivity<VDB : ViewBinding> : AppCompatActivity(), NetworkUtils.OnNetworkStatusChangedListener, DownloadMangerListener {
    lateinit var context: Context
        protected set
    protected lateinit var activity: Activity
    /**
     * Filled from the "jumpBundle" intent extra by the ARouter injection in onCreate; null when
     * the extra is absent.
     */
    var jumpBundle: Bundle? = null
    /**
     * The fragment that changeFragment last showed; it is hidden on the next switch.
     */
    private var mCurrentFragment: Fragment? = null
    open lateinit var downloadUtils: DownloadUtils
    protected lateinit var titleBar: TitleBar
    /**
     * Kept so that onConnected can pass the creation-time state to initData again.
     */
    private var _savedInstanceState: Bundle? = null
    lateinit var binding: VDB
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _savedInstanceState = savedInstanceState
        // Built before any hook runs, so subclasses can use downloadUtils in processLogic and
        // initData.
        downloadUtils = DownloadUtils(this, lifecycleScope)
        NetworkUtils.registerNetworkStatusChangedListener(this)
        context = this
        activity = this
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Injection comes before processLogic and initData, so jumpBundle is already set when they
        // read it.
        ARouter.getInstance().inject(this)
        // The theme is applied before initBinding calls setContentView, so the inflated views pick
        // it up.
        initTheme()
        initStatusBarStyle()
        initBinding(savedInstanceState)
        processLogic(savedInstanceState)
        initData(savedInstanceState)
    }

    /**
     * 当前页面返回
     */
    protected open fun popToBack() {
        onBackPressed()
    }

    /**
     * 显示加载框
     */
    protected open fun showLoading() {
        // When no LoadingService is registered under LOADING_SERVICE, the safe call below makes
        // this a no-op.
        val service: LoadingService? = RouteServiceManager.provide(LOADING_SERVICE)
        service?.showLoading(context)
    }

    /**
     * 隐藏加载框
     */
    protected open fun hideLoading() {
        val service: LoadingService? = RouteServiceManager.provide(LOADING_SERVICE)
        service?.hideLoading(context)
    }

    /**
     * 自定义布局的Snackbar提示，点击后关闭
     */
    open fun showToast(msg: String) {
        // A transparent background leaves only the custom layout added below visible.
        SnackbarUtils.with(findViewById<View>(android.R.id.content))
            .setBgColor(Color.TRANSPARENT)
            .setDuration(SnackbarUtils.LENGTH_SHORT)
            .show()
        // The custom layout fills the Snackbar's own view; the tap listener below lets the user
        // close it before LENGTH_SHORT ends.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        SnackbarUtils.addView(com.braravo.data.R.layout.snackbar_custom, params)
        val view: View? = SnackbarUtils.getView()
        if (view != null) {
            view.findViewById<TextView>(com.braravo.data.R.id.snackbarCustomTv).text = msg
            view.setOnClickListener {
                SnackbarUtils.dismiss()
            }
        }
    }

    /**
     * 普通Snackbar提示
     */
    protected open fun showSnackBar(msg: String) {
        SnackbarUtils.with(findViewById<View>(android.R.id.content))
            .setMessage(msg)
            .show()
    }

    // 获取路由服务
    inline fun <reified T : IProvider> jumpService(): T {
        // The reified type parameter lets ARouter look the provider up by class, so callers name
        // only the type.
        return ARouter.getInstance().navigation(T::class.java)
    }

    @JvmOverloads
    fun jumpActivity(
        clz: Class<*>,
        isCloseCurrentActivity: Boolean = false,
        ex: Bundle? = null
    ) {
        val intent = Intent(this, clz)
        ex?.let {
            intent.putExtras(ex)
        }
        startActivity(intent)
        if (isCloseCurrentActivity) {
            // finish runs right after startActivity, so the new screen replaces this one in the
            // back stack.
            activity.finish()
        }
    }

    /**
     * 路由跳转，带缩放转场动画
     */
    @JvmOverloads
    fun jumpActivity(path: String, isCloseCurrentActivity: Boolean = false, isGreenChannel: Boolean = false) {
        // The scale-up starts from a zero-size point at the centre of the root view; if the
        // content view is missing, compat stays null and the route opens without these options.
        val view: View? = findViewById(android.R.id.content)
        var compat: ActivityOptionsCompat? = null
        view?.let {
            compat = ActivityOptionsCompat.makeScaleUpAnimation(
                view.rootView,
                view.rootView.width / 2,
                view.rootView.height / 2,
                0,
                0
            )
        }
        val postcard = ARouter.getInstance().build(path).withOptionsCompat(compat)
        if (isGreenChannel) {
            postcard.greenChannel() // 跳过所有的拦截器
        }
        postcard
            .navigation(context, object : NavigationCallback {
                override fun onFound(postcard: Postcard) {}
                //路由丢失回调
                override fun onLost(postcard: Postcard) {}
                //路由跳转完成
                override fun onArrival(postcard: Postcard) {
                    // The current screen closes only after a successful arrival, so a lost or
                    // interrupted route leaves it open.
                    if (isCloseCurrentActivity) {
                        activity.finish()
                    }
                }

                override fun onInterrupt(postcard: Postcard) {}
            })
    }

    fun exit() {
        BaseApp.instance?.exit()
    }

    /**
     * 构建带转场动画的Postcard，由调用方传值并发起跳转
     */
    @JvmOverloads
    fun withValueActivity(path: String, isCloseCurrentActivity: Boolean = false, isGreenChannel: Boolean = false): Postcard {
        val view: View? = findViewById(android.R.id.content)
        var compat: ActivityOptionsCompat? = null
        view?.let {
            compat = ActivityOptionsCompat.makeScaleUpAnimation(
                view.rootView,
                view.rootView.width / 2,
                view.rootView.height / 2,
                0,
                0
            )
        }
        val postcard = ARouter.getInstance().build(path).withOptionsCompat(compat)
        if (isGreenChannel) {
            postcard.greenChannel() // 跳过所有的拦截器
        }
        // Unlike the navigating overload, this finishes the current activity at once, before the
        // caller adds extras and calls navigation on the returned Postcard.
        if (isCloseCurrentActivity) {
            activity.finish()
        }
        return postcard
    }

    /**
     * 获取根视图
     */
    open fun contentViewId(): Int? {
        // Returning a layout id here makes initBinding use setContentView instead of ViewBinding.
        return null
    }

    protected open fun rightPerform() {}

    /**
     * 业务逻辑处理
     */
    protected abstract fun processLogic(savedInstanceState: Bundle?)

    /**
     * 直接继承封装好的binding
     */
    open fun initBinding(savedInstanceState: Bundle?) {
        // binding is set only when contentViewId() returns null; showToast, showSnackBar and the
        // transitions use the content view instead.
        val viewId = contentViewId()
        // When a subclass returns a layout id, binding stays uninitialised, and reading it throws
        // UninitializedPropertyAccessException.
        if (viewId != null) {
            setContentView(viewId)
        } else {
            binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
            setContentView(binding.root)
        }
    }

    override fun startDownload() {

    }

    override fun downloadFailed() {

    }

    override fun downloadSuccess() {

    }

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        // Each reconnect repeats the full data load with the Bundle from creation, not with any
        // later saved state.
        initData(_savedInstanceState)
    }

    override fun onDisconnected() {}


    override fun onDestroy() {
        super.onDestroy()
        // The check keeps an unregister call from running for a listener that is not registered.
        if (NetworkUtils.isRegisteredNetworkStatusChangedListener(this)) {
            NetworkUtils.unregisterNetworkStatusChangedListener(this)
        }
    }

    /**
     * 主题配置
     */
    @JvmOverloads
    open fun initTheme(theme: Int = R.style.BaseTheme, statusBarLight: Boolean = false, translucent: Boolean = false) {
        // setTheme runs from onCreate ahead of setContentView; a subclass override that skips this
        // keeps the manifest theme.
        setTheme(theme)
        if (statusBarLight) {
            StatusBarUtils.setStatusBarDarkMode(this)
        } else {
            StatusBarUtils.setStatusBarLightMode(this)
        }
        // Translucency is applied only on request, after the light or dark mode is chosen.
        if (translucent) {
            StatusBarUtils.translucent(this)
        }
    }

    open fun initStatusBarStyle() {}

    /**
     * 动态添加titlebar
     */
    @JvmOverloads
    fun setTitle(title: String, right: String = "", showDivider: Boolean = false): TitleBar {
        // The title bar goes into the first child of the root view, which must be a ViewGroup, or
        // the cast throws ClassCastException.
        val androidContentView: ViewGroup = TitleUtils.getRootView(this).getChildAt(0) as ViewGroup
        titleBar =
            TitleUtils.addTitleBarDynamic(
                androidContentView,
                title
            ) { popToBack() }
        // An empty right text adds no action, so rightPerform is never triggered.
        if (right.isNotEmpty()) {
            // 使用按钮
            titleBar.addAction(object : TitleBar.TextAction(right) {
                override fun performAction(view: View) {
                    rightPerform()
                }
            })
        }
        if (showDivider) {
            titleBar.setDividerColor(ContextCompat.getColor(context, R.color.actionbarDividerColor))
            titleBar.setDividerHeight(resources.getDimensionPixelSize(R.dimen.actionbarDividerHeight))
        }
        // Only this variant turns immersive mode off; setTitleImg leaves the bar's default.
        titleBar.setImmersive(false)
        return titleBar
    }

    @JvmOverloads
    fun setTitleImg(title: String, right: Int = 0, showDivider: Boolean = false): TitleBar {
        val androidContentView: ViewGroup = TitleUtils.getRootView(this).getChildAt(0) as ViewGroup
        titleBar =
                TitleUtils.addTitleBarDynamic(
                        androidContentView,
                        title
                ) { popToBack() }
        // Zero means no image, so no right action is added.
        if (right != 0) {
            // 使用按钮
            titleBar.addAction(object : TitleBar.ImageAction(right) {
                override fun performAction(view: View) {
                    rightPerform()
                }
            })
        }
        if (showDivider) {
            titleBar.setDividerColor(ContextCompat.getColor(context, R.color.actionbarDividerColor))
            titleBar.setDividerHeight(resources.getDimensionPixelSize(R.dimen.actionbarDividerHeight))
        }
        return titleBar
    }

    /**
     * fragment切换
     *
     */
    open fun changeFragment(frameLayoutId: Int, fragment: Fragment?) {
        // Identity comparison: passing the fragment already shown does nothing and commits no
        // transaction.
        if (mCurrentFragment === fragment) return
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (fragment != null) {
            if (!fragment.isAdded) {
                // The class name is the tag, so two instances of one fragment class share a tag.
                fragmentTransaction.add(frameLayoutId, fragment, fragment.javaClass.name)
            }
            if (fragment.isHidden) {
                fragmentTransaction.show(fragment)
            }
            // The old fragment is hidden, not removed, so its state and views stay alive for a
            // later switch back.
            if (mCurrentFragment != null && mCurrentFragment!!.isVisible) {
                fragmentTransaction.hide(mCurrentFragment!!)
            }
            mCurrentFragment = fragment
            // Allowing state loss lets the switch commit even after onSaveInstanceState, where
            // commit would throw.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * 点击空白处隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked; the event is always passed on afterwards, so views still
        // receive the touch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus //获得当前焦点View
            if (isShouldHideKeyboard(v, ev)) {
                val manager: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // The non-null assertion holds because isShouldHideKeyboard returns true only for
                // a non-null EditText.
                manager.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) { //判断得到的焦点控件是否包含EditText
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left: Int = location[0]
            val top: Int = location[1]
            val bottom = top + v.height
            val right = left + v.width
            // Strict comparisons count the edges as outside. For an EditText at left 100, top 200,
            // width 300 and height 50, the bounds are 100 to 400 by 200 to 250; a touch at (50,
            // 220) returns true and hides the keyboard, while (150, 220) returns false.
            return (event.x > left && event.x < right
                    && event.y > top && event.y < bottom) == false
        }
        return false
    }

}
