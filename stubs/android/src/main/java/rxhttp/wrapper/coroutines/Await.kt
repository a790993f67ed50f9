/*
 * Stand-in for RxHttp's Await (library rxhttp, which no registry serves), written for this project: a
 * request that runs when awaited and yields its parsed value.
 */
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
