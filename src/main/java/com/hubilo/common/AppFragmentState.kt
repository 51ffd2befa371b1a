/*
 * Each constant holds a constructor reference, so every call to create() makes a new fragment.
 */
package com.hubilo.common

import androidx.fragment.app.Fragment
import contest.ContestDetailFragment
import contest.PostContestFragment
import contest.PostContestListFragment

enum class AppFragmentState(val create: () -> Fragment) {
    CONTEST_DETAIL(::ContestDetailFragment),
    POST_CONTEST_LIST(::PostContestListFragment),
    POST_CONTEST(::PostContestFragment)
}
