/*
 * Extension helpers for views: null-tolerant visibility toggles, a debounced click listener and a
 * Snackbar that shows a string in a custom layout. Every listener set by onClick reads and writes
 * the single top-level lastClickTime, so a click on one view can suppress a click on another view
 * within the interval.
 */
package com.braravo.data

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.SnackbarUtils

/**
 * Zero means no click yet, so the first click anywhere always runs.
 */
var lastClickTime: Long = 0

private fun View?.visibleOrGone(flag: Boolean) {
    if (this == null) {
        return
    } else {
        visibility = if (flag) View.VISIBLE else View.GONE
    }
}

private fun View?.visibleOrInvisible(flag: Boolean) {
    if (this == null) {
        return
    } else {
        visibility = if (flag) View.VISIBLE else View.INVISIBLE
    }
}

/**
 * 点击事件，间隔时间内的重复点击被忽略
 * @param interval 最小点击间隔（毫秒）
 * @param action 执行方法
 */
fun View.onClick(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val isExecute =
            if (lastClickTime == 0L) true else currentTimeMillis - lastClickTime >= interval
        // The timestamp is updated even for ignored clicks: with interval 500, clicks at 1000,
        // 1300 and 1700 run only the first, since each gap (300, 400) is measured from the
        // previous tap.
        lastClickTime = currentTimeMillis
        if (isExecute) {
            action(it)
        }
    }
}

/**
 * 长点击事件
 * @param block 执行方法
 */
private inline fun View.onLongClick(crossinline block: (View) -> Unit) {
    setOnLongClickListener {
        block(it)
        // Returning true consumes the long press, so the normal click listener does not also fire.
        true
    }
}

private fun String.showToast(view:View) {
    // The snackbar is shown short with a transparent background before the custom layout is added,
    // so the visible content comes from that layout; addView and getView below act on this
    // snackbar.
    SnackbarUtils.with(view)
        .setBgColor(Color.TRANSPARENT)
        .setDuration(SnackbarUtils.LENGTH_SHORT)
        .show()
    //展示自定义的布局
    val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    SnackbarUtils.addView(R.layout.snackbar_custom, layoutParams) //动态添加布局
    SnackbarUtils.getView()?.apply {
        findViewById<TextView>(R.id.snackbarCustomTv).text = this@showToast
        // Tapping anywhere on the snackbar dismisses it early.
        setOnClickListener { SnackbarUtils.dismiss() }
    }
}
