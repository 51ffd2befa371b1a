/*
 * Shows feed comments, one plain TextView for each comment, and attaches to each row a click
 * listener that l_2 builds from this adapter and that comment.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.feeds.CommentsItem

/** [context] must be a FragmentActivity. */
class CommentsAdapter(val context: Context, private val comments: List<CommentsItem>) : RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {
    /**
     * The row is created in code with no layout inflated, so it carries no styling or layout
     * params from a resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = comments[position].comment
        // A new listener is built on every bind, so a recycled row never keeps the previous
        // comment's click.
        holder.text.setOnClickListener(l_2(this, comments[position]))
    }

    override fun getItemCount() = comments.size

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
