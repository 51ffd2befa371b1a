/*
 * A bottom sheet for feedback. It inflates its own binding and wires the submit button to a k_2
 * over this sheet. submitFeedback posts the three values through ApiService, dismisses on success
 * and shows a snackbar with the error otherwise. The request's Disposable is held so onDestroy can
 * dispose it.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.ui.k_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.Disposable
import remote.ApiService
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import utils.CommonUtils

/** Feedback on the item of the arguments "itemId" and "itemType". */
class FeedbackSheet : BottomSheetDialogFragment() {
    /**
     * The getters read the arguments on each access and turn a missing value into an empty string;
     * requireArguments throws if none were set.
     */
    val itemId get() = requireArguments().getString("itemId").orEmpty()
    val itemType get() = requireArguments().getString("itemType").orEmpty()
    lateinit var layoutBottomSheetBinding: SheetFeedbackBinding
    private var request: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = SheetFeedbackBinding.inflate(inflater)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutBottomSheetBinding.submitButton.setOnClickListener(k_2(this))
    }

    /** Posts the feedback; the sheet closes once it is saved. */
    fun submitFeedback(itemId: String, itemType: String, feedback: String) {
        request = ApiService.create().submitFeedback(mapOf("itemId" to itemId, "itemType" to itemType, "feedback" to feedback))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dismiss() }, {
                // A null message becomes the text null.
                CommonUtils.showSnackBar(requireActivity(), it.message.toString(), layoutBottomSheetBinding.root as ViewGroup)
            })
    }

    override fun onDestroy() {
        // Disposed before super, so a late result does not call dismiss or requireActivity on a
        // destroyed sheet.
        request?.dispose()
        super.onDestroy()
    }
}
