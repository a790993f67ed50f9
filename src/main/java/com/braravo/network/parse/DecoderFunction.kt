/*
 * Response-body transform that finds the payload field, decrypts it with AES and writes it back as
 * real JSON. The field is chosen in the order data, obj, user, rows. A token field, if present, is
 * decrypted and stored through MmkvUtil as a side effect. Bodies whose payload already contains
 * braces, or that have no payload, pass through unchanged.
 */
package com.braravo.network.parse

import com.braravo.data.MmkvUtil
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import rxhttp.wrapper.callback.Function

class DecoderFunction : Function<String, String> {

    @Throws(Throwable::class)
    override fun apply(t: String): String {
        // 返回参数处理
        val jsonObject = JSONObject(t)
        // optString yields an empty string for missing keys, so absent fields are treated like
        // blank ones.
        var values: String? = jsonObject.optString("data")
        val user = jsonObject.optString("user")
        val obj = jsonObject.optString("obj")
        val rows = jsonObject.optString("rows")
        val token = jsonObject.optString("token")
        var key = "data"
        if (isEmptyValue(values)) {
            if (isEmptyValue(obj)) {
                if (isEmptyValue(user)) {
                    if (isEmptyValue(rows)) {
                        key = ""
                        values = null
                    } else {
                        key = "rows"
                        values = rows
                    }
                } else {
                    key = "user"
                    values = user

                }
            } else {
                key = "obj"
                values = obj
            }

        }

        //保存解密后的token
        if (token.isNotEmpty()) {
            MmkvUtil.setAccessToken(EncryptionUtils.decryptAES(token))
        }



        // A brace means the payload is already plain JSON, so the original text is returned
        // untouched.
        if (values != null && values.isNotBlank() && (values.contains("{") || values.contains("}"))) {

            return t
        }
        if (key.isNotBlank() && values != null && values.isNotBlank() && !isEmptyValue(values)) {
            val decryptAES = EncryptionUtils.decryptAES(values)

            if (decryptAES == null || decryptAES.isEmpty()) {
                throw NullPointerException("数据解密失败")
            }
            jsonObject.remove(key)

            // Example: an encrypted data value that decrypts to {"id":1} becomes
            // {"data":{"id":1}}, while a decrypted plain string is stored back as a string.
            val nextValue = JSONTokener(decryptAES).nextValue()
            if (nextValue != null) {
                if (nextValue is JSONObject) {
                    jsonObject.put(key, JSONObject(decryptAES))
                } else if (nextValue is JSONArray) {
                    jsonObject.put(key, JSONArray(decryptAES))
                } else {
                    jsonObject.put(key, decryptAES)
                }
            }

            return jsonObject.toString()
        }

        return t
    }

    /**
     * Blank text, the literal text null and an empty array [] all count as no payload.
     */
    private fun isEmptyValue(str: String?): Boolean {
        return str == null || str.isBlank() || str == "null" || str == "[]"
    }
}
