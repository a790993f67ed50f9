/*
 * Gson maps the JSON keys gjzLm, gjzName and id to label, title and value; isSelect drives the row
 * tint.
 */
package com.cyvirio.green.chorus.ui.activity.search

import com.google.gson.annotations.SerializedName

data class SearchClassEntity(
    @SerializedName("gjzLm")
    var label: String = "",

    var text: String = "",
    @SerializedName("gjzName")
    var title: String = "",
    @SerializedName("id")
    var value: String = "",

    var isSelect: Boolean = false

)
