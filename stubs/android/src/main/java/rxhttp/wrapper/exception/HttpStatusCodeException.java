/*
 * Stand-in for RxHttp's HttpStatusCodeException (library rxhttp, which no registry serves), written for
 * this project: a response whose HTTP status is not 2xx (ExtensionsExt reads statusCode and message).
 */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {
    private final int statusCode;

    public HttpStatusCodeException(Response response) {
        super(response.code() + " " + response.message() + " " + response.request().url());
        this.statusCode = response.code();
    }

    public int getStatusCode() {
        return statusCode;
    }
}
