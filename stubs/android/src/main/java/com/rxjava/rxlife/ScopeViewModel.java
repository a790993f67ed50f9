/*
 * Stand-in for RxLife's ScopeViewModel (library rxlife, which no registry serves), written for this
 * project: an AndroidViewModel whose lifeOnMain subscriptions are disposed when it is cleared.
 */
package com.rxjava.rxlife;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ScopeViewModel extends AndroidViewModel implements Scope {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ScopeViewModel(Application application) {
        super(application);
    }

    @Override
    public void onScopeStart(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onScopeEnd() {
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        onScopeEnd();
    }
}
