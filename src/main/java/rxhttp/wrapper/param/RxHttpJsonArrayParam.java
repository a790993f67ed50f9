/*
 * Written by hand in the shape RxHttp's annotation processor (rxhttp-compiler, which no registry serves)
 * gives the class it generates here: the RxHttp builder over a JsonArrayParam.
 */
package rxhttp.wrapper.param;

/**
 * Typed builder over a JsonArrayParam, which it names as RxHttp's second type argument; it adds
 * only the constructor.
 */
public class RxHttpJsonArrayParam extends RxHttp<JsonArrayParam, RxHttpJsonArrayParam> {
    public RxHttpJsonArrayParam(JsonArrayParam param) {
        super(param);
    }
}
