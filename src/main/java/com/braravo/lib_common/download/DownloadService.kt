/*
 * Runs single-file downloads as a started Android service: start() packs url, name and
 * notification id into an Intent, and onStartCommand reads them back and launches one coroutine
 * per request on mainScope. Each coroutine awaits an RxHttp download into an
 * Android10DownloadFactory built from the application context and the name, and shows toasts when
 * it begins, succeeds or fails. _context is set in onCreate and the lazy notificationUtils reads
 * it, so neither may be used before onCreate. onDestroy cancels mainScope, cancelling every
 * coroutine still awaiting.
 */
package com.braravo.lib_common.download

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.braravo.lib_common.activity.FindFilesActivity
import com.braravo.lib_common.util.NotificationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import rxhttp.toDownloadAwait
import rxhttp.wrapper.param.RxHttp

class DownloadService : Service() {
    lateinit var _context : Context

    companion object {
        /**
         * Returns the same Intent it started the service with, so a caller can later hand it to
         * stop.
         */
        fun start(context: Context,url: String,name: String,id:Int): Intent {
            val intent = Intent(context, DownloadService::class.java)
            intent.putExtra("url",url)
            intent.putExtra("name",name)
            intent.putExtra("notificationId",id)
            context.startService(intent)
            return intent
        }

        fun stop(intent: Intent?,context: Context) {
            if (intent != null) {
                context.stopService(intent)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        _context = applicationContext
        LogUtils.e("onCreate")
    }


    /**
     * The Main dispatcher keeps toast calls on the UI thread, and the scope's own Job lets
     * onDestroy cancel all launched downloads at once.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main + Job())

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("onDestroy")
        mainScope.cancel()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private val notificationUtils: NotificationUtils by lazy {
        NotificationUtils().apply {
            init(_context)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.apply {
            val name = getStringExtra("name")
            val id = getIntExtra("notificationId",-1)
            val url = getStringExtra("url")
            LogUtils.e("name:${name}---id:${id}-----url:${url}")
            // A request without a name is dropped, because the name is needed for the file factory
            // and the toasts.
            if (name != null){
                mainScope.launch {
                    ToastUtils.showShort("$name 已开始下载")
                    val down =  Android10DownloadFactory(_context, name)
                    val await =
                        RxHttp.get(url)
                            .toDownloadAwait(down, false)
                    // runCatching turns any error thrown by the download into a Result, so a
                    // failure shows a toast instead of ending the coroutine with an exception.
                    val result = runCatching { await.await() }
                    result.onSuccess {
                        ToastUtils.showShort("$name 下载成功")
                    }
                    result.onFailure {
                        ToastUtils.showShort("${name}下载失败请稍后再试")
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun showNotification(content: String,id: Int,moveTo: Boolean = true){
        notificationUtils.showNotification("下载通知",content,id,if (moveTo){FindFilesActivity::class.java}else{
            null
        })
    }

}
