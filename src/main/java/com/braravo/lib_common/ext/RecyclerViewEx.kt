/*
 * Private RecyclerView helpers attach an adapter with a linear or grid layout manager, or
 * smooth-scroll to a position with a fixed snap alignment. The local LinearSmoothScroller factory
 * builds the scroller for that alignment. With no layout manager set, the scroll helpers do
 * nothing and yield null.
 */
package com.braravo.lib_common.ext

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.braravo.lib_common.widget.FullyGridLayoutManager

private fun RecyclerView.setLinearLayoutManager(
    adapter: RecyclerView.Adapter<*>,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false
) {
    this.layoutManager = LinearLayoutManager(this.context, orientation, reverseLayout)
    this.adapter = adapter
    // Lets RecyclerView skip relayout of itself when adapter contents change, which is correct
    // only if its size does not depend on them.
    setHasFixedSize(true)
}

private fun RecyclerView.setFullyGridLayoutManager(
    adapter: RecyclerView.Adapter<*>,
    spanCount: Int = 4,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false
) {
    this.layoutManager = FullyGridLayoutManager(this.context, spanCount, orientation, reverseLayout)
    this.adapter = adapter
    setHasFixedSize(true)
}


// 以固定的对齐方式滚动到目标位置
private fun LinearSmoothScroller(context: Context, snapPreference: Int) : LinearSmoothScroller{
// Shadows the class constructor: two-argument calls resolve here and return a scroller that uses
// snapPreference for both vertical and horizontal snapping.
return object : LinearSmoothScroller(context){
    override fun getVerticalSnapPreference():Int = snapPreference
    override fun getHorizontalSnapPreference():Int = snapPreference
}
}

private fun RecyclerView.smoothScrollToPosition(position: Int, snapPreference: Int) =
    layoutManager?.let {
        val smoothScroller = LinearSmoothScroller(context, snapPreference)
        smoothScroller.targetPosition = position
        it.startSmoothScroll(smoothScroller)
    }

private fun RecyclerView.smoothScrollToStartPosition( position: Int) =
    layoutManager?.let {

        // SNAP_TO_START aligns the target item's start with the list's start.
        val smoothScroller = LinearSmoothScroller(context, LinearSmoothScroller.SNAP_TO_START)
        smoothScroller.targetPosition = position
        it.startSmoothScroll(smoothScroller)
    }
