/*
 * A one-shot LiveData: a flag raised by each set lets the wrapped observer through once and is
 * lowered as it passes.
 */
package com.braravo.lib_common.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData whose value is delivered once per set: an observer that subscribes later does not see an
 * event that was already handled.
 */
open class SingleLiveEvent<T> : MutableLiveData<T> {
    private val pending = AtomicBoolean(false)

    constructor() : super()
    constructor(value: T) : super(value)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The flag is shared, so with several observers only the first to run receives each value.
        super.observe(owner) { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
    }

    override fun setValue(value: T?) {
        // Raised before delivery so the wrapper sees it.
        pending.set(true)
        super.setValue(value)
    }

    /** An event without data. */
    fun call() {
        value = null
    }
}
