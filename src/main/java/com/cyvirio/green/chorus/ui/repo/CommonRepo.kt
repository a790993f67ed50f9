/*
 * Open BaseRepository subclass whose companion exposes the login code constant "1" for subclasses
 * and callers.
 */
package com.cyvirio.green.chorus.ui.repo

import com.braravo.network.BaseRepository

open class CommonRepo: BaseRepository() {
    companion object{
        /*登录*/
        const val CODE_LOGIN = "1"
    }

}
