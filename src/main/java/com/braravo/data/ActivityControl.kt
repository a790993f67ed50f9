/*
 * Tracks open activities in a process-wide list that the lifecycle callbacks fill and empty, so
 * appExit can finish them together.
 */
package com.braravo.data

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Keeps the activities that are open, so that the app can close them all when it exits.
 */
class ActivityControl private constructor() {
    /**
     * Weak references let a destroyed activity be collected even if remove never runs, and remove
     * also drops cleared entries.
     */
    private val activities = mutableListOf<WeakReference<Activity>>()

    fun add(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    fun remove(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    /** Finishes every open activity. */
    fun appExit() {
        activities.mapNotNull { it.get() }.forEach { it.finish() }
        activities.clear()
    }

    companion object {
        private val sInstance by lazy { ActivityControl() }

        @JvmStatic
        fun getInstance(): ActivityControl = sInstance
    }
}
