/*
 * Lifecycle callbacks that feed ActivityControl: creation adds an activity and destruction removes
 * it. They have effect only once registered on the Application.
 */
package com.braravo.lib_common.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.braravo.data.ActivityControl

/**
 * Tells ActivityControl which activities are open.
 */
class ActivityLifeCycleCallbacksImpl : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityControl.getInstance().add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Also runs after an appExit finish, when the list is already empty and nothing is
        // removed.
        ActivityControl.getInstance().remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
