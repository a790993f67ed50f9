/*
 * Stand-in for RxHttp's coroutine extensions (library rxhttp, which no registry serves), written for this
 * project from their callers (EntranceApi, RequestUtils, the view models, DownloadService,
 * DownloadFileActivity): a request awaited (cancelled with its coroutine), with a time limit, without
 * throwing, as a Deferred or a Flow, and downloads with progress written through an OutputStreamFactory.
 */
package rxhttp

import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.resumeWithException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.callback.OutputStreamFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.convert

fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = newCall()
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)

            override fun onResponse(call: Call, response: Response) =
                cont.resumeWith(runCatching { response.use { parser.onParse(it) } })
        })
    }
}

/** The whole call, parse included, must end within timeMillis, else TimeoutCancellationException. */
fun <T> Await<T>.timeout(timeMillis: Long): Await<T> = object : Await<T> {
    override suspend fun await(): T = withTimeout(timeMillis) { this@timeout.await() }
}

/** null instead of a failure (a time-out counts as one; the coroutine's own cancellation does not). */
suspend fun <T> Await<T>.tryAwait(): T? = try {
    await()
} catch (e: Throwable) {
    if (e is kotlinx.coroutines.CancellationException && e !is TimeoutCancellationException) throw e
    null
}

fun <T> Await<T>.async(scope: CoroutineScope): Deferred<T> = scope.async { await() }

/** The body read as T (the whole body, no envelope check). */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toFlow(): Flow<T> = toFlow(typeOf<T>().javaType)

fun <T> CallFactory.toFlow(type: Type): Flow<T> = flow { emit(toAwait(Parser<T> { it.convert(type) }).await()) }

/** A download; onProgress gives the Flow that runs it, yielding osFactory.result() at the end. */
class DownloadFlow<T>(private val call: CallFactory, private val osFactory: OutputStreamFactory<T>, private val append: Boolean) {
    fun onProgress(progress: suspend (Progress) -> Unit): Flow<T> = flow { emit(call.download(osFactory, append, progress)) }
}

fun <T> CallFactory.toDownloadFlow(osFactory: OutputStreamFactory<T>, append: Boolean = false) =
    DownloadFlow(this, osFactory, append)

fun <T> CallFactory.toDownloadAwait(osFactory: OutputStreamFactory<T>, append: Boolean = false): Await<T> =
    object : Await<T> {
        override suspend fun await(): T = download(osFactory, append) {}
    }

/** Writes the body through osFactory, going on after osFactory.offset() bytes when append and the server answers 206. */
private suspend fun <T> CallFactory.download(
    osFactory: OutputStreamFactory<T>, append: Boolean, progress: suspend (Progress) -> Unit
): T = withContext(Dispatchers.IO) {
    var call = newCall()
    val offset = if (append) osFactory.offset() else 0L
    if (offset > 0) {
        call = RxHttpPlugins.getOkHttpClient().newCall(call.request().newBuilder().header("Range", "bytes=$offset-").build())
    }
    val response = call.execute()
    response.use {
        if (!it.isSuccessful) throw HttpStatusCodeException(it)
        val done = if (it.code == 206) offset else 0L
        val body = it.body!!
        val total = if (body.contentLength() < 0) -1L else body.contentLength() + done
        var current = done
        var last = -1
        osFactory.openOutputStream(it, done > 0).use { out ->
            body.byteStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    ensureActive()
                    val n = input.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    current += n
                    val percent = if (total > 0) (current * 100 / total).toInt() else 0
                    if (percent != last) {
                        last = percent
                        progress(Progress(percent, current, total))
                    }
                }
            }
        }
    }
    osFactory.result()
}
