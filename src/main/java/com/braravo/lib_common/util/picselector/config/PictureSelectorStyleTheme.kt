/*
 * selectorStyle returns a new PictureSelectorStyle on every call with only the title bar
 * background and the status bar set, so all other parts keep the library's defaults.
 */
package com.braravo.lib_common.util.picselector.config

import android.graphics.Color
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * The picker in the app's colours: a green title bar and status bar.
 */
object PictureSelectorStyleTheme {
    private val green = Color.parseColor("#0E632B")

    @JvmStatic
    fun selectorStyle(): PictureSelectorStyle = PictureSelectorStyle().apply {
        titleBarStyle = TitleBarStyle().apply { titleBackgroundColor = green }
        selectMainStyle = SelectMainStyle().apply { statusBarColor = green }
    }
}
