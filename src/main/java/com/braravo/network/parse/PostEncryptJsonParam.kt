/*
 * POST JSON parameter that serializes the parameter map, AES-encrypts it and sends only {"obj":
 * ciphertext} as an application/json body.
 */
package com.braravo.network.parse

import com.blankj.utilcode.util.GsonUtils
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

/**
 * 包    名：com.braravo.network.parse
 * 描    述：json 参数加密后以 obj 字段提交
 */
class PostEncryptJsonParam(url: String) : JsonParam(url, Method.POST) {
    private val MEDIA_TYPE_JSON: MediaType =
        "application/json; charset=utf-8".toMediaType()

    /**
     * 参数加密
     */
    @Throws(IOException::class)
    override fun getRequestBody(): RequestBody {

        val params = bodyParam
        // Null parameters are encrypted as an empty string. The map is serialized with the rxhttp
        // Gson helper, while the wrapper object uses the blankj one.
        val json: String = EncryptionUtils.encryptAES(if (params == null) "" else GsonUtil.toJson(params))
        val map = LinkedHashMap<String, String>()
        map["obj"] = json

        return RequestBody.create(MEDIA_TYPE_JSON, GsonUtils.toJson(map))
    }
}
