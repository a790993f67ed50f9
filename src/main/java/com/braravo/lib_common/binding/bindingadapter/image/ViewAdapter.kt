/*
 * A binding adapter that fills an ImageView from a url through Glide.
 */
package com.braravo.lib_common.binding.bindingadapter.image

import android.widget.ImageView
import com.bumptech.glide.Glide

object ViewAdapter {
    /** Loads the picture at the url, showing the placeholder until it comes. */
    @JvmStatic
    fun setImageUri(imageView: ImageView, url: String?, placeholderRes: Int) {
        // Null or empty urls skip Glide, and a placeholder of 0 leaves the current image
        // untouched.
        if (url.isNullOrEmpty()) {
            if (placeholderRes != 0) imageView.setImageResource(placeholderRes)
            return
        }
        Glide.with(imageView.context).load(url).placeholder(placeholderRes).into(imageView)
    }
}
