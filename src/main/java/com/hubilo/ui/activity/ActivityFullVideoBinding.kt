/*
 * Looks up each view of the full-video layout once, at construction. If the layout lacks any of
 * them, the !! throws a NullPointerException right there.
 */
package com.hubilo.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.VideoView
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.hubilo.naccaforum2022.R

class ActivityFullVideoBinding(val root: View) {
    val videoView: VideoView = root.findViewById(R.id.videoView)!!
    val imageThumbnail: View = root.findViewById(R.id.imageThumbnail)!!
    val imagePlayBtn: View = root.findViewById(R.id.imagePlayBtn)!!
    val ivControl: View = root.findViewById(R.id.ivControl)!!
    val ivBack: View = root.findViewById(R.id.ivBack)!!
    val playerControl: StyledPlayerControlView = root.findViewById(R.id.playerControl)!!

    companion object {
        /**
         * Inflates with no parent, so the root's own XML layout params are dropped; the activity
         * then sets this root as its content.
         */
        fun inflate(inflater: LayoutInflater) = ActivityFullVideoBinding(inflater.inflate(R.layout.activity_full_video, null))
    }
}
