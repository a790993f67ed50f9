/*
 * buildOrderParam and getSign must be given the same map. Both sort keys alike, but only the order
 * string URL-encodes its values, so the signature covers the raw values. buildOrderParamMap stamps
 * the current device time.
 */
package com.cyvirio.green.chorus.alipay

import android.util.Base64
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Order-string helpers for AlipayUtils.pay(activity), which builds and signs an order on the device
 * (the screens pay with order strings the server has signed, through pay(activity, str)).
 */
object OrderInfoUtil2_0 {

    /** The common request parameters of an app payment. */
    fun buildOrderParamMap(appId: String, rsa2: Boolean): Map<String, String> = mapOf(
        "app_id" to appId,
        "method" to "alipay.trade.app.pay",
        "charset" to "utf-8",
        "sign_type" to if (rsa2) "RSA2" else "RSA",
        "timestamp" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()),
        "version" to "1.0"
    )

    /** key=value pairs in key order, values URL-encoded, joined by "&". */
    fun buildOrderParam(map: Map<String, String>): String =
        map.toSortedMap().entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }

    /** "sign=" and the URL-encoded Base64 RSA signature (SHA256withRSA when rsa2) of the raw pairs in key order. */
    fun getSign(map: Map<String, String>, privateKey: String, rsa2: Boolean): String {
        // For {b=2, a=x y} this signs a=x y&b=2, while buildOrderParam gives a=x+y&b=2, since
        // URLEncoder writes a space as +.
        val content = map.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        // privateKey must be Base64 of a PKCS#8 RSA key; anything else throws here.
        val key = KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)))
        val signature = Signature.getInstance(if (rsa2) "SHA256withRSA" else "SHA1withRSA")
        signature.initSign(key)
        // toByteArray defaults to UTF-8, matching the charset field.
        signature.update(content.toByteArray())
        // NO_WRAP keeps the Base64 on one line; URL-encoding then escapes its +, / and =
        // characters.
        return "sign=" + URLEncoder.encode(Base64.encodeToString(signature.sign(), Base64.NO_WRAP), "UTF-8")
    }
}
