/*
 * Shows an alert with a title, a message and two buttons. Only the positive button reaches
 * listener; the negative button just dismisses the dialog.
 */
package messages

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class ConfirmationDialog(
    private val title: String,
    private val message: String,
    private val positive: String,
    private val negative: String
) : DialogFragment() {
    /**
     * Set after construction; while it is null, confirming only closes the dialog.
     */
    var listener: Listener? = null

    override fun onCreateDialog(state: Bundle?) = AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
        .setPositiveButton(positive) { _, _ -> listener?.onConfirm() }.setNegativeButton(negative, null).create()

    fun interface Listener {
        fun onConfirm()
    }

    companion object {
        const val TAG = "ConfirmationDialog"
    }
}
