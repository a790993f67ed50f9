/*
 * Keeps one lazily created SelectAvatarPopup instance, which opens the avatar-choice bottom sheet
 * (SelectAvatarView) and passes it the caller's result listener.
 */
package com.braravo.lib_common.popup

import android.content.Context
import com.lxj.xpopup.XPopup

class SelectAvatarPopup {

    companion object {
        private var popup: SelectAvatarPopup? = null

        private var listener:SelectAvatarListener? = null

        /**
         * Uses double-checked locking on the class object, so concurrent first calls still create
         * only one instance.
         */
        private fun getPopup(): SelectAvatarPopup? {
            if (popup == null) {
                synchronized(SelectAvatarPopup::class.java) {
                    if (popup == null) {
                        popup = SelectAvatarPopup()
                    }
                }
            }
            return popup
        }

        @Synchronized
        fun get(): SelectAvatarPopup {
            return getPopup()!!
        }
    }

    fun show(context: Context, listeners: SelectAvatarListener?) {
        // The listener is stored in the companion object, so each call to show replaces the
        // listener from the previous call.
        listener = listeners
        XPopup.Builder(context)
            .asCustom(SelectAvatarView(context, listener))
            .show()
    }

    interface SelectAvatarListener {
        fun onSuccess(path: String?, cutPath: String?)
        fun onFail()
    }


}
