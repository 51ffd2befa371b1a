/*
 * Shows feed items in item_feed rows through ItemFeedBinding. Each row's height depends on whether
 * its layout is activated, and a click listener that l_2 builds from this adapter and the holder
 * is set on the row.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.feeds.FeedsItem

class FeedsAdapter(private val feeds: List<FeedsItem>, val onItemClick: (View) -> Unit) :
    RecyclerView.Adapter<FeedsAdapter.FeedsViewHolder>() {

    /**
     * Inflates from the parent's context, because this adapter keeps no context of its own.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeedsViewHolder(ItemFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /** An activated row shows the whole text, otherwise two lines. */
    override fun onBindViewHolder(holder: FeedsViewHolder, position: Int) {
        val binding = holder.binding
        binding.feedText.text = feeds[position].info
        // Set again on every bind because holders are recycled. Otherwise a collapsed row could
        // keep the unlimited line count of an expanded row it reused.
        binding.feedText.maxLines = if (binding.itemLayout.isActivated) Int.MAX_VALUE else 2
        binding.itemLayout.setOnClickListener(l_2(this, holder))
    }

    override fun getItemCount() = feeds.size

    class FeedsViewHolder(val binding: ItemFeedBinding) : RecyclerView.ViewHolder(binding.root)
}
