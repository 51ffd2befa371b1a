/*
 * Holds the root of the fragment_contest_video layout and its video, control and back views, each
 * found once by id. A missing id throws immediately, so later users can treat every field as
 * non-null.
 */
package contest

import android.view.LayoutInflater
import android.view.View
import android.widget.VideoView
import com.hubilo.naccaforum2022.R

class FragmentContestVideoBinding(val root: View) {
    val videoView: VideoView = root.findViewById(R.id.videoView)!!
    val ivControl: View = root.findViewById(R.id.ivControl)!!
    val ivBack: View = root.findViewById(R.id.ivBack)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = FragmentContestVideoBinding(inflater.inflate(R.layout.fragment_contest_video, null))
    }
}
