/*
 * Wraps the inflated activity_video_call layout and finds its info button once, throwing at
 * construction if that id is missing.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import com.hubilo.naccaforum2022.R

class ActivityVideoCallBinding(val root: View) {
    val infoButton: View = root.findViewById(R.id.infoButton)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityVideoCallBinding(inflater.inflate(R.layout.activity_video_call, null))
    }
}
