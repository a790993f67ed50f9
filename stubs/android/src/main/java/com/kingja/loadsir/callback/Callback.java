/*
 * Stand-in for LoadSir's Callback (library com.kingja.loadsir, which no registry serves), written for this
 * project: one status page (empty, error, loading) given by its layout.
 */
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {
    /** The status page's layout. */
    public abstract int onCreateView();

    /** Told when a status page is clicked. */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
