/*
 * POST JSON-array parameter whose body is replaced by a single-field object {"obj": AES ciphertext
 * of the array's JSON}.
 */
package com.braravo.network.parse

import com.blankj.utilcode.util.GsonUtils

import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import rxhttp.wrapper.param.JsonArrayParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

class PostEncryptJsonArrayParam(url: String) :
    JsonArrayParam(url, Method.POST) {
    private val MEDIA_TYPE_JSON: MediaType =
        "application/json; charset=utf-8".toMediaType()

    @Throws(IOException::class)
    override fun getRequestBody(): RequestBody {
        val params = bodyParam
        // A null parameter list encrypts an empty string rather than failing, so the obj field is
        // still sent.
        val json: String = EncryptionUtils.encryptAES(
            if (params == null) "" else GsonUtil.toJson(params)
        )
        val map = LinkedHashMap<String, String>()
        map["obj"] = json
        return RequestBody.create(MEDIA_TYPE_JSON, GsonUtils.toJson(map))
    }
}
