/*
 * Shared handler that BaseObserver's default onError passes the converted ApiException and context
 * to.
 */
package com.braravo.network.observer

import android.content.Context
import com.braravo.network.exception.ApiException

fun errorFunction(apiException: ApiException, context: Context?) {
}
