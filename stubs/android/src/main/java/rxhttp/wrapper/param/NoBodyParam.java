/*
 * Stand-in for RxHttp's NoBodyParam (library rxhttp, which no registry serves), written for this project:
 * a GET whose parameters travel in the query string.
 */
package rxhttp.wrapper.param;

public class NoBodyParam extends Param<NoBodyParam> {
    public NoBodyParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public NoBodyParam add(String key, Object value) {
        return addQuery(key, value);
    }
}
