/*
 * Lists ended contests using ContestListAdapter's one-line Holder, showing each contest name with
 * a listener built by l_2 from this adapter and the item.
 */
package contest

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.contest.ContestListItem

class EndedContestAdapter(val context: Context, private val contests: List<ContestListItem>) :
    RecyclerView.Adapter<ContestListAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContestListAdapter.Holder(parent)

    override fun onBindViewHolder(holder: ContestListAdapter.Holder, position: Int) {
        val item = contests[position]
        holder.text.text = item.contestName
        // A fresh listener is set on each bind, so a recycled row never keeps its previous item.
        holder.itemView.setOnClickListener(l_2(this, item))
    }

    override fun getItemCount() = contests.size
}
