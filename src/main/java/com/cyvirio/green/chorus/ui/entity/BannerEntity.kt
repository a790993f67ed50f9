/*
 * Adapts image and caption strings to a banner item. Each setter stores its value and copies it
 * into the inherited image URL or title.
 */
package com.cyvirio.green.chorus.ui.entity

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem

class BannerEntity : BannerItem{
    var img:String = ""
    set(value) {
        field = value
        super.setImgUrl(value)
    }
    var content : String = ""
    set(value) {
        field = value
        super.setTitle(value)
    }

    constructor(img: String, content: String) : this() {
        this.img = img
        this.content = content
    }

    constructor(){}
}
