/*
 * POST form parameter that sends the fields as usual but first adds their AES-encrypted string
 * form in the encryptStr header before the body is built.
 */
package com.braravo.network.parse

import java.io.IOException
import okhttp3.RequestBody
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.Method

/**
 * 包    名：com.braravo.network.parse
 * 描    述：表单参数，参数加密后放入请求头 encryptStr
 */
class PostEncryptFormParam : FormParam {
    constructor(url: String) : super(url, Method.POST) {}

    @Throws(IOException::class)
    override fun getRequestBody(): RequestBody {
        addHeader("encryptStr", EncryptionUtils.encryptAES(bodyParam.toString()))

        return super.getRequestBody()
    }
}
