/*
 * Finds item_feed's itemLayout and feedText views once, when the binding is built, so FeedsAdapter
 * can reach them without looking them up on every bind.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hubilo.naccaforum2022.R

class ItemFeedBinding(val root: View) {
    val itemLayout: View = root.findViewById(R.id.itemLayout)!!
    val feedText: TextView = root.findViewById(R.id.feedText)!!

    companion object {
        /**
         * attach is passed straight to inflate. FeedsAdapter passes false because RecyclerView
         * adds the row to the list itself.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) =
            ItemFeedBinding(inflater.inflate(R.layout.item_feed, parent, attach))
    }
}
