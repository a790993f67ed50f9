/*
 * Base fragment that inflates its view from a layout id or a generic view binding through a themed
 * inflater, and runs lazy loading from visibility changes. onCreateView injects ARouter fields,
 * builds the theme through initTheme, stores the created view in mView and registers for network
 * events; onViewCreated then runs processLogic and initStatusBarStyle. onResume, onPause,
 * onHiddenChanged and setUserVisibleHint all feed determineFragmentVisible or
 * determineFragmentInvisible, which flip mIsFragmentVisible, call initData on the first visible
 * transition and pass the change down to child BaseFragments. initData also runs on every network
 * reconnect, so it can run more than once. The other helpers add a title bar to mView, show
 * loading and snackbars, and open pages by Intent or ARouter.
 */
package com.braravo.lib_common.base.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.Postcard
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
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.actionbar.TitleUtils

/**
 * 重定义抽象类BaseFragment
 */
abstract class BaseFragment<VDB : ViewBinding> : Fragment(),
    NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * 返回一个用于显示视图的布局id，为null时使用视图绑定
     *
     * @return
     */
    @LayoutRes
    open fun contentViewId(): Int? = null

    /**
     * 视图绑定
     */
    lateinit var binding: VDB
        protected set


    /**
     * Both are assigned only in onAttach and only when the context is an Activity; otherwise
     * popToBack, jumpActivity and the title divider colour read an uninitialized lateinit and
     * throw.
     */
    protected lateinit var mContext: Context
    protected lateinit var mActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mContext = context
            mActivity = context
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Injection runs before the view is created, so @Autowired fields are already filled when
        // createView and processLogic run.
        ARouter.getInstance().inject(this)
        // initTheme runs with its defaults here, so its status bar calls take effect each time the
        // view is created; subclasses override it to pick another theme.
        val contextThemeWrapper = ContextThemeWrapper(activity, initTheme())
        // 通过LayoutInflater的cloneInContext方法创建一个使用主题的布局解析器
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        // Kept so setTitle and setTitleImg can add a title bar to the root, which must then be a
        // ViewGroup.
        mView = createView(localInflater, container, savedInstanceState)
        // 注册网络状态变更监听
        NetworkUtils.registerNetworkStatusChangedListener(this)
        return mView
    }

    protected open fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A null id, or a layout whose inflation yields null, falls through to the view binding
        // path.
        val contentViewId = contentViewId()
        if (contentViewId != null) {
            // When a layout id is given, binding is never initialized; showToast, showSnackBar
            // and the ARouter jumps use the fragment's view instead.
            inflater.inflate(contentViewId, container, false)?.let { return it }
        }
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //处理控件的初始化和一些简单逻辑
        processLogic(savedInstanceState)
        initStatusBarStyle()
    }

    /**
     * 网络连接可用时调用initData方法
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        // Called on every reconnect, regardless of whether the fragment is visible or has loaded
        // before.
        initData()
    }

    override fun onDisconnected() {
    }

    /**
     * Stays true until the first visible transition and decides between initData and
     * onVisibleExceptFirst.
     */
    private var mIsFragmentVisibleFirst: Boolean = true

    /**
     * Tracks the last reported state so that onVisible and onInvisible fire only on real
     * transitions, not on every lifecycle call.
     */
    private var mIsFragmentVisible: Boolean = false

    protected var mView: View? = null

    // 加载数据，首次可见及网络连接时调用
    abstract fun initData()

    @StyleRes
    @JvmOverloads
    open fun initTheme(
        @StyleRes
        mTheme: Int = R.style.BaseTheme,
        statusBarLight: Boolean = true,
        translucent: Boolean = false,
    ): Int {

        // translucent is applied first, then one of the two status bar modes; the theme id itself
        // is returned unchanged for the ContextThemeWrapper.
        if (translucent) {
            StatusBarUtils.translucent(activity as Activity)
        }
        if (statusBarLight) {
            StatusBarUtils.setStatusBarDarkMode(activity as Activity)
        } else {
            StatusBarUtils.setStatusBarLightMode(activity as Activity)
        }

        return mTheme
    }

    /**
     * 标题栏
     */
    lateinit var titleBar: TitleBar

    /**
     * 当前fragment是否可见
     *
     * @return
     */
    open fun isVisibleToUser(): Boolean {
        return mIsFragmentVisible
    }

    /**
     * 初始化状态栏样式
     */
    open fun initStatusBarStyle() {}

    /**
     * 用于初始化一些当前fragment的一些变量，简化
     *
     * @param savedInstanceState 缓存的数据
     */
    protected abstract fun processLogic(savedInstanceState: Bundle?)


    /**
     * 判断当前fragment是否可见，当xml嵌套使用setUserVisibleHint方法无法判断时需要调用，用于懒加载
     */
    private fun determineFragmentVisible() {

        // A child of a BaseFragment parent that is not visible stays invisible; the parent
        // re-checks its children when it becomes visible. Parents of other types are not
        // consulted.
        val superFragment = parentFragment
        if (superFragment != null) {
            if (superFragment is BaseFragment<*>) {
                if (!superFragment.isVisibleToUser()) {
                    return
                }
            }
        }

        // All four must hold; for example, a resumed page in a pager with userVisibleHint false
        // stays invisible until the hint turns true.
        if (isResumed && !isHidden
            && userVisibleHint &&
            !mIsFragmentVisible
        ) {
            mIsFragmentVisible = true
            onVisible()
            // First transition loads data; later ones, such as returning from another page, call
            // onVisibleExceptFirst instead.
            if (mIsFragmentVisibleFirst) {
                mIsFragmentVisibleFirst = false
                initData()
            } else { //非首次
                onVisibleExceptFirst()
            }
            // Children are checked after this fragment's flag is set, so their parent check now
            // passes.
            determineChildFragmentVisible()
        }
    }

    /**
     * 判断当前fragment是否不可见，用于懒加载
     */
    private fun determineFragmentInvisible() {
        // Repeated pause or hide calls do nothing once the fragment is already marked invisible;
        // the children are then hidden recursively.
        if (mIsFragmentVisible) {
            mIsFragmentVisible = false
            onInvisible()
            determineChildFragmentInvisible()
        }
    }

    /**
     * 判断非第一次显示的可见处理逻辑
     */
    open fun onVisibleExceptFirst() {}

    /**
     * 可见时回调方法，用于懒加载
     */
    open fun onVisible() {}

    /**
     * 不可见时回调方法，用于懒加载
     */
    open fun onInvisible() {

    }


    /**
     * 触发子Fragment中的fragment可见方法，用于随着父Fragment可见，从而触发子Fragment可见方法
     */
    private fun determineChildFragmentVisible() {
        // Only BaseFragment children take part; other fragment types are skipped.
        val fragments = childFragmentManager.fragments

        fragments.forEach { fragment: Fragment ->
            if (fragment is BaseFragment<*>) {
                fragment.determineFragmentVisible()
            }
        }
    }

    /**
     * 触发子Fragment中的fragment不可见方法，用于随着父Fragment不可见，从而触发子Fragment不可见方法
     */
    private fun determineChildFragmentInvisible() {
        val fragments = childFragmentManager.fragments

        fragments.forEach { fragment: Fragment ->
            if (fragment is BaseFragment<*>) {
                fragment.determineFragmentInvisible()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消对网络监听
        if (NetworkUtils.isRegisteredNetworkStatusChangedListener(this)) {
            NetworkUtils.unregisterNetworkStatusChangedListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause are the default triggers; a hidden or pager-hinted fragment is still
        // filtered by the checks in determineFragmentVisible.
        determineFragmentVisible()
    }

    override fun onPause() {
        super.onPause()
        determineFragmentInvisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Covers fragments switched with show and hide, which are neither paused nor resumed
            // by that switch.
            determineFragmentInvisible()
        } else {
            determineFragmentVisible()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hint changes from pager adapters drive visibility even while the fragment stays resumed.
        if (isVisibleToUser) {
            determineFragmentVisible()
        } else {
            determineFragmentInvisible()
        }
    }

    /**
     * 设置标题
     *
     * @param title       标题文本
     * @param right       //actionBar右侧文本
     * @param showDivider //是否需要显示分割线
     */
    @JvmOverloads
    fun setTitle(title: String, right: String = "", showDivider: Boolean = false): TitleBar {
        // When mView is null no bar is added, and the return reads titleBar, which must have been
        // set by an earlier call.
        if (mView != null) {
            titleBar = TitleUtils.addTitleBarDynamic(
                mView as ViewGroup, title
            ) {
                // The left back action calls popToBack, which subclasses may override.
                popToBack()
            }
            // An empty right string means no right action is added.
            if (right.isNotEmpty()) {
                titleBar.addAction(object : TitleBar.TextAction(right) {
                    override fun performAction(view: View) {
                        rightPerform()
                    }
                })
            }
            if (showDivider) {
                titleBar.setDividerColor(ContextCompat.getColor(mContext, R.color.actionbarDividerColor))
                titleBar.setDividerHeight(resources.getDimensionPixelSize(R.dimen.actionbarDividerHeight))
            }
        }
        return titleBar
    }

    /**
     * 设置标题
     *
     * @param title       标题文本
     * @param right       //actionBar右侧图片资源
     * @param showDivider //是否需要显示分割线
     */
    @JvmOverloads
    fun setTitleImg(title: String, @DrawableRes right: Int = 0, showDivider: Boolean = false): TitleBar {
        if (mView != null) {
            titleBar = TitleUtils.addTitleBarDynamic(
                mView as ViewGroup, title
            ) {
                popToBack()
            }
            // A drawable id of 0 means no right image action is added.
            if (right != 0) {
                titleBar.addAction(object : TitleBar.ImageAction(right) {
                    override fun performAction(view: View) {
                        rightPerform()
                    }
                })
            }

            titleBar.setLeftTextPadding(45, 15)

            //无标题排除
            if (title.isNotEmpty()) {
                titleBar.setCenterGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                titleBar.setCenterTextBold(true)
            }

            if (showDivider) {
                titleBar.setDividerColor(ContextCompat.getColor(mContext, R.color.actionbarDividerColor))
                titleBar.setDividerHeight(resources.getDimensionPixelSize(R.dimen.actionbarDividerHeight))
            }
        }
        return titleBar
    }

    /**
     * 右边点击事件
     */
    protected open fun rightPerform() {}

    /**
     * 返回，能拦截则返回true
     *
     * @return
     */
    open fun isBackPressed(): Boolean {
        return false
    }

    /**
     * 返回上一页
     */
    protected open fun popToBack() {
        mActivity.onBackPressed()
    }

    /**
     * 显示加载进度条
     */
    protected open fun showLoading() {
        // If no LoadingService is registered under LOADING_SERVICE, provide yields null and
        // nothing is shown; requireContext throws once the fragment is detached.
        val loading = RouteServiceManager.provide<LoadingService>(LOADING_SERVICE)
        loading?.showLoading(requireContext())
    }

    /**
     * 隐藏加载进度条
     */
    protected open fun hideLoading() {
        val loading = RouteServiceManager.provide<LoadingService>(LOADING_SERVICE)
        loading?.hideLoading(requireContext())
    }

    /**
     * 显示提示信息
     *
     * @param msg
     */
    protected open fun showToast(msg: String) {
        // The custom layout fills the snackbar.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The transparent snackbar is shown first; addView and getView then act on that snackbar,
        // so this order is needed for the custom text to appear.
        SnackbarUtils
            .with(requireView())
            .setBgColor(Color.TRANSPARENT)
            .setDuration(SnackbarUtils.LENGTH_SHORT).show()
        SnackbarUtils.addView(com.braravo.data.R.layout.snackbar_custom, params)
        val view = SnackbarUtils.getView()
        if (view != null) {
            val tv: TextView = view.findViewById(com.braravo.data.R.id.snackbarCustomTv)
            tv.text = msg
            // Tapping anywhere on the custom view dismisses the snackbar before its short duration
            // ends.
            view.setOnClickListener { SnackbarUtils.dismiss() }
        }
    }

    /**
     * 显示提示信息
     *
     * @param msg
     */
    protected open fun showSnackBar(msg: String) {
        SnackbarUtils
            .with(requireView())
            .setMessage(msg)
            .show()
    }

    /**
     * 退出应用程序
     */
    fun exit() {
        // Does nothing while BaseApp.instance is null.
        BaseApp.instance?.exit()
    }

    /**
     * finish当前Activity
     */
    fun finishActivity() {
        requireActivity().finish()
    }

    /**
     * 页面跳转
     *
     * @param clz                    跳转页面的class类名
     * @param ex                     传递的数据
     * @param isCloseCurrentActivity 是否关闭当前页面
     */
    @JvmOverloads
    fun jumpActivity(clz: Class<*>, isCloseCurrentActivity: Boolean = false, ex: Bundle? = null) {
        // Extras are copied only when a bundle is given; the current activity is finished after
        // the new one has been started.
        val intent = Intent(mContext, clz)
        //数据传递
        if (ex != null) {
            intent.putExtras(ex)
        }
        startActivity(intent)
        if (isCloseCurrentActivity) {
            mActivity.finish()
        }
    }

    inline fun <reified T : IProvider> jumpService(): T {
        // Looks the provider up by its class alone, with no route path.
        return ARouter.getInstance().navigation(T::class.java)
    }

    /**
     * ARouter实现界面跳转
     *
     * @param path
     * @param isCloseCurrentActivity
     */
    @JvmOverloads
    fun jumpActivity(path: String, isCloseCurrentActivity: Boolean = false) {
        // With a layout id the fragment's view is used; otherwise binding.root, which throws if
        // the binding was never inflated.
        var mainView: View? = null
        val contentViewId = contentViewId()
        if (contentViewId != null) {
            mainView = view
        }
        if (mainView == null) {
            mainView = binding.root
        }
        // 以根视图中心为起点的缩放动画
        val optionsCompat =
            if (mainView != null) ActivityOptionsCompat.makeScaleUpAnimation(
                mainView.rootView, mainView.rootView.width / 2, mainView.rootView.height / 2, 0, 0
            ) else null
        // Navigation starts before the optional finish, so the new page opens even when the
        // current activity closes.
        ARouter.getInstance().build(path).withOptionsCompat(optionsCompat).navigation()

        if (isCloseCurrentActivity) {
            mActivity.finish()
        }
    }

    /**
     * ARouter实现界面跳转，返回Postcard以便传值
     *
     * @param path
     * @param isCloseCurrentActivity
     */
    @JvmOverloads
    fun withValueActivity(path: String, isCloseCurrentActivity: Boolean = false): Postcard {
        var mainView: View? = null
        val contentViewId = contentViewId()
        if (contentViewId != null) {
            mainView = view
        }
        if (mainView == null) {
            mainView = binding.root
        }
        // 以根视图中心为起点的缩放动画
        val optionsCompat =
            if (mainView != null) ActivityOptionsCompat.makeScaleUpAnimation(
                mainView.rootView, mainView.rootView.width / 2, mainView.rootView.height / 2, 0, 0
            ) else null

        // Only the Postcard is built; the caller adds values and calls navigation, and when the
        // flag is set the current activity is already finishing at that point.
        val build = ARouter.getInstance().build(path).withOptionsCompat(optionsCompat)
        if (isCloseCurrentActivity) {
            mActivity.finish()
        }
        return build
    }

}
