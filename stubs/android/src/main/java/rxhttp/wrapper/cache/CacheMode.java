/*
 * Stand-in for RxHttp's CacheMode (library rxhttp, which no registry serves), written for this project:
 * the one mode the app sets (NetworkUtil).
 */
package rxhttp.wrapper.cache;

/**
 * RxHttp's CacheMode also has modes that read from or write to the cache; this stub keeps only the
 * network-only one.
 */
public enum CacheMode {
    /** Network only: no cache is read or written. */
    ONLY_NETWORK
}
