/*
 * Shared constants (a currency symbol, course type codes and agreement page addresses) and small
 * helpers. The helpers take a file name from a URL, load a video thumbnail into an ImageView with
 * Glide, and build the folder where downloads are saved.
 */
package com.cyvirio.green.chorus.ui.ext

import android.content.Context
import android.os.Environment
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.math.BigDecimal

const val rmb = "¥"
/**
 * 课程类型
 */
const val GOODS_TYPE_AUDIO = "B"
const val GOODS_TYPE_VIDEO = "C"
const val GOODS_TYPE_WORD = "A"
//用户协议
const val USER_SERVICE_AGREEMENT = "http://www.chorus-site.example/jeecg-boot/memberService.html"
const val USER_AGREEMENT = "http://boot.chorus-site.example/xy/xyUser.html"
const val PRIVACY_AGREEMENT = "http://boot.chorus-site.example/xy/xy.html"
private fun Double.format()=  BigDecimal(toString())
fun getFileNameForUrl(url: String):String {
    // Keeps the text after the last slash, or the whole string if there is no slash, since -1 + 1
    // is 0. For example, "a/b/song.mp3?t=1" becomes "song.mp3?t=1", and the next step cuts it to
    // "song.mp3".
    var fileUrl = url.substring(url.lastIndexOf("/") + 1)
    return if (fileUrl.contains("?")) {
        val queryParamsIndex = fileUrl.indexOf('?')
        fileUrl.subSequence(0,queryParamsIndex) as String
    } else fileUrl
}

/**
 * 封装缩略图加载
 */
fun loadThumbImageView(context: Context, url: String, iv: ImageView) {
    // Glide's frame option is in microseconds, so the thumbnail is the video frame at one second.
    val options = RequestOptions()
        .frame(1000000)
    Glide.with(context)
        .setDefaultRequestOptions(options)
        .load(url)
        .into(iv)
}

/**
 * 下载文件保存路径
 */
fun getFileSavePath(): String {
    // The path ends with a slash, so callers can append a file name directly.
    return "${Environment.getExternalStorageDirectory()}/${Environment.DIRECTORY_DOWNLOADS}/GreenChorus/"
}
