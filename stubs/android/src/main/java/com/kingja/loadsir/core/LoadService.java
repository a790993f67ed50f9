/*
 * Stand-in for LoadSir's LoadService (library LoadSir, which no registry serves), written for this
 * project: the registered view is moved into a FrameLayout that takes its place (same position and layout
 * params) in its parent; showCallback shows either the view (SuccessCallback) or one status page inflated
 * from the registered Callback's layout, its other pages gone; it changes only its own target and pages, so a
 * view registered several times shows on success. A click on a status page tells the reload
 * listener.
 */
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {
    private final LoadSir loadSir;
    private final View target;
    private final FrameLayout layout;
    private final Callback.OnReloadListener onReloadListener;
    private final Convertor<T> convertor;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(LoadSir loadSir, View target, Callback.OnReloadListener onReloadListener, Convertor<T> convertor) {
        this.loadSir = loadSir;
        this.target = target;
        this.onReloadListener = onReloadListener;
        this.convertor = convertor;
        layout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(layout, index, params);
        }
        layout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showCallback(loadSir.defaultCallback);
    }

    public void showCallback(Class<? extends Callback> callback) {
        View shown = target;
        if (callback != SuccessCallback.class) {
            shown = pages.get(callback);
            if (shown == null) {
                Callback page = loadSir.callbacks.get(callback);
                if (page == null) throw new IllegalArgumentException(callback.getName() + " is not registered with LoadSir");
                shown = LayoutInflater.from(layout.getContext()).inflate(page.onCreateView(), layout, false);
                shown.setOnClickListener(v -> {
                    if (onReloadListener != null) onReloadListener.onReload(v);
                });
                layout.addView(shown);
                pages.put(callback, shown);
            }
        }
        target.setVisibility(shown == target ? View.VISIBLE : View.GONE);
        for (View page : pages.values()) page.setVisibility(page == shown ? View.VISIBLE : View.GONE);
    }

    public void showWithConvertor(T t) {
        showCallback(convertor.map(t));
    }
}
