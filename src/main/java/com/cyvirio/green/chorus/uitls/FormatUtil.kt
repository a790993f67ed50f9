/*
 * Turns a millisecond play position into mm:ss text, e.g. 125999 ms becomes 02:05.
 */
package com.cyvirio.green.chorus.uitls

import java.util.Locale

object FormatUtil {
    /** A play position in milliseconds as mm:ss. */
    fun formatTime(ms: Int): String {
        // Negative input shows as 00:00; from 100 minutes on the minutes take three digits.
        val seconds = ms.coerceAtLeast(0) / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
