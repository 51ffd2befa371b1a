/*
 * Welcome video screen. Its touch area and its action and close buttons get listeners made with
 * this activity, and skipping is allowed once the video has loaded.
 */
package com.hubilo.ui.activity

import android.os.Bundle
import com.google.android.exoplayer2.ui.d_2
import com.google.android.exoplayer2.ui.e_2
import com.google.android.exoplayer2.ui.k_2

class WelcomeVideoActivity : WebVideoActivity() {
    /**
     * False until the page calls loaded().
     */
    val isSkipEnabled get() = isVideoLoaded

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.playerTouch.setOnClickListener(d_2(this))
        binding.actionButton.setOnClickListener(e_2(this))
        binding.closeButton.setOnClickListener(k_2(this))
    }

    /** Closes the video with RESULT_OK, telling the caller it was skipped. */
    fun skipVideo() {
        setResult(RESULT_OK)
        closeVideo()
    }
}
