/*
 * Stand-in for LoadSir (library com.kingja.loadsir, which no registry serves), written for this project
 * from its callers (NetworkUtil, StateObserver): the status pages registered once by the builder, and
 * register(view, …), which puts a view under a LoadService that swaps those pages over it.
 */
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadSir {
    private static volatile LoadSir defaultInstance;
    final Map<Class<? extends Callback>, Callback> callbacks;
    final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = builder.callbacks;
        defaultCallback = builder.defaultCallback;
    }

    /** The pages the builder committed (none but the content until then). */
    public static LoadSir getDefault() {
        if (defaultInstance == null) new Builder().commit();
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public <T> LoadService<T> register(View target, Callback.OnReloadListener onReloadListener, Convertor<T> convertor) {
        return new LoadService<>(this, target, onReloadListener, convertor);
    }

    public static class Builder {
        private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
        private Class<? extends Callback> defaultCallback = SuccessCallback.class;

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        /** Makes these the pages of LoadSir.getDefault(). */
        public void commit() {
            defaultInstance = new LoadSir(this);
        }
    }
}
