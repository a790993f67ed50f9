/*
 * All four constructor arguments pass straight through. The one override keeps auto-measure on, so
 * a wrap_content RecyclerView measures itself to its laid-out items.
 */
package com.braravo.lib_common.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid that lays out all its rows, for grids inside a scrolling parent.
 */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    override fun isAutoMeasureEnabled(): Boolean = true
}
