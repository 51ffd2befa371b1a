/*
 * Plays a contest video in a VideoView whose FullScreenMediaController is also given the path. The
 * binding is created in onCreateView and read with !! in later callbacks, so those must run while
 * it is set. onPause records the position, pauses playback, and shows the control and back views.
 */
package contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.k_2
import com.hubilo.customview.FullScreenMediaController

/** Plays the "videoPath" argument; pausing keeps the position that the play icon resumes from. */
class ContestVideoFragment : Fragment() {
    var binding: FragmentContestVideoBinding? = null
    /**
     * Holds milliseconds from VideoView.currentPosition. It starts at 0 and is updated only in
     * onPause.
     */
    var videoPosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContestVideoBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        val path = arguments?.getString("videoPath")
        // With no "videoPath" argument no source is set, although the controller below is still
        // attached.
        path?.let(b.videoView::setVideoPath)
        b.videoView.setMediaController(FullScreenMediaController(requireContext(), b.videoView).also { it.videoPath = path })
        b.ivControl.setOnClickListener(k_2(this))
        b.ivBack.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    override fun onPause() {
        super.onPause()
        val b = binding!!
        videoPosition = b.videoView.currentPosition
        b.videoView.pause()
        b.ivControl.visibility = View.VISIBLE
        b.ivBack.visibility = View.VISIBLE
    }
}
