/*
 * Click-listener extensions for BaseQuickAdapter that drop taps arriving too soon after the
 * previous one.
 */
package com.braravo.lib_common.ext

import android.view.View
import com.braravo.data.lastClickTime
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Item and child-item click listeners that skip repeated taps, on the same shared interval rule as
 * com.braravo.data.onClick (a tap within 500 ms of the last one is ignored).
 */
private fun clickAllowed(interval: Long = 500): Boolean {
    val now = System.currentTimeMillis()
    // A stamp of 0 lets the first tap through.
    val allowed = lastClickTime == 0L || now - lastClickTime >= interval
    // Stamped even for a refused tap: taps at 1000, 1300 and 1900 ms pass, drop, then pass, as
    // 1900 - 1300 = 600.
    lastClickTime = now
    return allowed
}

fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(block: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    setOnItemClickListener { adapter, view, position -> if (clickAllowed()) block(adapter, view, position) }
}

fun BaseQuickAdapter<*, *>.setNbOnItemChildClickListener(block: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    setOnItemChildClickListener { adapter, view, position -> if (clickAllowed()) block(adapter, view, position) }
}
