/*
 * Written by hand in the shape RxHttp's annotation processor (rxhttp-compiler, which no registry serves)
 * gives the class it generates here: the RxHttp builder over a NoBodyParam.
 */
package rxhttp.wrapper.param;

/**
 * Typed builder over a NoBodyParam, which it names as RxHttp's second type argument; it adds only
 * the constructor.
 */
public class RxHttpNoBodyParam extends RxHttp<NoBodyParam, RxHttpNoBodyParam> {
    public RxHttpNoBodyParam(NoBodyParam param) {
        super(param);
    }
}
