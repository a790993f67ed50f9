/*
 * Only the layout id is supplied; every other Callback hook keeps LoadSir's default behaviour.
 */
package com.braravo.network.loadsir

import com.kingja.loadsir.callback.Callback
import com.braravo.network.R

class LoadingCallback : Callback() {

    /**
     * LoadSir callback whose view is inflated from layout_loading.
     */
    override fun onCreateView(): Int = R.layout.layout_loading
}
