/*
 * Written by hand in the shape RxHttp's annotation processor (rxhttp-compiler, which no registry serves)
 * gives the class it generates here: the RxHttp builder over a JsonParam.
 */
package rxhttp.wrapper.param;

/**
 * Typed builder over a JsonParam, which it names as RxHttp's second type argument; it adds only
 * the constructor.
 */
public class RxHttpJsonParam extends RxHttp<JsonParam, RxHttpJsonParam> {
    public RxHttpJsonParam(JsonParam param) {
        super(param);
    }
}
