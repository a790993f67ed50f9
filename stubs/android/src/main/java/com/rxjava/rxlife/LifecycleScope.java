/*
 * Stand-in for RxLife's lifecycle scope (library rxlife, which no registry serves), written for this
 * project: disposes the subscriptions made under a LifecycleOwner when it is destroyed.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

final class LifecycleScope implements Scope {
    private final Lifecycle lifecycle;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final LifecycleEventObserver observer = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) onScopeEnd();
    };

    LifecycleScope(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onScopeStart(Disposable d) {
        if (disposables.size() == 0) lifecycle.addObserver(observer);
        disposables.add(d);
    }

    @Override
    public void onScopeEnd() {
        lifecycle.removeObserver(observer);
        disposables.clear();
    }
}
