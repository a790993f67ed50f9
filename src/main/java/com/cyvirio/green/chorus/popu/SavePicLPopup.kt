/*
 * Gives out one shared instance, created on first use. Its show call stores the listener in the
 * companion and opens a SavePicView bottom sheet for a single image URL through XPopup.
 */
package com.cyvirio.green.chorus.popu

import android.content.Context

import com.lxj.xpopup.XPopup

class SavePicLPopup {
    companion object {
        private var listener: SavePicListener? = null
        private var popup: SavePicLPopup? = null

        //this函数返回单例对象
        private fun getPopup(): SavePicLPopup? {
            // The null check runs once outside the lock so later calls skip locking, and again
            // inside it so two threads that race here still create only one instance.
            if (popup == null) {
                synchronized(SavePicLPopup::class.java) {
                    if (popup == null) {
                        popup = SavePicLPopup()
                    }
                }
            }
            return popup
        }

        @Synchronized
        fun get(): SavePicLPopup {
            return getPopup()!!
        }
    }

    interface SavePicListener {
        fun onSuccess(path: String, cutPath: String)
        fun onFail()
    }

    fun show(
        context: Context,
        listeners: SavePicListener?,
        srcUrl: String
    ) {
        listener = listeners
        XPopup.Builder(context)
            .asCustom(
                SavePicView(
                    context, srcUrl, listener
                )
            )
            .show()
    }
}
