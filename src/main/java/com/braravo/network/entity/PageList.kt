/*
 * list starts as an empty ArrayList rather than null.
 */
package com.braravo.network.entity

/**
 * One page of a paged answer; the server's `list` holds the page's rows.
 */
class PageList<T> {
    var list: MutableList<T> = ArrayList()
}
