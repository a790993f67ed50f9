/*
 * Stand-in for RxHttp's Parser (library rxhttp, which no registry serves), written for this project: turns
 * a response into the value a request yields.
 */
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
