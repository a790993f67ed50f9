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
 * Builds and signs an app-pay order string on the client (AlipayUtils.pay(activity)).
 */
object OrderInfoUtil2_0 {
    fun buildOrderParamMap(appId: String, rsa2: Boolean): Map<String, String> = linkedMapOf(
        "app_id" to appId,
        "biz_content" to "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"total_amount\":\"0.01\",\"subject\":\"1\",\"body\":\"1\",\"out_trade_no\":\"${System.currentTimeMillis()}\"}",
        "charset" to "utf-8",
        "method" to "alipay.trade.app.pay",
        "sign_type" to if (rsa2) "RSA2" else "RSA",
        "timestamp" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()),
        "version" to "1.0"
    )

    /** key=value pairs, values URL-encoded, joined by "&". */
    fun buildOrderParam(map: Map<String, String>): String =
        map.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }

    /** "sign=" and the URL-encoded signature of the sorted, unencoded pairs; empty when the key can't sign. */
    fun getSign(map: Map<String, String>, rsaKey: String, rsa2: Boolean): String {
        val content = map.keys.sorted().joinToString("&") { "$it=${map[it]}" }
        val sign = try {
            val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT)))
            val signature = Signature.getInstance(if (rsa2) "SHA256WithRSA" else "SHA1WithRSA")
            signature.initSign(key)
            signature.update(content.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
        } catch (e: Exception) {
            ""
        }
        return "sign=" + URLEncoder.encode(sign, "UTF-8")
    }
}
