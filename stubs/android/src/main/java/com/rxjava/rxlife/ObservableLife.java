/*
 * Stand-in for RxLife's ObservableLife (library rxlife, which no registry serves), written for this
 * project: an Observable whose subscription ends with its Scope (a lifecycle's destruction, a cleared
 * ScopeViewModel).
 */
package com.rxjava.rxlife;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final Scope scope;

    ObservableLife(Observable<T> upstream, Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    /**
     * Only this four-argument subscribe exists here; RxLife's ObservableLife also has the shorter
     * overloads that Observable has.
     */
    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                Action onComplete, Consumer<? super Disposable> onSubscribe) {
        return upstream.subscribe(onNext, onError, onComplete, d -> {
            scope.onScopeStart(d);
            onSubscribe.accept(d);
        });
    }
}
