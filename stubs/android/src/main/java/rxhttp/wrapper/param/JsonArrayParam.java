/*
 * Stand-in for RxHttp's JsonArrayParam (library rxhttp, which no registry serves), written for this
 * project: a body that is a JSON array; the added keys make one object of it.
 */
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import rxhttp.wrapper.utils.GsonUtil;

public class JsonArrayParam extends Param<JsonArrayParam> {
    private final List<Object> bodyParam = new ArrayList<>();
    private Map<String, Object> object;

    public JsonArrayParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public JsonArrayParam add(String key, Object value) {
        if (object == null) bodyParam.add(object = new LinkedHashMap<>());
        object.put(key, value);
        return this;
    }

    public List<Object> getBodyParam() {
        return bodyParam;
    }

    @Override
    public RequestBody getRequestBody() {
        return RequestBody.create(GsonUtil.toJson(bodyParam), JsonParam.JSON);
    }
}
