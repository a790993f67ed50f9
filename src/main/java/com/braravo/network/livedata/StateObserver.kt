/*
 * Observes BaseEntity wrappers and routes each one by dataStatus: success goes to onDataChange,
 * empty to onDataEmpty, failed or error to onError, and other states reach no callback. If a view
 * is given, it is registered with LoadSir, and every emission is then passed to the load service
 * to switch pages. The default onError shows a transparent custom snackbar on rootView holding the
 * Throwable's errorMsg. A 401 shows a login-expired note instead and calls the logout service half
 * a second later. Subclasses implement onDataChange and may override onDataEmpty, onError and
 * onReload.
 */
package com.braravo.network.livedata

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.braravo.data.R
import com.braravo.data.arouter.LOGOUT_SERVICE
import com.braravo.data.arouter.RouteServiceManager
import com.braravo.data.arouter.service.LogoutService
import com.braravo.network.entity.BaseEntity
import com.braravo.network.entity.DataStatus
import com.braravo.network.exception.errorCode
import com.braravo.network.exception.errorMsg
import com.braravo.network.exception.tokenExpired
import com.braravo.network.loadsir.LoadingCallback

/**
 * Description: 页面状态观察者
 */
private const val TAG = "StateObserver"

/**
 * rootView anchors snackbars, and view is the area LoadSir wraps; with a null view no page
 * switching happens and only the callbacks run.
 */
abstract class StateObserver<T>(private val rootView: View, view: View? = null) : Observer<BaseEntity<T?>>, Callback.OnReloadListener {

    private var mLoadService: LoadService<BaseEntity<T?>>? = null

    init {
        if (view != null) {
            // The convertor maps each wrapper to a page. Loading and create states show the
            // loading page, and every other state shows the content. Errors reach onError from
            // onChanged alone.
            mLoadService = LoadSir.getDefault().register(view, this) {
                val resultCode: Class<out Callback> = when (it?.dataStatus) {
                    DataStatus.STATE_CREATE, DataStatus.STATE_LOADING -> {
                        LoadingCallback::class.java
                    }
                    DataStatus.STATE_SUCCESS -> {
                        SuccessCallback::class.java
                    }
                    else -> SuccessCallback::class.java
                }
                LogUtils.d(TAG, "resultCode :$resultCode ")
                resultCode
            }
            // Starts on the content page so the view is not hidden before the first emission.
            mLoadService?.showCallback(SuccessCallback::class.java)
        }
    }

    override fun onChanged(t: BaseEntity<T?>) {
        when (t.dataStatus) {
            DataStatus.STATE_SUCCESS -> {
                onDataChange(t.data)
            }
            DataStatus.STATE_EMPTY -> {
                onDataEmpty()
            }
            DataStatus.STATE_FAILED, DataStatus.STATE_ERROR -> {
                onError(t.error)
            }
            else -> {}
        }

        // This runs after the callbacks, so STATE_SUCCESS calls onDataChange and then shows
        // content, while STATE_LOADING only switches the page.
        mLoadService?.showWithConvertor(t)

    }

    /**
     * A null throwable does nothing.
     */
    open fun onError(e: Throwable?) {
        e?.also {
            // errorCode is the HTTP status for status exceptions, so a 401 response takes this
            // branch.
            if (it.errorCode == tokenExpired) {
                SnackbarUtils.with(rootView).setBgColor(Color.TRANSPARENT).setDuration(SnackbarUtils.LENGTH_SHORT).show()
                // addView inflates the custom layout into the snackbar just shown, so show must
                // come first.
                SnackbarUtils.addView(R.layout.snackbar_custom, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                SnackbarUtils.getView()?.apply {
                    this.findViewById<TextView>(R.id.snackbarCustomTv).text = "登录过期，请重新登录"
                    setOnClickListener {
                        SnackbarUtils.dismiss()
                    }
                }
                // The delay lets the notice appear before logout starts.
                Handler(Looper.getMainLooper()).postDelayed({
                    val service = RouteServiceManager.provide<LogoutService>(LOGOUT_SERVICE)
                    // If no logout service is registered, nothing happens.
                    service?.logout(null)
                }, 500)
            } else {
                rootView.also { view ->
                    val errorMsg = it.errorMsg
                    // An empty message shows no snackbar, but the log line below still runs.
                    if (errorMsg.isNullOrEmpty()) {
                        null
                    } else {
                        errorMsg
                    }?.also { msg ->
                        SnackbarUtils.with(view).setBgColor(Color.TRANSPARENT).setDuration(SnackbarUtils.LENGTH_SHORT).show()
                        SnackbarUtils.addView(R.layout.snackbar_custom, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        SnackbarUtils.getView()?.apply {
                            this.findViewById<TextView>(R.id.snackbarCustomTv).text = msg
                            setOnClickListener {
                                SnackbarUtils.dismiss()
                            }
                        }
                    }
                }
                // Every non-401 error is logged, including those that show no snackbar.
                LogUtils.d(TAG, "Throwable:  ${it.errorMsg}--${it.errorCode}")
            }
        }
    }

    abstract fun onDataChange(data: T?)

    open fun onDataEmpty() {

    }

    /**
     * LoadSir calls this when a callback page asks for a retry; the default does nothing.
     */
    override fun onReload(v: View?) {

    }


}
