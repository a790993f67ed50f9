/*
 * Callback for StateLiveDataOld: onSuccess is required, and onError defaults to nothing.
 */
package com.braravo.network.livedata

import com.braravo.network.exception.ApiException

abstract class StateObserveOld<T> {

    open fun onError(e: ApiException) {}

    abstract fun onSuccess(data: T)
}
