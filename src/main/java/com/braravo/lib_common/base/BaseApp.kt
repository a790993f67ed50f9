/*
 * Application base that sets global SmartRefreshLayout defaults when the class is constructed and
 * installs MultiDex when the base context is attached. In onCreate it initializes the libraries
 * the app uses and publishes itself through the companion instance. Subclasses can use instance
 * and exit only after onCreate has run, because both depend on fields assigned there.
 */
package com.braravo.lib_common.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Config
import com.braravo.data.ActivityControl
import com.braravo.lib_common.lifecycle.ActivityLifeCycleCallbacksImpl
import com.braravo.network.NetworkUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.xuexiang.xui.XUI

open class BaseApp : Application() {
  open var mActivityControl: ActivityControl? = null

  /**
   * Runs at construction, before onCreate, so the defaults exist before any SmartRefreshLayout is
   * inflated; every layout starts with load more turned off unless it enables it itself.
   */
  init {
    SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
      ClassicsHeader(context)
    }
    SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
      //指定为经典Footer
      ClassicsFooter.REFRESH_FOOTER_NOTHING = "—— 哎呀，到底啦~ ——"
      ClassicsFooter(context).setDrawableSize(20f)
    }
    SmartRefreshLayout.setDefaultRefreshInitializer { context: Context, layout: RefreshLayout ->
      layout.setEnableLoadMore(false)
    }
  }

  /**
   * 安装 MultiDex 分包
   */

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    MultiDex.install(this)
  }

  /**
   * Needs onCreate to have run first; before that mActivityControl is null and the !! throws.
   */
  fun exit() {
    mActivityControl!!.appExit()
  }

  override fun onCreate() {
    super.onCreate()
    //初始化下载module
    Aria.init(this)


    mActivityControl = ActivityControl.getInstance()
    // Assigned before the library calls below, which all read it through mContext!!.
    mContext = this
    registerActivityLifecycleCallbacks(ActivityLifeCycleCallbacksImpl())
    MMKV.initialize(mContext!!)

    //初始化utilcode,增加辅助类
    Utils.init(mContext!!)
    // LogUtils output is switched off for the whole app.
    LogUtils.getConfig().setLogSwitch(false)

    ARouter.init(mContext!!)

    NetworkUtil.init(mContext!!)
    // Observers get events even when their lifecycle is not active, and events are not cleared
    // automatically.
    val config: Config = LiveEventBus.config()
            .lifecycleObserverAlwaysActive(true)
            .autoClear(false)
            .enableLogger(false)
    config.setContext(mContext!!)
    //初始化xui
    XUI.init(this) // 初始化UI框架
    XUI.debug(false) // 关闭UI框架调试日志
  }


  companion object {
    const val TAG = "BaseApp"

    private var mContext: BaseApp? = null
    val instance: BaseApp
      /**
       * 获取全局上下文
       */
      get() {
        // Throws until onCreate has assigned mContext, so it must not be read from
        // attachBaseContext or from the constructor.
        return mContext ?: throw NullPointerException("please inherit BaseApplication or call setApplication.")
      }

  }
}
