/*
 * Holds the views of the web-video layout, found once at construction. A missing view throws there
 * rather than at first use.
 */
package com.hubilo.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.Button
import com.hubilo.naccaforum2022.R

class ActivityWebVideoBinding(val root: View) {
    val webView: WebView = root.findViewById(R.id.webView)!!
    val playerTouch: View = root.findViewById(R.id.playerTouch)!!
    val playOverlay: View = root.findViewById(R.id.playOverlay)!!
    val closeButton: View = root.findViewById(R.id.closeButton)!!
    /**
     * Typed as Button so subclasses can set its text, as ProductVideoActivity does.
     */
    val actionButton: Button = root.findViewById(R.id.actionButton)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityWebVideoBinding(inflater.inflate(R.layout.activity_web_video, null))
    }
}
