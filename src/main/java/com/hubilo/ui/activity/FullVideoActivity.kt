/*
 * Plays a video full screen in a VideoView with the platform media controller, and also builds a
 * player. onCreate reads the start position and the path from the intent and wires the overlay
 * buttons. onPause stores the current position, pauses playback and shows the play, control and
 * back buttons again.
 */
package com.hubilo.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.d_2
import com.google.android.exoplayer2.ui.e_2
import com.google.android.exoplayer2.ui.k_2
import com.hubilo.customview.FullScreenMediaController

/** Plays "videoPath" full screen from "videoDuration" (ms); also holds the ExoPlayer stand-in and its track-selection control. */
class FullVideoActivity : AppCompatActivity() {
    var binding: ActivityFullVideoBinding? = null
    var videoPosition = 0
    var player: SimpleExoPlayer? = null
    var playbackPosition = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = ActivityFullVideoBinding.inflate(layoutInflater)
        binding = b
        setContentView(b.root)
        // A missing extra gives 0. playbackPosition keeps the same value widened to Long, e.g.
        // 90000 becomes 90000L.
        videoPosition = intent.getIntExtra("videoDuration", 0)
        playbackPosition = videoPosition.toLong()
        player = SimpleExoPlayer()
        b.playerControl.A0 = DefaultTrackSelector()
        // Hands the control three groups with one track each, labelled "Subtitles", "Audio" and
        // "Audio 2".
        b.playerControl.map(DefaultTrackSelector.MappedTrackInfo(arrayOf(TrackGroupArray(listOf(listOf("Subtitles"))), TrackGroupArray(listOf(listOf("Audio"))), TrackGroupArray(listOf(listOf("Audio 2"))))))
        // With no path, the view is given no source.
        intent.getStringExtra("videoPath")?.let(b.videoView::setVideoPath)
        // Passes "FULL_SCREEN_IND" on to the controller, where "y" makes its button leave full
        // screen instead of entering it.
        b.videoView.setMediaController(FullScreenMediaController(this, b.videoView).also { it.fullScreenInd = intent.getStringExtra("FULL_SCREEN_IND") })
        b.imagePlayBtn.setOnClickListener(e_2(this))
        b.ivControl.setOnClickListener(k_2(this))
        b.ivBack.setOnClickListener(d_2(this))
    }

    override fun onPause() {
        super.onPause()
        val b = binding!!
        // Read before pause so the stored position, in ms, is where playback stopped.
        videoPosition = b.videoView.currentPosition
        b.videoView.pause()
        player!!.r(false)
        b.imagePlayBtn.visibility = View.VISIBLE
        b.ivControl.visibility = View.VISIBLE
        b.ivBack.visibility = View.VISIBLE
    }
}
