/*
 * A bottom sheet whose whole view is the inflated dialog_notes layout, used as a text field with a
 * hint of the note type followed by the user id.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubilo.naccaforum2022.R

class NotesDialog(private val userId: String?, private val noteType: String) : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        (inflater.inflate(R.layout.dialog_notes, container, false) as EditText).apply { hint = "$noteType $userId" }

    companion object {
        const val TAG = "NotesDialog"
    }
}
