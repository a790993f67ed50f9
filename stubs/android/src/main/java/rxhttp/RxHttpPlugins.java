/*
 * Stand-in for RxHttp's RxHttpPlugins (library com.github.liujingxing.rxhttp:rxhttp, which no registry
 * serves), written for this project from its callers (NetworkUtil): the one OkHttpClient all requests go
 * through, the debug switch, the cache setting and the hook that every request's Param passes before it
 * is sent.
 */
package rxhttp;

import java.io.File;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.cache.CacheMode;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {
    private static final RxHttpPlugins plugins = new RxHttpPlugins();
    private static OkHttpClient defaultClient;

    private OkHttpClient okClient;
    private boolean debug;
    private Consumer<Param<?>> onParamAssembly;

    public static boolean isInit() {
        return plugins.okClient != null;
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    /** The client set by init, or a default one while init has not been called. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (plugins.okClient != null) return plugins.okClient;
        if (defaultClient == null) defaultClient = new OkHttpClient();
        return defaultClient;
    }

    public static boolean isDebug() {
        return plugins.debug;
    }

    /** When on, each request is logged (method and URL) as it is sent. */
    public RxHttpPlugins setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** ONLY_NETWORK, the one mode there is: every request goes to the network, nothing is cached in cacheDir. */
    public RxHttpPlugins setCache(File cacheDir, long maxSize, CacheMode cacheMode) {
        // All three arguments are ignored here, while RxHttp's setCache sets up a disk cache in
        // that directory, bounded by maxSize, and uses cacheMode as the default for requests.
        return this;
    }

    public RxHttpPlugins setOnParamAssembly(Consumer<Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    /** Runs the hook on a request's Param, once, before the request is built. */
    public static void onParamAssembly(Param<?> param) {
        if (plugins.onParamAssembly != null) plugins.onParamAssembly.accept(param);
    }
}
