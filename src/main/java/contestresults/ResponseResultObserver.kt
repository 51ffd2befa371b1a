/*
 * Acts as an Rx consumer that writes each ResponseState into responseResult. Setting value must
 * happen on the main thread, so the stream has to deliver there.
 */
package contestresults

import contest.ContestViewModel
import io.reactivex.functions.Consumer
import repository.ContestRepository.ResponseState

class ResponseResultObserver(private val viewModel: ContestViewModel) : Consumer<ResponseState> {
    override fun accept(state: ResponseState) {
        viewModel.responseResult.value = state
    }
}
