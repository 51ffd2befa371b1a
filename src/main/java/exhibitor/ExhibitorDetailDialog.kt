/*
 * An alert dialog whose message is the integer ExhibitorId argument as text, which newInstance
 * sets.
 */
package exhibitor

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

class ExhibitorDetailDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext())
        .setMessage(requireArguments().getInt("ExhibitorId").toString()).create()

    companion object {
        const val TAG = "ExhibitorDetailDialog"

        fun newInstance(exhibitorId: Int) = ExhibitorDetailDialog().apply {
            arguments = Bundle().apply { putInt("ExhibitorId", exhibitorId) }
        }
    }
}
