/*
 * LoadSir callback whose error-state view is inflated from R.layout.layout_error.
 */
package com.braravo.network.loadsir

import com.kingja.loadsir.callback.Callback
import com.braravo.network.R

class ErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_error
}
