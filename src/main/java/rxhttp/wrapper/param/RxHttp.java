/*
 * Written by hand in the shape RxHttp's annotation processor (rxhttp-compiler, which no registry serves)
 * gives the class it generates here; the sources lack the processor's inputs (the @DefaultDomain, the
 * @Param names of the PostEncrypt*Param classes). The request builders: get, postForm, deleteForm,
 * postJson and the three postEncrypt* kinds.
 *
 * The default domain is Url.BaseUrl: a relative path joins it, an absolute URL (a file) stays as it is.
 * The system property chorus.baseUrl, when set, is the domain instead (it points the app at the stand-in
 * server on this machine).
 */
package rxhttp.wrapper.param;

import android.util.Log;

import com.braravo.network.Url;
import com.braravo.network.parse.PostEncryptFormParam;
import com.braravo.network.parse.PostEncryptJsonArrayParam;
import com.braravo.network.parse.PostEncryptJsonParam;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;

/**
 * P is the Param type that holds the request data. R is the concrete builder, so the unchecked
 * casts of this let chained calls keep the subclass's own methods.
 */
@SuppressWarnings("unchecked")
public class RxHttp<P extends Param<P>, R extends RxHttp<P, R>> extends BaseRxHttp {
    /**
     * Shared with subclasses, and changed in place by add, addAll, addHeader and buildRequest.
     */
    protected final P param;
    /**
     * Null until the first buildRequest, then reused for every later Call.
     */
    private Request request;

    protected RxHttp(P param) {
        this.param = param;
    }

    /**
     * Each factory pairs a fresh Param with its builder type; the encrypted kinds use the app's
     * own Param classes, which take only the URL.
     */
    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url, Method.GET));
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new FormParam(url, Method.POST));
    }

    public static RxHttpFormParam deleteForm(String url) {
        return new RxHttpFormParam(new FormParam(url, Method.DELETE));
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(new JsonParam(url, Method.POST));
    }

    public static RxHttpPostEncryptJsonParam postEncryptJson(String url) {
        return new RxHttpPostEncryptJsonParam(new PostEncryptJsonParam(url));
    }

    public static RxHttpPostEncryptFormParam postEncryptForm(String url) {
        return new RxHttpPostEncryptFormParam(new PostEncryptFormParam(url));
    }

    public static RxHttpPostEncryptJsonArrayParam postEncryptJsonArray(String url) {
        return new RxHttpPostEncryptJsonArrayParam(new PostEncryptJsonArrayParam(url));
    }

    /**
     * Parameters added after buildRequest has run don't reach the cached Request.
     */
    public R add(String key, Object value) {
        param.add(key, value);
        return (R) this;
    }

    public R addAll(Map<String, ?> map) {
        param.addAll(map);
        return (R) this;
    }

    public R addHeader(String key, String value) {
        param.addHeader(key, value);
        return (R) this;
    }

    /** Switches the result decoder for this request; NetworkUtil registers none, so the body is read as sent. */
    public R setDecoderEnabled(boolean enabled) {
        return (R) this;
    }

    /** Built once: the domain joined, then RxHttpPlugins' param-assembly hook run on the param. */
    public Request buildRequest() {
        // Caching means the domain is joined and the assembly hook runs only once per builder,
        // however many Calls it makes.
        if (request == null) {
            String url = param.getUrl();
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                // The chorus.baseUrl system property, when set, replaces Url.BaseUrl for every
                // relative path.
                String domain = System.getProperty("chorus.baseUrl", Url.BaseUrl);
                param.setUrl(domain + (url.startsWith("/") ? "" : "/") + url);
            }
            // The hook runs after the URL is complete, so it sees and can change the final address
            // and parameters.
            RxHttpPlugins.onParamAssembly(param);
            request = param.buildRequest();
            if (RxHttpPlugins.isDebug()) Log.d("RxHttp", request.method() + " " + request.url());
        }
        return request;
    }

    @Override
    public Call newCall() {
        // Each call returns a new Call on the shared OkHttp client, built from the same cached
        // Request.
        return RxHttpPlugins.getOkHttpClient().newCall(buildRequest());
    }
}
