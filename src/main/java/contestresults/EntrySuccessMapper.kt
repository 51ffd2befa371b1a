/*
 * Acts as an Rx mapping function that wraps a successful ApiResponse in EntryState.Success, so
 * success and failure share one state type.
 */
package contestresults

import io.reactivex.functions.Function
import remote.ApiResponse
import repository.ContestRepository.EntryState

object EntrySuccessMapper : Function<ApiResponse, EntryState> {
    override fun apply(response: ApiResponse): EntryState = EntryState.Success(response)
}
