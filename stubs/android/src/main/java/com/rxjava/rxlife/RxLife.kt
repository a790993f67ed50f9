/*
 * Stand-in for RxLife's lifeOnMain (library rxlife, which no registry serves), written for this project:
 * an Observable delivered on the main thread whose subscription ends with a LifecycleOwner or a Scope.
 */
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

fun <T> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> =
    ObservableLife(observeOn(AndroidSchedulers.mainThread()), LifecycleScope(owner.lifecycle))

fun <T> Observable<T>.lifeOnMain(scope: Scope): ObservableLife<T> =
    ObservableLife(observeOn(AndroidSchedulers.mainThread()), scope)
