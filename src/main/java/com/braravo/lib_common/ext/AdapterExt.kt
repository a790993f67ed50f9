package com.braravo.lib_common.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** Shared by both listeners: a tap within 500 ms of the last handled one is ignored. */
private var lastItemClickTime = 0L

private fun throttled(): Boolean {
    val now = System.currentTimeMillis()
    if (now - lastItemClickTime < 500) return true
    lastItemClickTime = now
    return false
}

/** Item click with repeated taps within 500 ms ignored. */
fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    setOnItemClickListener { adapter, view, position -> if (!throttled()) action(adapter, view, position) }
}

/** Child-view click (ids added by addChildClickViewIds) with repeated taps within 500 ms ignored. */
fun BaseQuickAdapter<*, *>.setNbOnItemChildClickListener(action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    setOnItemChildClickListener { adapter, view, position -> if (!throttled()) action(adapter, view, position) }
}
