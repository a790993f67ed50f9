/*
 * Spells a non-negative number of up to four digits as Chinese numerals by writing the leading
 * digit with its place unit, then the remainder. For example, 1005 gives 一千零五 and 12 gives 十二.
 */
package com.cyvirio.green.chorus.uitls

import android.text.SpannableStringBuilder
import kotlin.math.pow

object NumberToChinese {
  fun intToChinese(number: Int): String {
    val num = number.toString()
    val mySpannable = SpannableStringBuilder()
    val len = num.length
    if (len > 1) {
      // Place value of the leading digit: for len 3, power is 100.
      val power = 10.0.pow((len - 1).toDouble()).toInt()
      mySpannable.append(getChinese(number / power, len)).append(getUnitChinese(len))
      // Round numbers such as 20 or 300 stop here, so they get no trailing digit or 零.
      if (number % power == 0) {
        return mySpannable.toString()
      }
    }
    if (len == 1) {
      mySpannable.append(getChinese(number, 1))
    }
    if (len == 2) {
      mySpannable.append(getChinese(number % 10, 0))
    }
    if (len == 3) {
      // A zero tens digit with a nonzero ones digit needs 零; 305 becomes 三百零五.
      if (number % 100 < 10) {
        mySpannable.append("零").append(getChinese(number % 100, 3))
      } else {
        mySpannable.append(getChinese(number % 100 / 10, 3)).append("十")
          .append(getChinese(number % 10, 0))
      }
    }
    if (len == 4) {
      if (number % 1000 < 10) {
        mySpannable.append("零").append(getChinese(number % 1000, 3))
      } else if (number % 1000 < 100) {
        mySpannable.append("零").append(getChinese(number % 1000 / 10, 3)).append("十")
          .append(getChinese(number % 10, 0))
      } else {
        // Three full digits such as 1234 recurse on 234 to produce 一千二百三十四.
        mySpannable.append(intToChinese(number % 1000))
      }
    }
    return mySpannable.toString()
  }

  /**
   * Here length is only a flag: 1 keeps a lone zero as 零, and 2 drops 一 so that teens read 十….
   */
  fun getChinese(key: Int, length: Int): String {
    when (key) {
      0 -> return if (length == 1) "零" else ""
      1 -> return if (length == 2) "" else "一"
      2 -> return "二"
      3 -> return "三"
      4 -> return "四"
      5 -> return "五"
      6 -> return "六"
      7 -> return "七"
      8 -> return "八"
      9 -> return "九"
    }
    return ""
  }

  fun getUnitChinese(length: Int): String {
    return when (length) {
      2 -> "十"
      3 -> "百"
      4 -> "千"
      else -> ""
    }
  }
}
