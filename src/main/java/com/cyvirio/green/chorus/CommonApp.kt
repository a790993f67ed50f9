/*
 * Sets up the process at application start: it installs a crash listener that logs exceptions,
 * starts two ad managers, and configures the shared HTTP layer. That HTTP setup uses an OkHttp
 * client with long timeouts, a server and a handler, an interceptor that leaves parameters and
 * headers unchanged, one retry and logging turned off. The settings are chained on EasyConfig and
 * applied by the final into() call. A private helper sets a reader license and loads the document
 * reader engine asynchronously, but only when the engine is not already loaded.
 */
package com.cyvirio.green.chorus

import com.blankj.utilcode.util.LogUtils
import com.cyvirio.green.chorus.ad.TTAdManger
import com.cyvirio.green.chorus.http.EasyConfig
import com.cyvirio.green.chorus.http.config.IRequestInterceptor
import com.cyvirio.green.chorus.http.model.HttpHeaders
import com.cyvirio.green.chorus.http.model.HttpParams
import com.cyvirio.green.chorus.http.request.HttpRequest
import com.cyvirio.green.chorus.txad.TxAdManager
import com.cyvirio.green.chorus.uitls.RequestHandler
import com.cyvirio.green.chorus.uitls.RequestServer
import com.braravo.lib_common.base.BaseApp
import com.tencent.tbs.reader.ITbsReaderCallback
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import com.yc.toollib.crash.CrashHandler
import com.yc.toollib.crash.CrashListener
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class CommonApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        // Runs first, so the crash listener is registered before the ad SDK and HTTP setup below
        // run.
        initCrash()
        TxAdManager.start(this)
        TTAdManger.init(this)
        TTAdManger.start(this)
        // readTimeout limits each wait for incoming data to 120 s, while callTimeout limits the
        // whole call to 1200 s (20 minutes). A slow download can therefore last many 120 s
        // windows, as long as no single gap between reads exceeds 120 s.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .callTimeout(1200, TimeUnit.SECONDS)
            .build()
        EasyConfig.with(okHttpClient)
            // 是否打印日志
            .setLogEnabled(false)
            // 设置服务器配置
            .setServer(RequestServer())
            // 设置请求处理策略
            .setHandler(RequestHandler(this))
            // 设置请求参数拦截器
            .setInterceptor(object : IRequestInterceptor {
                override fun interceptArguments(
                    httpRequest: HttpRequest<*>,
                    params: HttpParams,
                    headers: HttpHeaders
                ) {
                }
            })
            // 设置请求重试次数
            .setRetryCount(1)
            // 启用配置
            .into()


    }


    private fun initEngineAsync() {
        val licenseKey = "YOUR_TBS_LICENSE_KEY"
        TbsFileInterfaceImpl.setLicenseKey(licenseKey)
        // The callback only logs each action. For action 7002 it casts args to Int, which throws
        // ClassCastException if args has another type.
        val callback = ITbsReaderCallback { actionType, args, result ->
            LogUtils.e("actionType=$actionType，args=$args，result=$result")
            // 动作类型为 7002 时，args 须为 Int
            if (null != actionType) {
                if (actionType == 7002) {
                    args as Int
                }
            }
        }
        // The asynchronous load only starts when no engine is loaded, so a second call does not
        // start another load.
        if (!TbsFileInterfaceImpl.isEngineLoaded()) {

            TbsFileInterfaceImpl.initEngineAsync(this, callback)

        }
    }

    private fun initCrash() {
        CrashHandler.getInstance().init(this, object : CrashListener {
            // Exceptions are only written to the error log, and againStartApp leaves the restart
            // case empty.
            override fun recordException(ex: Throwable) {
                LogUtils.e(ex.toString())
            }

            override fun againStartApp() {

            }
        })
    }
}
