/*
 * Turns each contest response state into three values for the fragment: loading, the error message
 * or null, and success.
 */
package response

import androidx.lifecycle.Observer
import contest.PostContestFragment
import repository.ContestRepository.ResponseState

data class ResponseContestObserver(private val fragment: PostContestFragment) : Observer<ResponseState> {
    override fun onChanged(state: ResponseState) =
        fragment.showResult(state is ResponseState.Loading, (state as? ResponseState.Error)?.message, state is ResponseState.Success)
}
