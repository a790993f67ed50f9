/*
 * Converts between JSON and objects or lists through one shared Gson, which reads and writes dates
 * in a fixed pattern.
 */
package com.braravo.lib_common.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

val gson: Gson =GsonBuilder()
    .setDateFormat("yyyy-MM-dd HH:mm:ss")
    .create()

/**
 * T::class.java drops type arguments, so List<Foo> would lose Foo; fromJson keeps them through a
 * TypeToken.
 */
inline fun <reified T> String.jsonToClass(gs: Gson = gson): T = gs.fromJson(this, T::class.java)

/**
 * Uses a fresh Gson, so the shared date pattern does not apply to this list.
 */
fun <T> jsonToClassList(json: String,clazz:Class<T>) = Gson().fromJson<Any>(
    json,
    com.google.gson.internal.`$Gson$Types`.newParameterizedTypeWithOwner(
        null,
        List::class.java,
        clazz
    ) as Type
) as MutableList<T>

inline fun <reified T> fromJson(json: String) = gson.fromJson<T>(json, object : TypeToken<T>() {}.type)

fun Any.jsonToString(gs: Gson = gson): String = gs.toJson(this)
