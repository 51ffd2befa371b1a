package com.hubilo.ui.fragments.contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.models.contest.ContestListItem
import com.hubilo.models.contest.QuizContestItem
import com.hubilo.naccaforum2022.R
import contest.ContestListAdapter
import contest.EndedContestAdapter
import contest.QuizLeaderboardAdapter

class ContestFragment : Fragment() {
    /** A ContestStatus name: the status of the contests in "contests". */
    val contestType get() = arguments?.getString("contestType")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_contest, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as RecyclerView).adapter = ConcatAdapter(
            ContestListAdapter(this, list("contests")),
            EndedContestAdapter(view.context, list("endedContests")),
            QuizLeaderboardAdapter(requireActivity(), list("leaderboard"))
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> list(key: String) = requireArguments().getSerializable(key) as? List<T> ?: emptyList()

    companion object {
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
