/*
 * Response parser that reads the body into BaseEntity using the caller's generic types and returns
 * its data field. An unsuccessful entity becomes a ParseException carrying errorCode and errorMsg.
 */
package com.braravo.network.parse

import com.braravo.network.entity.BaseEntity
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

/**
 * 描    述：自定义解析器，处理后台返回参数，结构如下：
 * {
 * "errorCode": "0",
 * "errorMsg": "success",
 * "data": {}
 * }
 */
open class ResponseParser<T> : TypeParser<T> {
    /**
     * 构造方法，泛型反序列化
     */
    protected constructor() : super() {}

    constructor(type: Type) : super(type) {}

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val baseEntity = response.convertTo<BaseEntity<*>>(BaseEntity::class, *types) as BaseEntity<*>?
        var data: T = baseEntity!!.data as T

        if (!baseEntity.isSuccess) {
            throw ParseException(baseEntity.errorCode.toString(), baseEntity.errorMsg, response)
        }

        // When the requested type is String, data that is null, "[]" or any String is swapped for
        // errorMsg, so such calls return the server message.
        if ((data == null || data == "[]") && types[0] === String::class.java)
        {
            data = baseEntity.errorMsg as T

        } else if (data is String && types[0] === String::class.java) {
            data = baseEntity.errorMsg as T
        }

        return data
    }
}
