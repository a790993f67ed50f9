/*
 * Both touch hooks return false, so the pager neither claims drags from its pages nor scrolls on
 * them; setCurrentItem still changes pages.
 */
package com.braravo.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that changes pages only when told to (its tabs), not by swiping.
 */
class NoSwipeViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false
}
