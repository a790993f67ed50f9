/*
 * Exposes two calls to page scripts: pay, which takes an order id, and getParam, which returns a
 * JSON object as text.
 */
package com.cyvirio.green.chorus.ui.activity.webview

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.braravo.lib_common.util.ktxRunOnUi
import org.json.JSONObject

/**
 * Object exposed to page scripts as "androidJs".
 */
class AndroidInterface(var activity: AppCompatActivity) {
    @JavascriptInterface
    fun pay(orderId: String?) {
        ktxRunOnUi {

        }
    }

    @JavascriptInterface
    fun getParam():String{
        // The object has a single key, "pub_id"; callers get its serialized string and must parse
        // it themselves.
        val json = JSONObject()
        json.put("pub_id", "")
        return json.toString()
    }

}
