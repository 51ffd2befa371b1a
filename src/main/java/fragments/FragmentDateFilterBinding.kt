/*
 * Inflates the date filter layout without a parent and finds its start and end fields;
 * construction fails at once if either is missing.
 */
package fragments

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.hubilo.naccaforum2022.R

class FragmentDateFilterBinding(val root: View) {
    val dateTimeField: EditText = root.findViewById(R.id.dateTimeField)!!
    val edtEndTime: EditText = root.findViewById(R.id.edtEndTime)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = FragmentDateFilterBinding(inflater.inflate(R.layout.fragment_date_filter, null))
    }
}
