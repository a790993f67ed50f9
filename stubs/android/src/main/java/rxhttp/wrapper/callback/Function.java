/*
 * Stand-in for RxHttp's callback Function (library rxhttp, which no registry serves), written for this
 * project: the shape DecoderFunction implements.
 */
package rxhttp.wrapper.callback;

public interface Function<T, R> {
    R apply(T t) throws Throwable;
}
