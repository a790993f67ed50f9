/*
 * Stand-in for RxHttp's response conversion (library rxhttp, which no registry serves), written for this
 * project: a response body read by GsonUtil as rawType<types…> (ResponseParser calls convertTo), after its
 * HTTP status is checked.
 */
package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response
import rxhttp.wrapper.exception.HttpStatusCodeException

fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R =
    convert(if (types.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type)

/** The body as type; a status that is not 2xx throws HttpStatusCodeException. */
fun <R> Response.convert(type: Type): R {
    if (!isSuccessful) throw HttpStatusCodeException(this)
    return GsonUtil.fromJson(body!!.string(), type)
}
