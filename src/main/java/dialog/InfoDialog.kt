/*
 * Provides a DialogFragment whose dialog shows the fixed SESSION_NOT_LIVE message with no buttons;
 * TAG names it in a FragmentManager.
 */
package dialog

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.hubilo.naccaforum2022.R

class InfoDialog(val source: String) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext())
        .setMessage(R.string.SESSION_NOT_LIVE).create()

    companion object {
        const val TAG = "InfoDialog"
    }
}
