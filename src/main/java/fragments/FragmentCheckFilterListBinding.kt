/*
 * Inflates the check-filter list layout without a parent and finds its toggle and list once;
 * construction fails if either id is missing.
 */
package fragments

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.naccaforum2022.R

class FragmentCheckFilterListBinding(val root: View) {
    val toggleCheckBox: CheckBox = root.findViewById(R.id.toggleCheckBox)!!
    val itemsList: RecyclerView = root.findViewById(R.id.itemsList)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = FragmentCheckFilterListBinding(inflater.inflate(R.layout.fragment_check_filter_list, null))
    }
}
