/*
 * Singleton that opens an OpenFileView in an XPopup. The popup getter creates the instance lazily
 * with double-checked locking and get() returns it; show builds a new view on each call.
 */
package com.cyvirio.green.chorus.popu

import android.content.Context
import com.lxj.xpopup.XPopup

class OpenFilePopup {

    companion object {
        private var popup: OpenFilePopup? = null
            get() {
                if (field == null) {
                    synchronized(OpenFilePopup::class.java) {
                        if (field == null) {
                            field = OpenFilePopup()
                        }
                    }
                }
                return field
            }

        @Synchronized
        fun get(): OpenFilePopup {
            // The !! cannot fail, because the getter fills the field before returning.
            return popup!!
        }
    }


    /**
     * srcPath defaults to an empty string and showOpenOther to false; both are passed to
     * OpenFileView unchanged.
     */
    fun show(context: Context, srcUrl: String,srcPath:String="",showOpenOther:Boolean = false) {
        val openFileView = OpenFileView(context, srcUrl, srcPath, showOpenOther)
        XPopup.Builder(context).asCustom(openFileView).show()
    }

}
