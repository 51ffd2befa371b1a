/*
 * Acts as an Rx mapping function that wraps a successful ApiResponse in ResponseState.Success, the
 * counterpart of ResponseErrorMapper.
 */
package contestresults

import io.reactivex.functions.Function
import remote.ApiResponse
import repository.ContestRepository.ResponseState

object ResponseSuccessMapper : Function<ApiResponse, ResponseState> {
    override fun apply(response: ApiResponse): ResponseState = ResponseState.Success(response)
}
