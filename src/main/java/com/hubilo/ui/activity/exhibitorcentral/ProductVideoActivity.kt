/*
 * Product video screen. The action button becomes Replay, and replayVideo rewinds the page's video
 * and plays it again.
 */
package com.hubilo.ui.activity.exhibitorcentral

import android.os.Bundle
import com.google.android.exoplayer2.ui.d_2
import com.google.android.exoplayer2.ui.e_2
import com.google.android.exoplayer2.ui.k_2
import com.hubilo.ui.activity.WebVideoActivity

class ProductVideoActivity : WebVideoActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.actionButton.text = "Replay"
        binding.playerTouch.setOnClickListener(d_2(this))
        binding.closeButton.setOnClickListener(e_2(this))
        binding.actionButton.setOnClickListener(k_2(this))
    }

    fun replayVideo() {
        // Runs script in the page: v is the video element, and play() is the page function defined
        // by WebVideoActivity.
        binding.webView.loadUrl("javascript:v.currentTime=0;play();")
        // Hides the play overlay at once, without waiting for the page to report that it is
        // playing.
        onPlayStarted()
    }
}
