/*
 * Holds the feedback layout's root, its text field and its submit button, each looked up once at
 * construction; !! throws if an id is missing.
 */
package dialogs

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.hubilo.naccaforum2022.R

class SheetFeedbackBinding(val root: View) {
    val edtFeedback: EditText = root.findViewById(R.id.edtFeedback)!!
    val submitButton: Button = root.findViewById(R.id.submitButton)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = SheetFeedbackBinding(inflater.inflate(R.layout.sheet_feedback, null))
    }
}
