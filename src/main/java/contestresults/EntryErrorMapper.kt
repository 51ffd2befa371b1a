/*
 * Acts as an Rx mapping function that turns any Throwable into an EntryState.Error carrying its
 * message, which may be null.
 */
package contestresults

import io.reactivex.functions.Function
import repository.ContestRepository.EntryState

object EntryErrorMapper : Function<Throwable, EntryState> {
    override fun apply(error: Throwable): EntryState = EntryState.Error(error.message)
}
