/*
 * Stand-in for RxLife's Scope (library com.github.liujingxing.rxlife, which no registry serves), written
 * for this project: what ends a subscription made through lifeOnMain.
 */
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

public interface Scope {
    /** A subscription began; it is disposed when the scope ends. */
    void onScopeStart(Disposable d);

    void onScopeEnd();
}
