package com.cyvirio.green.chorus.ui.activity.open.audio

/**
 * Codes skip 1 and 6, so any new code needs a value not already used here.
 */
const val TRACK_WENT_TO_NEXT = 2

const val RELEASE_WAKELOCK = 3

const val TRACK_PLAY_ENDED = 4

const val TRACK_PLAY_ERROR = 5

const val PREPARE_ASYNC_UPDATE = 7

const val PLAYER_PREPARED = 8
