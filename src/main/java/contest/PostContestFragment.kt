/*
 * Drives the contest entry form. checkPermission asks for read access, then onPermissionGranted
 * fills mediaList with a camera option, a picker and, for images, the gallery. A picked or
 * captured file returns through onActivityResult, where its path becomes an attachment shown in
 * the form, and posting is enabled on the host ContestNavigationActivity. awaitingPermission
 * carries the pick kind between these calls, and isPhoto carries the camera kind. showResult
 * receives posting states from PostContestObserver and navigates back on success.
 */
package contest

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.GalleryImageAdapter
import adapters.MediaPickerAdapter
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.exoplayer2.ui.d_2
import com.google.android.exoplayer2.ui.e_2
import com.google.android.exoplayer2.ui.k_2
import com.hubilo.enumeration.FeedType
import com.hubilo.models.contest.ContestDetail
import com.hubilo.models.contest.ContestListItem
import com.hubilo.ui.activity.ContestNavigationActivity
import common.MediaOptionAdapter
import util.FileUtils

class PostContestFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so later uses go through ?. and do nothing
     * while no view exists.
     */
    var binding: FragmentPostContestBinding? = null
    /** Whether the pending pick is for images (true) or videos (false). */
    var awaitingPermission = false
    /**
     * When code 102 comes back, this picks photo capture (true) or video capture (false) and
     * chooses how the capture result is attached.
     */
    var isPhoto = false
    /**
     * onPermissionResult and onActivityResult treat any request code other than 102 as the
     * media-pick flow, and 102 as the camera flow.
     */
    val pickMediaRequestCode = 101
    val cameraRequestCode = 102
    var contestType: String? = null
    var contestDetail: ContestDetail? = null
    var contestListItem: ContestListItem? = null
    /**
     * Holds FeedType text. It is DISCUSSION until attach sets IMAGE or VIDEO.
     */
    var feedType = FeedType.DISCUSSION.toString()
    /**
     * Pixel width of the last picked image, read from its header only. It stays 0 until an image
     * is picked, and a file that cannot be decoded sets it to -1.
     */
    var imageSize = 0
    var mediaFileName: String? = null
    var imageUrl: String? = null
    var attachmentUri: Uri? = null
    var attachmentName: String? = null
    var attachmentType: String? = null
    val parentActivity get() = requireActivity()
    /**
     * The host is cast on each access, so any host other than ContestNavigationActivity throws
     * ClassCastException.
     */
    private val contestActivity get() = parentActivity as ContestNavigationActivity

    /**
     * ViewModelProvider(this) scopes the ViewModel to this fragment, so repeated calls return the
     * same instance until the fragment is destroyed, and that instance is not shared with the
     * activity.
     */
    fun viewModel() = ViewModelProvider(this).get(ContestViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentPostContestBinding.inflate(inflater)
        binding = b
        // The argument is read as Serializable and turned into text, so an enum and a String both
        // end up as their toString value; a missing key gives null.
        contestType = arguments?.getSerializable("contestType")?.toString()
        contestDetail = arguments?.getSerializable("contestDetail") as ContestDetail?
        contestListItem = contestActivity.contestListItem
        b.imageButton.setOnClickListener(d_2(this))
        b.videoButton.setOnClickListener(e_2(this))
        b.removeAttachment.setOnClickListener(k_2(this))
        // Posting starts enabled unless the contest marks an attachment as mandatory
        // (isAttachmentMandatory == 1). With no contestDetail, null != 1 is true, so posting is
        // enabled. attach enables posting later in either case.
        contestActivity.setPostEnabled(contestDetail?.isAttachmentMandatory != 1)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Posting is disabled when the form's view goes away, so the host cannot post from a form
        // that is no longer shown.
        contestActivity.setPostEnabled(false)
    }

    /**
     * The pick kind is recorded first, because onPermissionGranted reads awaitingPermission
     * whether it runs now or after the system dialog.
     */
    fun checkPermission(isImage: Boolean) {
        awaitingPermission = isImage
        val permission = if (isImage) GalleryImageAdapter.permission else "android.permission.READ_EXTERNAL_STORAGE"
        // && binds tighter than ||, so video picks on API 33 and above skip the check, and
        // everything else compares against 0, PackageManager.PERMISSION_GRANTED. For example, a
        // video pick on API 34 goes straight to onPermissionGranted, while an image pick on API 34
        // still checks GalleryImageAdapter.permission.
        if (!isImage && Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(parentActivity, permission) == 0) onPermissionGranted()
        else ActivityCompat.requestPermissions(parentActivity, arrayOf(permission), pickMediaRequestCode)
    }

    fun onPermissionGranted() {
        // listOfNotNull drops the null entry, so images get three sections (camera option, picker,
        // gallery) and videos get two. Each call builds new adapters and replaces the earlier
        // list.
        binding?.mediaList?.adapter = ConcatAdapter(listOfNotNull(
            MediaOptionAdapter(parentActivity, awaitingPermission),
            MediaPickerAdapter(parentActivity, awaitingPermission),
            if (awaitingPermission) GalleryImageAdapter(parentActivity) else null
        ))
    }

    /**
     * Request code 102 opens the camera kind chosen by isPhoto; any other code rebuilds the media
     * lists.
     */
    fun onPermissionResult(requestCode: Int) =
        if (requestCode != cameraRequestCode) onPermissionGranted() else if (isPhoto) openPhotoCamera() else openVideoCamera()

    /**
     * Both camera intents use code 102, so onActivityResult routes their results by isPhoto.
     */
    fun openPhotoCamera() = startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraRequestCode)

    fun openVideoCamera() = startActivityForResult(Intent(MediaStore.ACTION_VIDEO_CAPTURE), cameraRequestCode)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result without a data Uri, such as a cancelled pick, returns here and leaves the form
        // unchanged.
        val uri = data?.data ?: return
        // When FileUtils cannot resolve a file path, the Uri's own string is used instead, so the
        // attachment still gets a name.
        val path = FileUtils.getPath(parentActivity, uri) ?: uri.toString()
        // Camera results (102) use isPhoto to choose image or video, and every other code uses
        // awaitingPermission. For example, code 101 with awaitingPermission=false attaches the
        // file as VIDEO.
        if (if (requestCode == cameraRequestCode) isPhoto else awaitingPermission) onImageSelected(path) else attach(path, FeedType.VIDEO)
    }

    fun onImageSelected(path: String) {
        val options = BitmapFactory.Options()
        // inJustDecodeBounds makes decodeFile read only the header and return no bitmap, filling
        // outWidth without loading any pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        imageSize = options.outWidth
        attach(path, FeedType.IMAGE)
    }

    /**
     * This is the single place where an attachment is recorded. It sets the feed type, Uri and
     * names, shows the attachment row, and enables posting even when an attachment is mandatory.
     */
    private fun attach(path: String, type: FeedType) {
        feedType = type.toString()
        attachmentType = feedType
        attachmentUri = Uri.parse(path)
        // Keeps the text after the last '/': "/sdcard/DCIM/a.jpg" gives "a.jpg", and a path with
        // no '/' is kept whole.
        attachmentName = path.substringAfterLast('/')
        mediaFileName = attachmentName
        binding?.attachmentName?.text = attachmentName
        binding?.rlAttachment?.visibility = View.VISIBLE
        contestActivity.setPostEnabled(true)
    }

    /**
     * Maps one posting state onto the form. The progress view shows only while loading, and the
     * error text is replaced every time, becoming empty when error is null.
     */
    fun showResult(loading: Boolean, error: String?, success: Boolean) {
        binding?.progress?.visibility = if (loading) View.VISIBLE else View.GONE
        binding?.errorText?.text = error
        // On success the host's pager adapter navigates back; if that adapter is null, nothing
        // happens.
        if (success) contestActivity.pagerAdapter?.navigateBack(false)
    }
}
