/*
 * Shows each feed item's info text in the platform's one-line list row and attaches a click
 * listener that l_2 builds from this adapter and the row's holder.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.feeds.FeedsItem

class FeedListAdapter(val context: Context, val feeds: List<FeedsItem>) : RecyclerView.Adapter<FeedListAdapter.FeedViewHolder>() {

    /**
     * The root view of simple_list_item_1 is a TextView, which is what makes the cast in
     * onBindViewHolder succeed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeedViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        (holder.itemView as TextView).text = feeds[position].info
        // Built again on each bind, from this adapter and the holder rather than from the item.
        holder.itemView.setOnClickListener(l_2(this, holder))
    }

    override fun getItemCount() = feeds.size

    class FeedViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
