package com.hubilo.customview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.MediaController
import android.widget.VideoView
import com.google.android.exoplayer2.ui.e_2

/** Media controls of [videoView] with a full-screen button: it opens the video full screen, or leaves it when [fullScreenInd] is "y". */
class FullScreenMediaController(context: Context, val videoView: VideoView) : MediaController(context) {
    var fullScreenInd: String? = null
    var cameFrom = ""
    var videoPath: String? = null
    var agendaStartMilli = 0L
    var agendaEndMilli = 0L
    var sessionType: String? = null

    override fun setAnchorView(view: View?) {
        super.setAnchorView(view)
        val button = ImageButton(context)
        button.setImageResource(android.R.drawable.ic_menu_crop)
        button.contentDescription = "Full screen"
        button.setOnClickListener(e_2(this))
        addView(button, FrameLayout.LayoutParams(-2, -2, Gravity.END))
    }
}
