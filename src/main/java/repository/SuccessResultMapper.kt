/*
 * Wraps each successful API response in a Success result for meeting streams.
 */
package repository

import io.reactivex.functions.Function
import remote.ApiResponse

object SuccessResultMapper : Function<ApiResponse, MeetingRepository.Result> {
    override fun apply(response: ApiResponse) = MeetingRepository.Result.Success(response)
}
