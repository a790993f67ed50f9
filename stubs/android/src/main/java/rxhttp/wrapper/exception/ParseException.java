/*
 * Stand-in for RxHttp's ParseException (library rxhttp, which no registry serves), written for this
 * project: a response that came back but means failure, with the server's code and message (ResponseParser
 * throws it; ExtensionsExt reads errorCode and message).
 */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
