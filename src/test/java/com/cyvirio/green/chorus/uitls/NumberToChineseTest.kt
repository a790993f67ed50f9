/*
 * Checks NumberToChinese.intToChinese on fixed pairs: zero, 十五 for 15 without a leading 一, 一十
 * inside larger numbers (115), one 零 for inner zeros (1005, 1010), and trailing zeros dropped (20,
 * 1000).
 */
package com.cyvirio.green.chorus.uitls

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumberToChineseTest {

    /** The invoice progress list counts its items this way ("已选中" + n + "项开票内容"). */
    @Test
    fun spellsCountsWithUnitsAndZeros() {
        val expected = mapOf(
            0 to "零", 7 to "七", 15 to "十五", 20 to "二十", 105 to "一百零五", 115 to "一百一十五",
            1000 to "一千", 1005 to "一千零五", 1010 to "一千零一十", 1234 to "一千二百三十四",
        )
        expected.forEach { (n, chinese) -> assertEquals("$n", chinese, NumberToChinese.intToChinese(n)) }
    }
}
