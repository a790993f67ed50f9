/*
 * Stand-in for RxHttp's CallFactory (library rxhttp, which no registry serves), written for this project:
 * what the request builders (rxhttp.wrapper.param.RxHttp and its kin) give the await, flow, download and
 * RxJava helpers — a new OkHttp Call for the request.
 */
package rxhttp.wrapper;

import okhttp3.Call;

public interface CallFactory {
    Call newCall();
}
