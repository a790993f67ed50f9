/*
 * Stand-in for RxHttp's OutputStreamFactory (library rxhttp, which no registry serves), written for this
 * project: where toDownloadFlow / toDownloadAwait write a download (the app's Android10DownloadFactory
 * extends it), and what the download yields.
 */
package rxhttp.wrapper.callback;

import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class OutputStreamFactory<T> {
    /** The stream the body goes to; append: keep the offset() bytes already written and add after them. */
    public abstract OutputStream openOutputStream(Response response, boolean append) throws IOException;

    /** What the finished download yields (its file path or Uri). */
    public abstract T result();

    /** Bytes already written, from which an append download goes on (sent as a Range); 0 when none. */
    public long offset() {
        return 0;
    }
}
