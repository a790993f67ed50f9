/*
 * Shared route extra value that marks a route as needing login.
 */
package com.braravo.data.interceptor

public const val needLogin : Int = 100
