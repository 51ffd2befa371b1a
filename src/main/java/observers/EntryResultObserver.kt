/*
 * Copies each entry state from an Rx stream into entryResult with setValue, which requires the
 * main thread.
 */
package observers

import contest.ContestViewModel
import io.reactivex.functions.Consumer
import repository.ContestRepository.EntryState

class EntryResultObserver(private val viewModel: ContestViewModel) : Consumer<EntryState> {
    override fun accept(state: EntryState) {
        viewModel.entryResult.value = state
    }
}
