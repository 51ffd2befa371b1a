/*
 * An alert dialog showing "Source " plus the integer sourceId, with a Close button that has no
 * listener and just dismisses.
 */
package dialogs

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.hubilo.naccaforum2022.R

/** Shows the source given as argument "sourceId". */
class LoungeSourceDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext())
        .setMessage("Source " + requireArguments().getInt("sourceId"))
        .setPositiveButton(R.string.CLOSE, null)
        .create()

    companion object {
        const val TAG = "LoungeSourceDialog"

        fun newInstance(sourceId: Int) = LoungeSourceDialog().apply {
            arguments = Bundle().apply { putInt("sourceId", sourceId) }
        }
    }
}
