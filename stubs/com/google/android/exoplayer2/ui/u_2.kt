// Stand-in for ExoPlayer's control layout manager: its two arrows show and hide the extra-controls row.
package com.google.android.exoplayer2.ui

import android.view.View
import com.hubilo.naccaforum2022.R

class u_2(c: StyledPlayerControlView) {
    private val more: View = c.findViewById(R.id.overflowShow)!!
    private val extra: View = c.findViewById(R.id.extraControls)!!

    init {
        more.setOnClickListener(e_2(this))
        c.findViewById<View>(R.id.overflowHide)!!.setOnClickListener(k_2(this))
    }

    companion object {
        fun a(u: u_2, v: View) {
            val show = v === u.more
            u.extra.visibility = if (show) View.VISIBLE else View.GONE
            u.more.visibility = if (show) View.GONE else View.VISIBLE
        }
    }
}
