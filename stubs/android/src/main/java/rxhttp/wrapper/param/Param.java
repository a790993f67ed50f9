/*
 * Stand-in for RxHttp's Param (library rxhttp, which no registry serves), written for this project: one
 * request's URL, method, headers, query and body parameters, built into an OkHttp Request. add puts a value
 * where the kind of request carries it (NoBodyParam: the query; FormParam, JsonParam, JsonArrayParam: the
 * body).
 */
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Param<P extends Param<P>> {
    /** One key and value, as the query and form bodies hold them. */
    public static final class KeyValuePair {
        public final String key;
        public final Object value;

        KeyValuePair(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    private String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();
    private final List<KeyValuePair> queryParam = new ArrayList<>();

    protected Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Method getMethod() {
        return method;
    }

    public abstract P add(String key, Object value);

    public P addAll(Map<String, ?> map) {
        if (map != null) for (Map.Entry<String, ?> e : map.entrySet()) add(e.getKey(), e.getValue());
        return (P) this;
    }

    public P addHeader(String key, String value) {
        headers.add(key, value);
        return (P) this;
    }

    public P addQuery(String key, Object value) {
        queryParam.add(new KeyValuePair(key, value));
        return (P) this;
    }

    public List<KeyValuePair> getQueryParam() {
        return queryParam;
    }

    /** The body; null for requests without one. */
    public RequestBody getRequestBody() {
        return null;
    }

    public Request buildRequest() {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (KeyValuePair p : queryParam) u.addQueryParameter(p.key, String.valueOf(p.value));
        return new Request.Builder().url(u.build()).headers(headers.build()).method(method.name(), getRequestBody()).build();
    }
}
