/*
 * Shows a contest screen as one RecyclerView whose ConcatAdapter stacks three sections in order:
 * open contests, ended contests, then the quiz leaderboard. newInstance packs the lists into the
 * arguments bundle, and onViewCreated reads them back by the same keys through the list helper.
 * Those keys must match in both places.
 */
package com.hubilo.ui.fragments.contest

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.models.contest.ContestListItem
import com.hubilo.models.contest.QuizContestItem
import com.hubilo.naccaforum2022.R
import contest.ContestListAdapter
import contest.EndedContestAdapter
import contest.QuizLeaderboardAdapter
import helpers.list

/**
 * Passing R.layout.list to Fragment makes the base class inflate it, so no onCreateView override
 * is needed.
 */
class ContestFragment : Fragment(R.layout.list) {
    /** A ContestStatus name: the status of the contests in "contests". */
    val contestType get() = arguments?.getString("contestType")

    /**
     * The cast requires the root of R.layout.list to be the RecyclerView itself, so all three
     * sections share one scroll.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as RecyclerView).adapter = ConcatAdapter(
            ContestListAdapter(this, list("contests")),
            EndedContestAdapter(view.context, list("endedContests")),
            QuizLeaderboardAdapter(requireActivity(), list("leaderboard"))
        )
    }

    companion object {
        /**
         * The parameters are ArrayList because putSerializable needs a Serializable value.
         * endedContests and leaderboard default to empty lists, so a caller that passes only
         * contests gets one visible section.
         */
        fun newInstance(
            contestType: String,
            contests: ArrayList<ContestListItem>,
            endedContests: ArrayList<ContestListItem> = arrayListOf(),
            leaderboard: ArrayList<QuizContestItem> = arrayListOf()
        ) = ContestFragment().apply {
            arguments = Bundle().apply {
                putString("contestType", contestType)
                putSerializable("contests", contests)
                putSerializable("endedContests", endedContests)
                putSerializable("leaderboard", leaderboard)
            }
        }
    }
}
