/*
 * Builds the poll form views in code: a vertical LinearLayout whose first child is the add-option
 * text.
 */
package fragments

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.hubilo.naccaforum2022.R

class FragmentCreatePollBinding(context: Context) {
    val tvAddOption = TextView(context).apply { setText(R.string.ADD_OPTION) }
    val linAddPoll = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(tvAddOption)
    }
}
