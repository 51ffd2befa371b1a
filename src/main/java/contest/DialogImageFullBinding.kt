/*
 * Wraps the inflated dialog_image_full layout and finds its user-name and comment TextViews once.
 * The !! lookups throw at construction if either id is missing.
 */
package contest

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.hubilo.naccaforum2022.R

class DialogImageFullBinding(val root: View) {
    val userName: TextView = root.findViewById(R.id.userName)!!
    val commentText: TextView = root.findViewById(R.id.commentText)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = DialogImageFullBinding(inflater.inflate(R.layout.dialog_image_full, null))
    }
}
