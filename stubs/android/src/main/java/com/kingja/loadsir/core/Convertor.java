/*
 * Stand-in for LoadSir's Convertor (library LoadSir, which no registry serves), written for this project:
 * maps a value to the status page it calls for.
 */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public interface Convertor<T> {
    Class<? extends Callback> map(T t);
}
