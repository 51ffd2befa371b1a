/*
 * A bottom sheet that shows the id argument and, when dismissed, runs the callback given to
 * newInstance.
 */
package dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LikesListSheet : BottomSheetDialogFragment() {
    /**
     * Kept only in memory, not in the arguments, so a sheet the system recreates has no callback
     * and onDismiss skips it.
     */
    private var callback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply { text = requireArguments().getString("id") }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.invoke()
    }

    companion object {
        const val TAG = "LikesListSheet"

        fun newInstance(id: String, isContest: Boolean, callback: () -> Unit) = LikesListSheet().apply {
            arguments = Bundle().apply {
                putString("id", id)
                putBoolean("isContest", isContest)
            }
            this.callback = callback
        }
    }
}
