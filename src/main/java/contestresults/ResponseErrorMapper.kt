/*
 * Acts as an Rx mapping function that turns any Throwable into a ResponseState.Error carrying its
 * possibly null message.
 */
package contestresults

import io.reactivex.functions.Function
import repository.ContestRepository.ResponseState

object ResponseErrorMapper : Function<Throwable, ResponseState> {
    override fun apply(error: Throwable): ResponseState = ResponseState.Error(error.message)
}
