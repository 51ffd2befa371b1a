// Stand-in for ExoPlayer's player: keeps play-when-ready, window and position; renders nothing.
package com.google.android.exoplayer2

class SimpleExoPlayer {
    var playWhenReady = false
    var window = 0
    var positionMs = 0L

    fun r(play: Boolean) {
        playWhenReady = play
    }

    fun n() = window

    fun f(window: Int, positionMs: Long) {
        this.window = window
        this.positionMs = positionMs
    }
}
