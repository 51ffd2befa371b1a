/*
 * Builds an input row in code: an EditText followed by a Button labeled DONE, side by side in a
 * LinearLayout's default horizontal orientation.
 */
package bottomsheet

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.hubilo.naccaforum2022.R

class SheetInputBinding(context: Context) {
    val inputText = EditText(context)
    val doneButton = Button(context).apply { setText(R.string.DONE) }
    val root = LinearLayout(context).apply {
        addView(inputText)
        addView(doneButton)
    }
}
