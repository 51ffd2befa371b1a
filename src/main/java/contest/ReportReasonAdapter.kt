/*
 * Shows report reasons as single-choice rows on ContestListAdapter's Holder. Each bind copies the
 * title and isSelected of the Tags into the row, so the check mark follows the model whenever rows
 * are rebound. The row listener is built by l_2 from this adapter and the reason.
 */
package contest

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.feeds.Tags

class ReportReasonAdapter(val context: Context, val reasons: List<Tags>, val onReasonSelected: (String) -> Unit) :
    RecyclerView.Adapter<ContestListAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContestListAdapter.Holder(parent, android.R.layout.simple_list_item_single_choice)

    override fun onBindViewHolder(holder: ContestListAdapter.Holder, position: Int) {
        val reason = reasons[position]
        holder.text.text = reason.title
        (holder.text as CheckedTextView).isChecked = reason.isSelected
        holder.itemView.setOnClickListener(l_2(this, reason))
    }

    override fun getItemCount() = reasons.size
}
