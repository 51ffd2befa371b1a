/*
 * Bottom sheet that streams a video by id into a VideoView and starts playback as soon as the view
 * is built. Create it through newInstance so that the "SourceId" argument exists; otherwise
 * requireArguments throws.
 */
package player

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.VideoView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubilo.di.Store

/** Plays video "SourceId" from the file server. */
class VideoPlayerBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        VideoView(requireContext()).apply {
            // Example: id 42 gives fileBaseUrl + "video/42".
            setVideoURI(Uri.parse(Store.fileBaseUrl + "video/" + requireArguments().getInt("SourceId")))
            start()
        }

    companion object {
        const val TAG = "VideoPlayerBottomSheet"

        fun newInstance(sourceId: Int) =
            VideoPlayerBottomSheet().apply { arguments = Bundle().apply { putInt("SourceId", sourceId) } }
    }
}
