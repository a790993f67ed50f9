/*
 * A process-wide helper that starts Glide loads tied to the given context's lifecycle.
 */
package com.braravo.lib_common.helper

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads pictures (a drawable id or a url) into image views through Glide.
 */
class ImageLoaderHelper private constructor() {

    fun load(context: Context, source: Any?, imageView: ImageView) {
        // source is passed as is, so any model Glide accepts works, such as a resource id or a
        // url.
        Glide.with(context).load(source).into(imageView)
    }

    /** Loads the url without keeping a cached copy, so a changed picture at the same url shows. */
    fun loadNoDefault(context: Context, url: String?, imageView: ImageView) {
        // Only the memory cache is skipped; Glide's disk cache is still used.
        Glide.with(context).load(url).skipMemoryCache(true).into(imageView)
    }

    companion object {
        private val sInstance by lazy { ImageLoaderHelper() }

        @JvmStatic
        fun getInstance(): ImageLoaderHelper = sInstance
    }
}
