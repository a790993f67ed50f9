/*
 * Wraps one MediaPlayer that setDataSource rebuilds and prepares synchronously for each path, and
 * reports track end or failure as empty messages on the stored handler. Call setHandler before
 * setDataSource, because a failed prepare posts TRACK_PLAY_ERROR at once. The prepared flag gates
 * every control: before a successful prepare, or after stop or an error, start, pause and seek do
 * nothing, and position and duration return 0.
 */
package com.cyvirio.green.chorus.ui.activity.open.audio

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler

const val TRACK_WENT_TO_NEXT = 2

const val RELEASE_WAKELOCK = 3

const val TRACK_PLAY_ENDED = 4

const val TRACK_PLAY_ERROR = 5

const val PREPARE_ASYNC_UPDATE = 7

const val PLAYER_PREPARED = 8

/**
 * Plays one local audio file on Android's MediaPlayer and tells the handler when the track ends
 * (TRACK_PLAY_ENDED) or fails (TRACK_PLAY_ERROR).
 */
class MusicPlayerEngine(context: Context) {
    private var player: MediaPlayer? = null
    private var handler: Handler? = null
    private var initialized = false
    private var prepared = false

    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    fun setDataSource(path: String) {
        // Frees any earlier player and clears both flags first, so a failed prepare leaves the
        // engine reporting not initialized and not prepared.
        release()
        val mp = MediaPlayer()
        player = mp
        mp.setOnCompletionListener { handler?.sendEmptyMessage(TRACK_PLAY_ENDED) }
        // Returning true marks the error as handled, so MediaPlayer does not also fire the
        // completion listener; clearing prepared turns later controls into no-ops.
        mp.setOnErrorListener { _, _, _ ->
            prepared = false
            handler?.sendEmptyMessage(TRACK_PLAY_ERROR)
            true
        }
        try {
            mp.setDataSource(path)
            // prepare blocks until the file is ready, and the flags are set only after it returns;
            // an exception from setDataSource or prepare posts TRACK_PLAY_ERROR instead.
            mp.prepare()
            initialized = true
            prepared = true
        } catch (e: Exception) {
            handler?.sendEmptyMessage(TRACK_PLAY_ERROR)
        }
    }

    fun isInitialized(): Boolean = initialized

    fun isPrepared(): Boolean = prepared

    fun start() {
        if (prepared) player?.start()
    }

    fun pause() {
        if (prepared && player?.isPlaying == true) player?.pause()
    }

    fun stop() {
        // A stopped MediaPlayer must be prepared again, so prepared is cleared and only another
        // setDataSource restores playback.
        if (prepared) player?.stop()
        prepared = false
    }

    fun release() {
        player?.release()
        player = null
        initialized = false
        prepared = false
    }

    fun seek(pos: Int) {
        if (prepared) player?.seekTo(pos)
    }

    fun position(): Int = if (prepared) player?.currentPosition ?: 0 else 0

    fun duration(): Int = if (prepared) player?.duration ?: 0 else 0
}
