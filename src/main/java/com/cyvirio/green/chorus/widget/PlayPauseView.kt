/*
 * An ImageView that swaps between the platform's play and pause icons. Its playing flag changes
 * only through play and pause and is not linked to any player.
 */
package com.cyvirio.green.chorus.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The audio screen's play/pause button: shows the pause sign while playing, else the play sign. */
class PlayPauseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var playing = false

    init {
        // Starts on the play icon to match playing being false.
        setImageResource(android.R.drawable.ic_media_play)
    }

    fun isPlaying(): Boolean = playing

    fun play() {
        playing = true
        setImageResource(android.R.drawable.ic_media_pause)
    }

    fun pause() {
        playing = false
        setImageResource(android.R.drawable.ic_media_play)
    }
}
