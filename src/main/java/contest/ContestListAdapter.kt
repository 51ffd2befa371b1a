/*
 * Lists a ContestFragment's contests as one-line rows with each contest's name, and builds each
 * tap listener with l_2 from this adapter and the item. The nested Holder is reused by the
 * ended-contest, leaderboard and report-reason adapters, which is why it accepts an optional
 * layout.
 */
package contest

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.contest.ContestListItem
import com.hubilo.ui.fragments.contest.ContestFragment

class ContestListAdapter(val contestFragment: ContestFragment, private val contests: List<ContestListItem>) :
    RecyclerView.Adapter<ContestListAdapter.Holder>() {
    /**
     * Both values are read at construction, so the adapter must be created while the fragment is
     * attached; requireContext and requireActivity throw otherwise.
     */
    val context = contestFragment.requireContext()
    val activity = contestFragment.requireActivity()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = contests[position]
        holder.text.text = item.contestName
        holder.itemView.setOnClickListener(l_2(this, item))
    }

    override fun getItemCount() = contests.size

    /** A one-line text row, shared by the contest lists. */
    class Holder(parent: ViewGroup, layout: Int = android.R.layout.simple_list_item_1) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {
        /**
         * The cast requires the layout root to be a TextView, as it is for simple_list_item_1 and,
         * as a CheckedTextView, for simple_list_item_single_choice.
         */
        val text = itemView as TextView
    }
}
