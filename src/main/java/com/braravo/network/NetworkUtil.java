/*
 * Sets up app-wide networking once: it registers the LoadSir status pages, then builds one OkHttp
 * client and hands it to RxHttp along with a disk cache and a per-request hook. The hook runs as
 * each RxHttp request is assembled and reads the access token and user id from MmkvUtil at that
 * moment, so values stored later still reach later requests. init must run before any RxHttp
 * request is made, and calling it again only re-registers the status pages.
 */
package com.braravo.network;

import android.app.Application;

import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadSir;
import com.braravo.data.MmkvUtil;
import com.braravo.network.loadsir.EmptyCallback;
import com.braravo.network.loadsir.ErrorCallback;
import com.braravo.network.loadsir.LoadingCallback;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cache.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.Method;

public class NetworkUtil {

    public static void init(Application application) {
        initLoadSir();
        // The LoadSir setup above runs on every call, but this early return skips rebuilding the
        // client, cache and hook once RxHttp reports that it is initialised.
        if (RxHttpPlugins.isInit()) return;

        // Cookie 持久化
        File cookieDir = new File(application.getExternalCacheDir(), "RxHttpCookie");

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                //添加 cookie 持久化功能
                .cookieJar(new CookieStore(cookieDir))
                .connectTimeout(15, TimeUnit.SECONDS) //连接超时
                .readTimeout(15, TimeUnit.SECONDS)    //读取超时
                .writeTimeout(15, TimeUnit.SECONDS)   //写入超时
                .build();

        RxHttpPlugins plugins = RxHttpPlugins.init(okHttpClient)
                .setDebug(BuildConfig.LOG_DEBUG);
        // The cache is capped at 100000 bytes, and ONLY_NETWORK means that by default requests go
        // to the network rather than reading the cache.
        plugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000, CacheMode.ONLY_NETWORK);

        plugins.setOnParamAssembly(param -> {
            Method method = param.getMethod();
            param.addHeader("X-Access-Token", MmkvUtil.INSTANCE.getAccessToken());
            param.add("userId", MmkvUtil.INSTANCE.getUid());
            if (!method.isGet()) {
                method.isPost();
            }
        });
    }

    private static void initLoadSir() {
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())//添加各种状态页
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .setDefaultCallback(SuccessCallback.class)//设置默认状态页
                .commit();
    }
}
