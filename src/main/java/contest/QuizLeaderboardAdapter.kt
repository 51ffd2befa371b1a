/*
 * Lists leaderboard entries in ContestListAdapter's one-line Holder as the user's name, two
 * spaces, then the score, with a listener built by l_2 from the item and this adapter.
 */
package contest

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.contest.QuizContestItem

class QuizLeaderboardAdapter(val activity: FragmentActivity, private val leaders: List<QuizContestItem>) :
    RecyclerView.Adapter<ContestListAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContestListAdapter.Holder(parent)

    override fun onBindViewHolder(holder: ContestListAdapter.Holder, position: Int) {
        val item = leaders[position]
        // For example, name "Team 1" with score 40 shows "Team 1  40", and a null value is printed
        // as "null" by the string template.
        holder.text.text = "${item.user.name}  ${item.score}"
        holder.itemView.setOnClickListener(l_2(item, this))
    }

    override fun getItemCount() = leaders.size
}
