/*
 * Turns each EntryState into PostContestFragment.showResult flags: Loading sets loading, Error
 * passes its message, and Success sets success. Any other state passes false, null and false.
 */
package contest

import androidx.lifecycle.Observer
import repository.ContestRepository.EntryState

data class PostContestObserver(private val fragment: PostContestFragment) : Observer<EntryState> {
    override fun onChanged(state: EntryState) =
        fragment.showResult(state is EntryState.Loading, (state as? EntryState.Error)?.message, state is EntryState.Success)
}
