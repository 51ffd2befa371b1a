// Stand-in for the Giphy SDK's media view: it shows the name of its GIF instead of playing it.
package com.giphy.sdk.ui.views

import android.content.Context
import android.widget.TextView

class GPHMediaView(context: Context) : TextView(context) {
    fun setMedia(media: String?) {
        text = media
    }
}
