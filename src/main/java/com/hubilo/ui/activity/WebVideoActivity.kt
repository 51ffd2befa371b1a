/*
 * Gives subclasses one page-based player. onCreate loads an inline HTML video that reports back
 * through the "app" JavaScript bridge, and the bridge methods update the flags below. Subclasses
 * add their button handling after calling super.onCreate.
 */
package com.hubilo.ui.activity

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity

/** Plays the "videoUrl" extra in a page; the screen calls its play()/pause() and hears its state (1 playing, 2 paused, 0 ended). */
abstract class WebVideoActivity : AppCompatActivity() {
    /**
     * Set in onCreate, so subclasses must call super.onCreate before they touch it.
     */
    lateinit var binding: ActivityWebVideoBinding
    var isVideoLoaded = false
    /**
     * Stays -1 until the page first reports, which keeps "no report yet" apart from the state
     * codes.
     */
    var playerState = -1
    var isVideoCompleted = false
    val showAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, android.R.anim.fade_in) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(this, "app")
        binding.webView.loadDataWithBaseURL(null, "<video id=v src='${intent.getStringExtra("videoUrl")}' style='width:100%' playsinline " +
            "onloadeddata='app.loaded()' onplaying='app.state(1)' onpause='app.state(2)' onended='app.state(0)'></video>" +
            "<script>function play(){v.play()}function pause(){v.pause()}</script>", "text/html", null, null)
    }

    /**
     * WebView calls bridge methods on a background thread, not the main thread; this one only sets
     * a flag.
     */
    @JavascriptInterface
    fun loaded() {
        isVideoLoaded = true
    }

    @JavascriptInterface
    fun state(s: Int) {
        playerState = s
        // For example, state(0) marks the video completed, and a later state(1) from a replay
        // clears it again.
        isVideoCompleted = s == 0
    }

    fun onPlayStarted() {
        binding.playOverlay.visibility = View.GONE
    }

    fun closeVideo() = finish()

    override fun onDestroy() {
        // Releases the page and its video before the activity itself is destroyed.
        binding.webView.destroy()
        super.onDestroy()
    }
}
