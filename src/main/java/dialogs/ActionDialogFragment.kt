/*
 * An AppCompat alert dialog whose message is targetId; its OK button reports the tap to the given
 * ActionDialogCallback.
 */
package dialogs

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class ActionDialogFragment(action: Int, val targetId: String?, private val callback: ActionDialogCallback) : DialogFragment() {
    override fun onCreateDialog(state: Bundle?) =
        AlertDialog.Builder(requireContext()).setMessage(targetId).setPositiveButton(android.R.string.ok, callback).create()

    companion object {
        const val TAG = "ActionDialogFragment"
    }
}
