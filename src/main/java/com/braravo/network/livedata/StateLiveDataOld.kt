/*
 * Keeps data and errors in two separate LiveData instances so that one StateObserveOld gets both.
 * observe registers on each under the same lifecycle owner.
 */
package com.braravo.network.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.braravo.network.exception.ApiException

class StateLiveDataOld<T> {

    private val liveData = MutableLiveData<T>()
    private var onError = MutableLiveData<ApiException>()

    fun getValue(): T? {
        return liveData.value
    }

    /**
     * setValue must run on the main thread, while postValue below may run on any thread.
     */
    fun setValue(value: T?) {
        liveData.value = value
    }

    fun postValue(value: T) {
        liveData.postValue(value)
    }

    /**
     * Errors are posted, so they can be reported from a background thread.
     */
    fun onError(throwable: ApiException) {
        onError.postValue(throwable)
    }

    fun observe(lifecycleOwner: LifecycleOwner, stateObserveOld: StateObserveOld<T>?) {
        liveData.observe(lifecycleOwner, {
            stateObserveOld?.onSuccess(it)
        })
        onError.observe(lifecycleOwner, {
            stateObserveOld?.onError(it)
        })
    }
}
