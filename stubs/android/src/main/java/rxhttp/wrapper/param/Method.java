/*
 * Stand-in for RxHttp's Method (library rxhttp, which no registry serves), written for this project: the
 * HTTP methods the app's requests use.
 */
package rxhttp.wrapper.param;

public enum Method {
    /**
     * RxHttp's Method also has HEAD, PUT and PATCH.
     */
    GET, POST, DELETE;

    public boolean isGet() {
        return this == GET;
    }

    public boolean isPost() {
        return this == POST;
    }
}
