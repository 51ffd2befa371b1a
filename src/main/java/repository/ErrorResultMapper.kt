/*
 * Turns a stream error into an Error result that carries the throwable.
 */
package repository

import io.reactivex.functions.Function

object ErrorResultMapper : Function<Throwable, MeetingRepository.Result> {
    override fun apply(error: Throwable) = MeetingRepository.Result.Error(error)
}
