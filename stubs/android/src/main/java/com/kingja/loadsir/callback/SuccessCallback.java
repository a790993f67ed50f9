/*
 * Stand-in for LoadSir's SuccessCallback (library LoadSir, which no registry serves), written for this
 * project: the "content" state, in which the registered view itself shows.
 */
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    /** No page of its own: the registered view is the content. */
    @Override
    public int onCreateView() {
        return 0;
    }
}
