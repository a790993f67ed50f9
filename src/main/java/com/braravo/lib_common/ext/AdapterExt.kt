package com.braravo.lib_common.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Child-view clicks of the adapter's rows (the views registered with addChildClickViewIds); a click
 * within [interval] ms of the previous one is ignored.
 */
fun BaseQuickAdapter<*, *>.setNbOnItemChildClickListener(
    interval: Long = 500,
    action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    var lastClickTime = 0L
    setOnItemChildClickListener { adapter, view, position ->
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            action(adapter, view, position)
        }
    }
}
