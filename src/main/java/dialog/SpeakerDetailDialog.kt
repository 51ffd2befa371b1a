/*
 * An alert dialog whose message is the speaker id; any dismissal calls onClosed after the base
 * dismissal.
 */
package dialog

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

class SpeakerDetailDialog(private val speakerId: String?, val source: String?, val position: Int, private val onClosed: () -> Unit) :
    DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext())
        .setMessage(speakerId).create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed()
    }

    companion object {
        const val TAG = "SpeakerDetailDialog"
    }
}
